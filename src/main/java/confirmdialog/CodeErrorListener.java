/*
 * Called with whether the code cells show an error; it enables the dialog's button exactly when
 * showError is false.
 */
package confirmdialog;

import com.telterio.confirm.ConfirmPhoneDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CodeInput's error listener in ConfirmPhoneDialog: while the cells show a wrong code, Confirm is
 * disabled; typing clears the error and enables it again.
 */
public final class CodeErrorListener implements Function1<Boolean, Unit> {
    public final ConfirmPhoneDialog dialog;

    public CodeErrorListener(ConfirmPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Boolean showError) {
        // Unboxes showError, so a null argument throws NullPointerException.
        dialog.getBinding().button.setEnabled(!showError);
        return Unit.INSTANCE;
    }
}
