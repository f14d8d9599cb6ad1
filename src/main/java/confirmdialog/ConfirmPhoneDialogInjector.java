/*
 * Entry point that the generated component is cast to, so it can fill the confirmation dialog's
 * dependencies.
 */
package confirmdialog;

import com.telterio.confirm.ConfirmPhoneDialog;

public interface ConfirmPhoneDialogInjector {
    void inject(ConfirmPhoneDialog confirmPhoneDialog);
}
