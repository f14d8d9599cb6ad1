/*
 * Describes a navigation step to the phone-confirmation dialog that carries a login attempt
 * response. The action id is fixed when the object is built, and getArguments packs the response
 * into a Bundle under the "response" key for the destination to read. Equality and hashing depend
 * on the response alone.
 */
package app.login.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telterio.R;
import com.telterio.entity.AttemptResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToConfirmPhoneDialog implements NavDirections {
    /**
     * Every instance gets the same resource id in the constructor, so this field never tells two
     * instances apart.
     */
    public final int actionId;

    public final AttemptResponse response;

    public ActionToConfirmPhoneDialog(AttemptResponse response) {
        this.response = response;
        actionId = R.id.action_to_confirmPhoneDialog;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ActionToConfirmPhoneDialog))
            return false;
        ActionToConfirmPhoneDialog action = (ActionToConfirmPhoneDialog) other;
        // Intrinsics.areEqual treats two null responses as equal and otherwise defers to
        // response.equals.
        if (!Intrinsics.areEqual(response, action.response))
            return false;
        return true;
    }

    public int getActionId() {
        return actionId;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Chooses the Bundle method by what AttemptResponse implements. Parcelable is checked
        // before Serializable, and a type that is neither makes the call throw instead of leaving
        // the argument out.
        if (Parcelable.class.isAssignableFrom(AttemptResponse.class))
            bundle.putParcelable("response", response);
        else if (Serializable.class.isAssignableFrom(AttemptResponse.class))
            bundle.putSerializable("response", (Serializable) (Object) response);
        else
            throw new UnsupportedOperationException(new StringBuilder().append(AttemptResponse.class.getName())
                    .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        return bundle;
    }

    public int hashCode() {
        return response.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionToConfirmPhoneDialog(response=");
        builder.append(response);
        builder.append(')');
        return builder.toString();
    }
}
