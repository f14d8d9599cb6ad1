/*
 * Navigation directions that open the content dialog and carry a ContentResponse and a duration
 * string. getArguments packs them into a Bundle under the keys "content" and "duration", which
 * ContentDialogArgs.fromBundle reads back. equals and hashCode compare by value, so two directions
 * holding equal content and duration count as the same.
 */
package app.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telterio.R;
import com.telterio.entity.ContentResponse;

import java.io.Serializable;

public final class ActionToContentDialog implements NavDirections {
    public final int actionId;
    public final ContentResponse content;
    public final String duration;

    public ActionToContentDialog(ContentResponse content, String duration) {
        this.content = content;
        this.duration = duration;
        // The destination action is fixed and does not depend on the arguments.
        this.actionId = R.id.action_to_contentDialog;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToContentDialog)) {
            return false;
        }
        ActionToContentDialog other = (ActionToContentDialog) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a type that implements both Parcelable and Serializable
        // is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(ContentResponse.class)) {
            bundle.putParcelable("content", this.content);
        } else if (Serializable.class.isAssignableFrom(ContentResponse.class)) {
            bundle.putSerializable("content", (Serializable) (Object) this.content);
        } else {
            // This branch is reached only if ContentResponse implements neither interface.
            throw new UnsupportedOperationException(ContentResponse.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("duration", this.duration);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Content hash times 31 plus duration hash: for content hash 2 and duration hash 5 the
        // result is 2*31+5 = 67.
        return this.duration.hashCode() + (this.content.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionToContentDialog(content=");
        builder.append(this.content);
        builder.append(", duration=");
        return builder.append(this.duration).append(')').toString();
    }
}
