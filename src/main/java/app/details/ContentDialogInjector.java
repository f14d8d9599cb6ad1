/*
 * Injection entry point that BaseBottomSheetFragment casts its generated component to before
 * injecting a ContentDialog.
 */
package app.details;

import com.telterio.details.ContentDialog;

public interface ContentDialogInjector {
    void inject(ContentDialog contentDialog);
}
