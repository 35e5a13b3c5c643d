// Stand-in for the AHBottomNavigation library (its served build needs the old support library):
// a bar of equal tabs, each an icon over its title, the current one in the accent colour; a tap
// asks the listener and, when it agrees, selects the tab.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    public static final int CURRENT_ITEM_NONE = -1;

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int currentItem = CURRENT_ITEM_NONE;
    private int accentColor = 0xFF000000;
    private int inactiveColor = 0xFF757575;

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<AHBottomNavigationItem> items) {
        this.items.addAll(items);
        createItems();
    }

    public void removeAllItems() {
        items.clear();
        currentItem = CURRENT_ITEM_NONE;
        createItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        createItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        createItems();
    }

    public void setDefaultBackgroundResource(int resource) {
        setBackgroundResource(resource);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Unlike the library, whose setCurrentItem asks the OnTabSelectedListener before selecting and
     * ignores a position past the last item, this stub stores any index and rebuilds the tabs
     * without calling the listener; only a tap consults it here.
     */
    public void setCurrentItem(int position) {
        currentItem = position;
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    private void createItems() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(color);
            tab.setTextSize(11);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && i == currentItem);
            tab.setText(showTitle ? item.title : null);
            Drawable icon = item.drawable == null ? null : item.drawable.mutate();
            if (icon != null) {
                icon.setTintList(ColorStateList.valueOf(color));
            }
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            tab.setOnClickListener(v -> {
                boolean wasSelected = position == currentItem;
                if (tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected)) {
                    setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
