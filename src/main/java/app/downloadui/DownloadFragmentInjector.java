/*
 * Single-method entry point; the download fragment base casts its component to it.
 */
package app.downloadui;

import com.telterio.download.DownloadFragment;

/**
 * Called with the download fragment once it is attached.
 */
public interface DownloadFragmentInjector {
	void injectDownloadFragment(DownloadFragment fragment);
}
