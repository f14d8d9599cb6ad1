/*
 * Holds the Fetch client and the download directory with two live-data streams. Fetch error
 * callbacks post HTTP responses into responses, and a successful enqueue posts null into
 * completions.
 */
package app.downloadui;

import app.livedata.StateLiveData;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2core.Downloader;

import java.io.File;

public final class DownloadRepository {
    public final Fetch fetch;
    public final File directory;
    public final StateLiveData<Downloader.Response> responses;
    public final StateLiveData<kotlin.Unit> completions;

    public DownloadRepository(Fetch fetch, File directory) {
        this.fetch = fetch;
        this.directory = directory;
        this.responses = new StateLiveData<>();
        this.completions = new StateLiveData<>();
    }
}
