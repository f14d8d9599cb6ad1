/*
 * A stateless OnShowListener shared through INSTANCE; on each show it sets the sheet's behavior to
 * STATE_EXPANDED.
 */
package confirmdialog;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens a bottom sheet dialog fully expanded when it is shown, instead of at its peek height.
 */
public final class ConfirmDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * One shared instance is enough because the listener keeps no fields; the dialog arrives as
     * the argument.
     */
    public static final ConfirmDialogShowListener INSTANCE = new ConfirmDialogShowListener();

    @Override
    public void onShow(DialogInterface dialog) {
        // The dialogs that set this listener are BottomSheetDialogs; any other dialog throws.
        ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
