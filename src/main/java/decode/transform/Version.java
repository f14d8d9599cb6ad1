/*
 * Value type for a three-part version number, with ordering, equality, hashing, a dotted string
 * form and Parcel support. Its only constructor reads the parts from a Parcel, so instances come
 * from CREATOR or from that constructor.
 */
package decode.transform;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class Version implements Comparable, Parcelable {
    public final int major;
    public final int minor;
    public final int patch;

    @Override
    public int compareTo(Object o) {
        Version other = (Version) o;
        // Compares part by part with major first. For example, 1.2.3 against 1.3.0 gives 0 for
        // major, then 2 - 3 = -1 for minor, so 1.2.3 sorts first.
        int result = major - other.major;
        if (result == 0)
            result = minor - other.minor;
        if (result == 0)
            result = patch - other.patch;
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Version version = (Version) o;
        return major == version.major && minor == version.minor && patch == version.patch;
    }

    @Override
    public int hashCode() {
        // For 1.2.3 the hash starts at 1, then 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026.
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        return result;
    }

    @Override
    public String toString() {
        // Yields a dotted form, for example 1.2.3.
        return major + "." + minor + "." + patch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in the Parcel constructor, or the parts come
        // back in the wrong fields.
        out.writeInt(major);
        out.writeInt(minor);
        out.writeInt(patch);
    }

    public static final Creator<Version> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(final Parcel in) {
            return new Version(in);
        }

        @Override
        public Object[] newArray(final int size) {
            return new Version[size];
        }
    };

    public Version(final Parcel in) {
        major = in.readInt();
        minor = in.readInt();
        patch = in.readInt();
    }
}
