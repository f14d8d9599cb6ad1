/*
 * Rebuilds the content dialog's typed arguments from the Bundle that
 * ActionToContentDialog.getArguments fills. Both values are required and non-null: a missing key
 * or a null value throws IllegalArgumentException, with a different message for each case.
 * Instances compare and hash by value.
 */
package app.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telterio.entity.ContentResponse;

import java.io.Serializable;

public final class ContentDialogArgs implements NavArgs {
    public final ContentResponse content;
    public final String duration;

    public static final ContentDialogArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so a Parcelable ContentResponse can be unmarshalled with the app's
        // classes.
        bundle.setClassLoader(ContentDialogArgs.class.getClassLoader());
        // Checks run in this order: content key present, type supported, content non-null,
        // duration key present, duration non-null; the first check that fails picks the exception.
        if (!bundle.containsKey("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ContentResponse.class) || Serializable.class.isAssignableFrom(ContentResponse.class)) {
            // bundle.get returns whichever Parcelable or Serializable was stored, so one cast
            // covers both ways of storing it.
            ContentResponse contentResponse = (ContentResponse) bundle.get("content");
            if (contentResponse == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("duration")) {
                String duration = bundle.getString("duration");
                // A present key holding null is reported apart from a missing key.
                if (duration != null) {
                    return new ContentDialogArgs(contentResponse, duration);
                }
                throw new IllegalArgumentException("Argument \"duration\" is marked as non-null but was passed a null value.");
            } else {
                throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new UnsupportedOperationException(ContentResponse.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public ContentDialogArgs(ContentResponse content, String duration) {
        this.content = content;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContentDialogArgs)) {
            return false;
        }
        ContentDialogArgs other = (ContentDialogArgs) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Content hash times 31 plus duration hash, matching ActionToContentDialog; for hashes 3
        // and 4 the result is 97.
        return this.duration.hashCode() + (this.content.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContentDialogArgs(content=");
        builder.append(this.content);
        builder.append(", duration=");
        return builder.append(this.duration).append(')').toString();
    }
}
