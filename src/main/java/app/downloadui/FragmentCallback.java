package app.downloadui;

import com.telterio.download.DownloadFragment;

/**
 * Called with the download fragment once it is attached.
 */
public interface FragmentCallback {
	void onFragmentAttached(DownloadFragment fragment);
}
