/*
 * One injection callback, taking the DownloadDialog whose fields are set.
 */
package app.downloadui;

import com.telterio.download.DownloadDialog;

/**
 * Called with the dialog once it is attached.
 */
public interface DownloadDialogInjector {
	void injectDownloadDialog(DownloadDialog dialog);
}
