/*
 * LiveData observer for ContentDialog; the type fixed at construction picks what it does. Type 0
 * takes a download Response and shows a failure message with its code. Any other type shows a long
 * snackbar saying the download is starting, with a "show" action that leaves the dialog and opens
 * the downloads screen.
 */
package app.details;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.tonyodev.fetch2core.Downloader;
import com.telterio.R;
import com.telterio.details.ContentDialog;

import app.util.UiHelpers;

public final class ContentDialogObserver implements Observer {
    public final int type;
    public final ContentDialog dialog;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                Downloader.Response response = (Downloader.Response) value;
                // A null response is reported as code 0.
                UiHelpers.showMessage(dialog, dialog.getString(R.string.download_failed_code, Integer.valueOf(response == null ? 0 : response.getCode())));
                return;
            default:
                Integer actionText = Integer.valueOf(R.string.show);
                NavigateUpAction navigateUpAction = new NavigateUpAction(dialog);
                // actionText is never null here, so the duration is LENGTH_LONG and the action
                // below is always attached.
                Snackbar snackbar = Snackbar.make(dialog.getBinding().root, R.string.download_starting_message, actionText == null ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG);
                if (actionText != null) {
                    // The Kotlin function is wrapped in a click listener so tapping the action
                    // runs NavigateUpAction.
                    snackbar.setAction(actionText.intValue(), new app.navigation.ClickListener(navigateUpAction));
                }
                snackbar.show();
                return;
        }
    }

    /**
     * One instance serves one kind of event, so each LiveData gets its own observer with a
     * matching type.
     */
    public ContentDialogObserver(ContentDialog contentDialog, int type) {
        this.type = type;
        this.dialog = contentDialog;
    }
}
