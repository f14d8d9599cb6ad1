/*
 * Updates the phone confirmation dialog from observed values. Each observer instance serves one
 * stream, chosen by kind: the countdown text, the resend availability or the confirmation request
 * state. Each branch casts the value to its stream's type and changes only the dialog's bound
 * views, plus a view-model flag for request states.
 */
package confirmdialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telterio.confirm.ConfirmPhoneDialog;
import com.telterio.entity.State;

import app.util.UiHelpers;

public final class ConfirmPhoneObserver implements Observer {
    // 0: timer text, 1: timer finished flag, otherwise: request state
    public final int kind;

    public final ConfirmPhoneDialog dialog;

    public ConfirmPhoneObserver(ConfirmPhoneDialog confirmPhoneDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmPhoneDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Used only by the resend branch, where the timer stays VISIBLE unless resend is enabled.
        int timerVisibility = View.VISIBLE;
        switch (kind) {
            case 0: {
                String timeText = (String) value;
                dialog.getBinding().timer.setText(timeText);
                return;
            }
            case 1: {
                Boolean resendEnabled = (Boolean) value;
                // Resend is shown only after the timer has finished, and the timer is hidden at
                // that point. Hidden views are INVISIBLE, so both keep their layout space.
                dialog.getBinding().resend.setVisibility(!resendEnabled.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                if (resendEnabled.booleanValue()) {
                    timerVisibility = View.INVISIBLE;
                }
                dialog.getBinding().timer.setVisibility(timerVisibility);
                return;
            }
            default: {
                State state = (State) value;
                // Loading shows the button's spinner. Error stops it, marks the code input as
                // wrong and shows the message. Success stops it and closes the dialog. Any other
                // state leaves the views unchanged.
                if (state instanceof State.Loading) {
                    dialog.getBinding().button.setLoading(true);
                } else if (state instanceof State.Error) {
                    dialog.getBinding().button.setLoading(false);
                    dialog.getBinding().codeInput.setShowError(true);
                    UiHelpers.showError(dialog, ((State.Error) state).getMessage());
                } else if (state instanceof State.Success) {
                    dialog.getBinding().button.setLoading(false);
                    dialog.dismiss();
                }
                // This runs for every request state, Loading included, so after the first state
                // update firstShow is false.
                dialog.getViewModel().state.firstShow.set(false);
                return;
            }
        }
    }
}
