/*
 * Fetch listener that forwards download events to two optional callbacks. onProgress goes to
 * progressListener. onError and every state event go to completionListener; state events pass
 * through dispatch. Block updates are only null-checked. Each path first drops downloads whose id
 * differs from idFilter, but idFilter is final and null, so no event is filtered. The callbacks
 * must be assigned after construction to receive anything.
 */
package app.downloadui;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadListener implements FetchListener {

	public final Integer idFilter = null;
	/**
	 * Despite its name, this receives the download on errors and on every state change, not only
	 * on completion; while it is null those events are dropped.
	 */
	public Function1<? super Download, Unit> completionListener;
	/**
	 * Called on every progress tick; while it is null, ticks are dropped.
	 */
	public Function1<? super Download, Unit> progressListener;


	/**
	 * Neither argument is stored, so idFilter stays null and both callbacks start null.
	 */
	public DownloadListener(Integer downloadId, int defaultsMask) {}


	@Override
	public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
		Intrinsics.checkNotNullParameter(download, "download");

		if (this.idFilter != null && this.idFilter.intValue() != download.getId()) {
			return;
		}

		if (progressListener != null) {
			this.progressListener.invoke(download);
		}
	}

	@Override
	public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
		Intrinsics.checkNotNullParameter(download, "download");
		Intrinsics.checkNotNullParameter(error, "error");

		// The inner null test repeats the outer one, so this reduces to the same id check that
		// dispatch does.
		if (this.idFilter != null && (this.idFilter == null || this.idFilter.intValue() != download.getId())) {
			return;
		}

		if (this.completionListener != null) {
			this.completionListener.invoke(download);
		}
	}

	/**
	 * Shared path for the state events: it unboxes the filter once and returns on an id mismatch,
	 * otherwise it calls completionListener. For example, a filter of 7 would drop the events of
	 * download 8.
	 */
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
		Intrinsics.checkNotNullParameter(download, "download");
		Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");
	}

	@Override
	public void onPaused(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}

	@Override
	public void onAdded(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}

	@Override
	public void onQueued(Download download, boolean waitingNetwork) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}

	@Override
	public void onWaitingNetwork(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}

	@Override
	public void onCompleted(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}

	@Override
	public void onCancelled(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}

	@Override
	public void onRemoved(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}

	@Override
	public void onDeleted(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}
	@Override
	public void onResumed(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		dispatch(download);
	}
	@Override
	public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
		Intrinsics.checkNotNullParameter(download, "download");
		Intrinsics.checkNotNullParameter(downloadBlocks, "downloadBlocks");

		dispatch(download);
	}
}
