/*
 * Draws a horizontal line over the list at the top edge of each visible child except the first,
 * giving a divider between adjacent rows whose adapter positions are known. An adapter that
 * implements PaddedDividerDecoratedAdapter can veto the divider per position, and a line is drawn
 * only when both neighbours ask for one. The line spans the child's width minus fixed left and
 * right insets.
 */
package com.jalnenix.ffcommon.base.ui.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView items decoration that adds horizontal divider with padding applied to divider data
 */
public final class PaddedDividerDecoration extends RecyclerView.ItemDecoration
{
    private final Paint dividerPaint;
    private final int dividerLeftPadding;
    private final int dividerRightPadding;

    public PaddedDividerDecoration( @ColorInt int dividerColor, int dividerWidth, int dividerLeftPadding )
    {
        this( dividerColor, dividerWidth, dividerLeftPadding, 0 );
    }

    public PaddedDividerDecoration( @ColorInt int dividerColor, int dividerWidth, int dividerLeftPadding, int dividerRightPadding )
    {
        this.dividerLeftPadding = dividerLeftPadding;
        this.dividerRightPadding = dividerRightPadding;
        dividerPaint = new Paint();
        dividerPaint.setColor( dividerColor );
        dividerPaint.setAntiAlias( true );
        dividerPaint.setStyle( Paint.Style.STROKE );
        dividerPaint.setStrokeWidth( dividerWidth );
    }

    @Override
    public final void onDrawOver( Canvas c, RecyclerView parent )
    {
        int childCount = parent.getChildCount();
        PaddedDividerDecoratedAdapter adapter;
        if ( parent.getAdapter() instanceof PaddedDividerDecoratedAdapter )
        {
            adapter = (PaddedDividerDecoratedAdapter) parent.getAdapter();
        }
        else
        {
            adapter = null;
        }

        // Starting at 1 pairs each child with the one above it; with fewer than two children
        // nothing is drawn.
        for ( int i = 1; i < childCount; i++ )
        {
            View view = parent.getChildAt( i );
            View prevView = parent.getChildAt( i - 1 );

            int indexOfChild = parent.getChildAdapterPosition( view );
            int indexOfPreviousChild = parent.getChildAdapterPosition( prevView );

            // getChildAdapterPosition returns NO_POSITION for a child it cannot map to the
            // adapter, such as one being removed; such pairs are skipped.
            if ( indexOfChild == RecyclerView.NO_POSITION || indexOfPreviousChild == RecyclerView.NO_POSITION )
            {
                continue;
            }

            // && binds tighter than ||, so with no adapter interface every pair gets a line, and
            // otherwise both positions must ask for one.
            if ( adapter == null || adapter.isPaddedDividerNeeded( indexOfChild ) && adapter.isPaddedDividerNeeded( indexOfPreviousChild ) )
            {
                // view.getY() includes translation, so the line follows animated rows; for
                // example, a width of 1080 with insets 72 and 0 gives a line from x 72 to x 1080.
                c.drawLine( dividerLeftPadding, view.getY(), view.getWidth() - dividerRightPadding, view.getY(), dividerPaint );
            }
        }
    }

    public interface PaddedDividerDecoratedAdapter
    {
        boolean isPaddedDividerNeeded( int position );
    }
}
