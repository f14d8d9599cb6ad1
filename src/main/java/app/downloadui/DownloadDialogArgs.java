/*
 * Typed arguments of the download dialog. fromBundle rebuilds them from the bundle written by
 * ActionToDownloadDialog.getArguments and requires a non-null Download under "download". Equality
 * and hashing follow the wrapped Download.
 */
package app.downloadui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tonyodev.fetch2.Download;

import java.io.Serializable;

public final class DownloadDialogArgs implements NavArgs {
    public final Download download;


    public DownloadDialogArgs(Download download) {
        this.download = download;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DownloadDialogArgs)) {
            return false;
        }

        DownloadDialogArgs downloadDialogArgs = (DownloadDialogArgs)other;

        return kotlin.jvm.internal.Intrinsics.areEqual(this.download, downloadDialogArgs.download);
    }

    @Override
    public int hashCode() {
        return this.download.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("DownloadDialogArgs(download=")
                .append(this.download)
                .append(')')
                .toString();
    }

    public static final DownloadDialogArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel Download with this
        // app's classes.
        bundle.setClassLoader(DownloadDialogArgs.class.getClassLoader());

        // Failures are checked in this order: a missing key throws IllegalArgumentException; a
        // Download class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException; a key holding null throws IllegalArgumentException.
        if (bundle.containsKey("download")) {
            if (Parcelable.class.isAssignableFrom(Download.class) || Serializable.class.isAssignableFrom(Download.class)) {
                // bundle.get returns the value in whichever form it was stored, so one cast serves
                // both the Parcelable and the Serializable path.
                Download download = (Download) bundle.get("download");

                if (download != null) {
                    return new DownloadDialogArgs(download);
                }

                throw new IllegalArgumentException("Argument \"download\" is marked as non-null but was passed a null value.");
            }

            throw new UnsupportedOperationException(Download.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        throw new IllegalArgumentException("Required argument \"download\" is missing and does not have an android:defaultValue");
    }
}
