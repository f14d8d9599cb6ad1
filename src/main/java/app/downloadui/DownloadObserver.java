/*
 * LiveData observer that refreshes the download dialog's header for one download id and ignores
 * values for other ids. Kind 0 receives DownloadItems; any other kind receives Downloads. For a
 * Download it also rebuilds the options from dialog.buildOptions and replaces the Section's
 * contents only when that list is non-empty, so an empty result leaves the old options showing.
 */
package app.downloadui;

import androidx.lifecycle.Observer;

import com.tonyodev.fetch2.Download;
import com.telterio.download.DownloadDialog;
import com.telterio.item.DownloadItem;
import com.telterio.item.DownloadOptionItem;

import java.util.ArrayList;
import java.util.List;

public final class DownloadObserver implements Observer {

	public final int kind;

	public final int downloadId;
	public final DownloadDialog dialog;


	public DownloadObserver(int downloadId, DownloadDialog dialog, int kind) {
		this.kind = kind;
		this.downloadId = downloadId;
		this.dialog = dialog;
	}

	@Override
	public final void onChanged(Object item) {
		switch (this.kind) {
			case 0:
				DownloadItem downloadItem = (DownloadItem)item;

				if (downloadItem.getDownload().getId() == this.downloadId) {
					// This mutates the received item itself, which is the object the LiveData
					// holds, before making it the header.
					downloadItem.setHeader(true);
					this.dialog.optionsGroup.setHeader(downloadItem);
				}

				break;
			default:
				Download download = (Download)item;

				if (download.getId() == this.downloadId) {
					this.dialog.optionsGroup.setHeader(new DownloadItem(download, true));
					com.xwray.groupie.Section downloadItemSection = this.dialog.optionsGroup;
					List<DownloadOptionItem> downloadOptionItems = this.dialog.buildOptions(download);
					// buildOptions must return an ArrayList, or this cast throws
					// ClassCastException.
					ArrayList<DownloadOptionItem> groups = (ArrayList<DownloadOptionItem>) downloadOptionItems;
					if (!groups.isEmpty()) {
						downloadItemSection.replaceAll(groups);
					}
				}

				break;
		}

	}
}
