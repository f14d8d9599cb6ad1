/*
 * Click callback for the verify button. Apart from a null check it ignores the clicked view, and
 * it submits the code currently typed in the code input to the view model, together with the
 * response's session id and the input's code length.
 */
package confirmdialog;

import android.view.View;

import com.telterio.confirm.ConfirmPhoneDialog;
import com.telterio.entity.AttemptResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class VerifyClickHandler extends Lambda implements Function1 {
    public final AttemptResponse response;

    public final ConfirmPhoneDialog dialog;

    public VerifyClickHandler(ConfirmPhoneDialog confirmPhoneDialog, AttemptResponse attemptResponse) {
        super(1);
        this.dialog = confirmPhoneDialog;
        this.response = attemptResponse;
    }

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "it");
        // Unlike the code-submit callback, this one reads the code from the input at click time
        // instead of receiving it as the argument.
        this.dialog.getViewModel().onConfirmClicked(this.response.getVerifyPhoneSessionId(), this.dialog.getBinding().codeInput.getCode(), this.dialog.getBinding().codeInput.getCodeLength());
        return Unit.INSTANCE;
    }
}
