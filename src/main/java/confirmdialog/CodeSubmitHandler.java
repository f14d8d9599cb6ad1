/*
 * Callback that receives the entered code string and sends it to the dialog's view model as a
 * confirmation. It pairs the code with the session id from the attempt response it was built with
 * and with the code input's configured length.
 */
package confirmdialog;

import com.telterio.confirm.ConfirmPhoneDialog;
import com.telterio.entity.AttemptResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CodeSubmitHandler extends Lambda implements Function1 {
    public final AttemptResponse response;

    public final ConfirmPhoneDialog dialog;

    public CodeSubmitHandler(ConfirmPhoneDialog confirmPhoneDialog, AttemptResponse attemptResponse) {
        super(1);
        this.dialog = confirmPhoneDialog;
        this.response = attemptResponse;
    }

    @Override
    public Object invoke(Object value) {
        String code = (String) value;
        // A null code fails here with the Kotlin null-parameter exception, which names the
        // parameter it, before the view model is called.
        Intrinsics.checkNotNullParameter(code, "it");
        this.dialog.getViewModel().onConfirmClicked(this.response.getVerifyPhoneSessionId(), code, this.dialog.getBinding().codeInput.getCodeLength());
        return Unit.INSTANCE;
    }
}
