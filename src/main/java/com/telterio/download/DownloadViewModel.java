/*
 * Keeps download state from the repository's Fetch instance and exposes it through three LiveData
 * fields. loadDownloads requests the full list and registers a listener. The listener's progress
 * callback updates progressItem and the matching list entry. Its completion callback publishes
 * latestDownload and requests the list again. onCleared unregisters that same listener.
 */
package com.telterio.download;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import com.tonyodev.fetch2.Download;
import com.telterio.item.DownloadItem;

import app.downloadui.DownloadCallbackAdapter;
import app.downloadui.DownloadListener;
import app.downloadui.DownloadRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DownloadViewModel extends ViewModel {
    public final DownloadRepository repository;
    public final MutableLiveData<List<DownloadItem>> items;
    public final MutableLiveData<DownloadItem> progressItem;
    public final MutableLiveData<Download> latestDownload;
    /**
     * Created once per view model, so the instance added in loadDownloads is the one removed in
     * onCleared.
     */
    public final DownloadListener listener;

    public final void loadDownloads() {
        // The list request and the listener registration go to the same repository.fetch. The
        // callback adapter receives this view model to deliver the result.
        this.repository.fetch.getDownloads(new DownloadCallbackAdapter(this));
        this.repository.fetch.addListener(this.listener, true);
    }

    @Override
    public void onCleared() {
        this.repository.fetch.removeListener(this.listener);
    }

    public DownloadViewModel(DownloadRepository repository) {
        super();
        this.repository = repository;
        this.items = new MutableLiveData<>();
        this.progressItem = new MutableLiveData<>();
        this.latestDownload = new MutableLiveData<>();

        // Forwards Fetch progress and status callbacks into the LiveData fields
        var listener = new DownloadListener(null, 1);
        listener.progressListener = new ProgressListener();
        listener.completionListener = new StatusListener();
        this.listener = listener;
    }

    final class ProgressListener implements Function1 {
        @Override public Object invoke(Object p1) {
            Download download = (Download) p1;

            // LiveData.setValue must run on the main thread, so both listener callbacks must be
            // delivered there.
            DownloadViewModel.this.progressItem.setValue(new DownloadItem(download, false, 2, null));
            // Matching entries are changed in place without calling setValue on items, so
            // observers of items are not notified; only progressItem signals the change. When no
            // list has been loaded yet (null), this step is skipped.
            List<DownloadItem> downloads = DownloadViewModel.this.items.getValue();
            if (downloads != null) {
                // Only the first item with the same download id is updated
                for (DownloadItem next : downloads) {
                    if (download.getId() == next.getDownload().getId()) {
                        next.update(download);
                        break;
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }

    final class StatusListener implements Function1 {
        @Override public Object invoke(Object p1) {
            Download download = (Download) p1;

            DownloadViewModel.this.latestDownload.setValue(download);
            // Each status callback starts a fresh full-list request through a new callback
            // adapter.
            DownloadViewModel.this.repository.fetch.getDownloads(new DownloadCallbackAdapter(DownloadViewModel.this));
            return Unit.INSTANCE;
        }
    }
}
