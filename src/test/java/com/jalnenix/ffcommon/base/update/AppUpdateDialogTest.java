package com.jalnenix.ffcommon.base.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The soft update dialog can be put off; the forced one offers only the update. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    private final List<String> clicks = new ArrayList<>();

    private AlertDialog show(FragmentActivity activity, boolean cancelable) {
        AppUpdateDialog.Builder builder = new AppUpdateDialog.Builder(activity);
        builder.cancelable = cancelable;
        AppUpdateDialog dialog = builder.build();
        dialog.fragmentManager = activity.getSupportFragmentManager();
        dialog.positiveClickListener = () -> clicks.add("update");
        dialog.negativeClickListener = () -> clicks.add("later");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void softDialogOffersLaterAndForcedDialogOnlyUpdate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        AlertDialog soft = show(activity, true);
        assertEquals("Later", soft.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        soft.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog forced = show(activity, false);
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("later", "update"), clicks);
    }
}
