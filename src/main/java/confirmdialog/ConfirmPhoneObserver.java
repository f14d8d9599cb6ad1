package confirmdialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telterio.confirm.ConfirmPhoneDialog;
import com.telterio.entity.State;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.util.ContentNavigator;

/**
 * One observer type serves three of the dialog's streams. kind selects how the observed value is
 * cast and applied.
 */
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
        int kind = this.kind;
        int timerVisibility = 0;
        ConfirmPhoneDialog confirmPhoneDialog = this.dialog;
        switch (kind) {
            case 0: {
                String timeText = (String) value;
                KProperty[] properties = ConfirmPhoneDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(confirmPhoneDialog, "this$0");
                confirmPhoneDialog.getBinding().timer.setText(timeText);
                return;
            }
            case 1: {
                Boolean resendEnabled = (Boolean) value;
                KProperty[] properties = ConfirmPhoneDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(confirmPhoneDialog, "this$0");
                View view = confirmPhoneDialog.getBinding().resend;
                Intrinsics.checkNotNullExpressionValue(view, "binding.resend");
                // Resend is shown only after the timer has finished, and the timer is hidden at
                // that point. 4 is View.INVISIBLE, so both views keep their layout space.
                view.setVisibility(!resendEnabled.booleanValue() ? 4 : 0);
                View view2 = confirmPhoneDialog.getBinding().timer;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.timer");
                if (resendEnabled.booleanValue()) {
                    timerVisibility = 4;
                }
                view2.setVisibility(timerVisibility);
                return;
            }
            default: {
                State state = (State) value;
                KProperty[] properties = ConfirmPhoneDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(confirmPhoneDialog, "this$0");
                if (state instanceof State.Loading) {
                    confirmPhoneDialog.getBinding().progressView.setLoading(true);
                } else if (state instanceof State.Error) {
                    // On error, loading stops, the code input shows an error, and the message is
                    // shown to the user.
                    confirmPhoneDialog.getBinding().progressView.setLoading(false);
                    confirmPhoneDialog.getBinding().codeInput.setShowError(true);
                    ContentNavigator.showError(confirmPhoneDialog, ((State.Error) state).getMessage());
                } else if (state instanceof State.Success) {
                    confirmPhoneDialog.getBinding().progressView.setLoading(false);
                    confirmPhoneDialog.dismiss();
                }
                // This runs after every state, including Loading and any state not matched above.
                confirmPhoneDialog.getViewModel().state.firstShow.set(false);
                return;
            }
        }
    }
}
