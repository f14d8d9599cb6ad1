// Stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** String key/value pairs stored with a request and read back from its download. */
public class Extras implements Parcelable, Serializable {
    /**
     * Keeps an unmodifiable, insertion-ordered copy of string pairs, compared and hashed by that
     * map; parcels them as a count then alternating keys and values, which CREATOR reads back in
     * order.
     */
    private final Map<String, String> data;

    public Extras(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public String getString(String key, String defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && data.equals(((Extras) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return data.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(data.size());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Creator<Extras> CREATOR = new Creator<Extras>() {
        @Override
        public Extras createFromParcel(Parcel source) {
            int size = source.readInt();
            Map<String, String> map = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                map.put(source.readString(), source.readString());
            }
            return new Extras(map);
        }

        @Override
        public Extras[] newArray(int size) {
            return new Extras[size];
        }
    };
}
