/*
 * Fetch callback that casts its argument to Download and null-checks it, then does nothing. A
 * non-Download argument throws ClassCastException, and null fails the check.
 */
package app.downloadui;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;

public final class DiscardDownloadCallback implements Func {
	public static final DiscardDownloadCallback INSTANCE = new DiscardDownloadCallback();

	@Override
	public final void call(Object item) {
		Download download = (Download)item;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(download, "it");
	}
}
