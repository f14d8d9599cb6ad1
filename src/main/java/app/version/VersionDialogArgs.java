/*
 * Navigation arguments for the version dialog. They carry one VersionResponse, which fromBundle
 * reads from the "version" key, and equality and hashing depend on that value alone.
 */
package app.version;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telterio.entity.VersionResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VersionDialogArgs implements NavArgs {
    public final VersionResponse version;

    public VersionDialogArgs(VersionResponse version) {
        this.version = version;
    }

    public static final VersionDialogArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The bundle's class loader is set to this class's loader so the stored VersionResponse can be
    // unmarshalled.
    bundle.setClassLoader(VersionDialogArgs.class.getClassLoader());
    if (bundle.containsKey("version")) {
        // Only a Parcelable or Serializable VersionResponse can be stored in a Bundle, so any
        // other type is refused before reading.
        if (!Parcelable.class.isAssignableFrom(VersionResponse.class) && !Serializable.class.isAssignableFrom(VersionResponse.class)) {
            throw new UnsupportedOperationException(VersionResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        VersionResponse version = (VersionResponse) bundle.get("version");
        if (version == null) {
            throw new IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value.");
        }
        return new VersionDialogArgs(version);
    }
    // Reached when the key is absent; no default exists, so the argument is mandatory.
    throw new IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue");
}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionDialogArgs)) return false;

        VersionDialogArgs that = (VersionDialogArgs) o;
        // areEqual compares null-safely, so two args holding equal versions are equal.
        return Intrinsics.areEqual(version, that.version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return "VersionDialogArgs(version=" + version + ')';
    }
}
