/*
 * Typed navigation argument for the details screen: reads a required int id from a Bundle and
 * compares by value.
 */
package app.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class DetailsFragmentArgs implements NavArgs {
    public final int id;

    public static final DetailsFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
        // containsKey is needed because getInt returns 0 for a missing key, which would be
        // indistinguishable from a real id of 0.
        if (bundle.containsKey("id")) {
            return new DetailsFragmentArgs(bundle.getInt("id"));
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    public DetailsFragmentArgs(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailsFragmentArgs)) {
            return false;
        }
        if (this.id != ((DetailsFragmentArgs) object).id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An int's hash is the value itself, so id 42 hashes to 42.
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DetailsFragmentArgs(id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }
}
