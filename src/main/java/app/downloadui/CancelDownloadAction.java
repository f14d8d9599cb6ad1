/*
 * Function run from the download dialog to cancel one download. It takes the repository from the
 * dialog's view model, asks Fetch to cancel and then delete the download by its id, dismisses the
 * dialog and returns Unit.
 */
package app.downloadui;

import com.tonyodev.fetch2.Download;
import com.telterio.download.DownloadDialog;
import com.telterio.download.DownloadViewModel;

public final class CancelDownloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	public final DownloadDialog dialog;
	public final Download download;


	public CancelDownloadAction(DownloadDialog dialog, Download download) {
		super(0);
		this.dialog = dialog;
		this.download = download;
	}

	@Override
	public Object invoke() {
		DownloadViewModel viewModel = this.dialog.getViewModel();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.download, "download");
		DownloadRepository repository = viewModel.repository;
		int id = this.download.getId();
		repository.fetch.cancel(id);
		repository.fetch.delete(id);
		// The dialog closes right after both requests are issued, without waiting for any Fetch
		// result.
		this.dialog.dismiss();
		return kotlin.Unit.INSTANCE;
	}
}
