package app.downloadui;

import androidx.lifecycle.Observer;

import com.tonyodev.fetch2.Download;
import com.telterio.download.DownloadDialog;
import com.telterio.item.DownloadItem;
import com.telterio.item.DownloadOptionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * kind selects the payload: 0 expects a DownloadItem and any other value a Download, so a
 * different type fails the cast.
 */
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
				s5.g_2[] gArray = DownloadDialog.properties;
				n5.l_2.e(this.dialog, "this$0");
				DownloadItem downloadItem = (DownloadItem)item;

				// Events for any other download are ignored.
				if (downloadItem.getDownload().getId() == this.downloadId) {
					downloadItem.setHeader(true);
					this.dialog.optionsGroup.o(downloadItem);
				}

				break;
			default:
				Download download = (Download)item;
				s5.g_2[] properties = DownloadDialog.properties;
				n5.l_2.e(this.dialog, "this$0");

				if (download.getId() == this.downloadId) {
					this.dialog.optionsGroup.o(new DownloadItem(download, true));
					q4.l_2 downloadItemSection = this.dialog.optionsGroup;
					List<DownloadOptionItem> downloadOptionItems = this.dialog.buildOptions(download);
					Objects.requireNonNull(downloadItemSection);
					// buildOptions must return an ArrayList or this cast throws.
					ArrayList<DownloadOptionItem> groups = (ArrayList<DownloadOptionItem>) downloadOptionItems;
					// An empty option list leaves the current children in place.
					if (!groups.isEmpty()) {
						int e = downloadItemSection.g();
						// Detaches every old child before the list is replaced, so replaced
						// children stop notifying this section.
						while (--e >= 0) {
							downloadItemSection.f(e).unregisterGroupDataObserver(downloadItemSection);
						}

						for (q4.b_2 downloadOptionItem : groups) {
							downloadOptionItem.registerGroupDataObserver(downloadItemSection);
						}

						downloadItemSection.c.clear();
						downloadItemSection.c.addAll(downloadOptionItems);
						downloadItemSection.a.a();
						downloadItemSection.n();
					}
				}

				break;
		}

	}
}
