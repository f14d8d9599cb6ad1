package app.downloadui;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/**
 * Forwards Fetch events for one download id, or for all downloads when idFilter is null; as
 * declared it is null, so none are filtered out.
 */
public final class DownloadListener implements FetchListener {

	public final Integer idFilter = null;
	public m5.l_2<? super Download, b5.m_2> completionListener;
	public m5.l_2<? super Download, b5.m_2> progressListener;


	public DownloadListener(Integer downloadId, int defaultsMask) {}


	@Override
	public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
		n5.l_2.e(download, "download");

		if (this.idFilter != null && this.idFilter.intValue() != download.getId()) {
			return;
		}

		// Either listener may be unset, and an unset listener makes the event a no-op.
		if (progressListener != null) {
			this.progressListener.invoke(download);
		}
	}

	@Override
	public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
		n5.l_2.e(download, "download");
		n5.l_2.e(error, "error");

		// Same test as in dispatch: skip only when a filter is set and the id differs.
		if (this.idFilter != null && (this.idFilter == null || this.idFilter.intValue() != download.getId())) {
			return;
		}

		if (this.completionListener != null) {
			this.completionListener.invoke(download);
		}
	}

	public final void dispatch(Download download) {
		Integer idFilter = this.idFilter;
		if (idFilter != null) {
			int idInt = idFilter.intValue();
			if (idInt != download.getId()) {
				return;
			}
		}

		if (completionListener != null) {
			this.completionListener.invoke(download);
		}
	}


	@Override
	public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {
		n5.l_2.e(download, "download");
		n5.l_2.e(downloadBlock, "downloadBlock");
	}

	@Override
	public void onPaused(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}

	@Override
	public void onAdded(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}

	@Override
	public void onQueued(Download download, boolean waitingNetwork) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}

	@Override
	public void onWaitingNetwork(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}

	@Override
	public void onCompleted(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}

	@Override
	public void onCancelled(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}

	@Override
	public void onRemoved(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}

	@Override
	public void onDeleted(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}
	@Override
	public void onResumed(Download download) {
		n5.l_2.e(download, "download");
		dispatch(download);
	}
	@Override
	public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
		n5.l_2.e(download, "download");
		n5.l_2.e(downloadBlocks, "downloadBlocks");

		dispatch(download);
	}
}
