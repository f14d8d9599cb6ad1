/*
 * Holds the dialog's single required navigation argument, an attempt response, and rebuilds it
 * from a Bundle under the key response. Equality and hash code depend only on that response.
 */
package confirmdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telterio.entity.AttemptResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPhoneDialogArgs implements NavArgs {

    public final AttemptResponse response;

    public ConfirmPhoneDialogArgs(AttemptResponse attemptResponse) {
        this.response = attemptResponse;
    }

    public static final ConfirmPhoneDialogArgs fromBundle(Bundle bundle) {
        AttemptResponse attemptResponse;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a parcelable or serializable response of
        // an app class can be read back from the bundle.
        bundle.setClassLoader(ConfirmPhoneDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("response")) {
            throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AttemptResponse.class) || Serializable.class.isAssignableFrom(AttemptResponse.class)) {
            attemptResponse = (AttemptResponse) bundle.get("response");
            // A key that is present but maps to null is also rejected, so fromBundle never builds
            // an instance with a null response.
            if (attemptResponse == null) {
                throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(AttemptResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new ConfirmPhoneDialogArgs(attemptResponse);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPhoneDialogArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((ConfirmPhoneDialogArgs) obj).response)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Assumes response is non-null, which fromBundle guarantees.
        return this.response.hashCode();
    }

    public String toString() {
        return "ConfirmPhoneDialogArgs(response=" + this.response + ')';
    }
}
