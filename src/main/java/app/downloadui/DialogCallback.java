package app.downloadui;

import com.telterio.download.DownloadDialog;

/**
 * Called with the dialog once it has been shown.
 */
public interface DialogCallback {
	void onDialogShown(DownloadDialog dialog);
}
