/*
 * Shows a non-cancelable alert with a message, an update button and, optionally, a cancel button.
 * The Builder reads default texts from string resources and packs them into the fragment
 * arguments, which onCreateDialog reads back. The caller then sets fragmentManager and the click
 * listeners on the built dialog and calls show(). Button taps are forwarded to whichever listener
 * is set at tap time.
 */
package com.jalnenix.ffcommon.base.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalnenix.ffcommon.R;

public class AppUpdateDialog extends DialogFragment
{
    /**
     * Must be set before show(), which throws a RuntimeException otherwise.
     */
    public FragmentManager fragmentManager;
    public OnOptionClickListener positiveClickListener;
    public OnOptionClickListener negativeClickListener;

    public static final class Builder
    {
        public String messageString;
        public String updateString;
        public String cancelString;
        /**
         * Controls only whether a cancel button is added; show() makes the dialog itself
         * non-cancelable regardless.
         */
        public boolean cancelable;

        public Builder( Context context )
        {
            messageString = context.getString( R.string.app_update_dialog_message );
            updateString = context.getString( R.string.app_update_dialog_update );
            cancelString = context.getString( R.string.app_update_dialog_cancel );
        }

        public final AppUpdateDialog build()
        {
            AppUpdateDialog dialog = new AppUpdateDialog();
            Bundle args = new Bundle();

            args.putString( "MESSAGE_ARG", messageString );
            args.putString( "UPDATE_ARG", updateString );
            if ( cancelable )
            {
                // Leaving CANCEL_ARG out is how onCreateDialog learns to omit the negative button.
                args.putString( "CANCEL_ARG", cancelString );
            }

            dialog.setArguments( args );
            return dialog;
        }
    }

    public final void show()
    {
        if ( fragmentManager == null )
        {
            throw new RuntimeException( "Fragment manager is null." );
        }
        // The tag is the class's simple name, so an earlier dialog shown through this method is
        // removed before the new one is added.
        Fragment dialog = fragmentManager.findFragmentByTag( getClass().getSimpleName() );
        if ( dialog != null )
        {
            fragmentManager.beginTransaction().remove( dialog ).commit();
        }

        // Back presses and outside taps then cannot dismiss it; only the buttons close it.
        setCancelable( false );
        super.show( fragmentManager, getClass().getSimpleName() );
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState )
    {
        String message = getArguments().getString( "MESSAGE_ARG" );
        String update = getArguments().getString( "UPDATE_ARG" );
        String cancel = getArguments().getString( "CANCEL_ARG" );

        AlertDialog.Builder builder = buildDialog( message, update, cancel );

        return builder.create();
    }

    private AlertDialog.Builder buildDialog( String message, String update, String cancel )
    {
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity(), R.style.AppUpdateDialog );
        builder.setMessage( message );
        builder.setPositiveButton( update, ( dialog, which ) -> {
            // The field is read when the button is tapped, not when the dialog is built, so the
            // listener can be set after build(); with a null listener the tap just closes the
            // dialog.
            OnOptionClickListener listener = AppUpdateDialog.this.positiveClickListener;
            if ( listener != null )
            {
                listener.onClick();
            }
        } );
        if ( cancel != null )
        {
            builder.setNegativeButton( cancel, ( dialog, which ) -> {
                OnOptionClickListener listener = AppUpdateDialog.this.negativeClickListener;
                if ( listener != null )
                {
                    listener.onClick();
                }
            } );
        }
        return builder;
    }

    public interface OnOptionClickListener
    {
        void onClick();
    }
}
