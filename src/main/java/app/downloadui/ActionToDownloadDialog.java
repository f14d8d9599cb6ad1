/*
 * Navigation direction that opens the download dialog for one Download. getActionId returns the
 * fixed R.id.action_to_downloadDialog. getArguments stores the download under the key "download",
 * which is the key DownloadDialogArgs.fromBundle reads back.
 */
package app.downloadui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tonyodev.fetch2.Download;
import com.telterio.R;

import java.io.Serializable;

public final class ActionToDownloadDialog implements NavDirections {
    public final int actionId;
    public final Download download;


    public ActionToDownloadDialog(Download download) {
        this.download = download;

        this.actionId = R.id.action_to_downloadDialog;
    }


    /**
     * Two directions are equal when their downloads are equal, and a null download counts as equal
     * to another null. The action id is not compared because every instance gets the same one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ActionToDownloadDialog)) {
            return false;
        }

        ActionToDownloadDialog actionToDownloadDialog = (ActionToDownloadDialog)other;

        return kotlin.jvm.internal.Intrinsics.areEqual(this.download, actionToDownloadDialog.download);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * Hashes only the download, so it matches equals, but a null download makes this throw
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        return this.download.hashCode();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // The branch depends on Download's class and not on the instance, so every call takes the
        // same branch. Parcelable wins when both interfaces apply, and the exception is thrown
        // only when Download implements neither.
        if (Parcelable.class.isAssignableFrom(Download.class)) {
            bundle.putParcelable("download", this.download);
        }
        else {
            if (!Serializable.class.isAssignableFrom(Download.class)) {
                throw new UnsupportedOperationException(Download.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("download", this.download);
        }

        return bundle;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionToDownloadDialog(download=")
                .append(this.download)
                .append(')')
                .toString();
    }
}
