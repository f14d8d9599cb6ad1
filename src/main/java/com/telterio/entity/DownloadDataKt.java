package com.telterio.entity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.tonyodev.fetch2core.Extras;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDataKt {
    private static final String ID = "ID";
    private static final String TITLE = "TITLE";
    private static final String SUBTITLE = "SUBTITLE";
    private static final String IMAGE = "IMAGE";

    public static final Extras toExtra(DownloadData downloadData) {
        Intrinsics.checkNotNullParameter(downloadData, "<this>");
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>(IMAGE, downloadData.getImage());
        pairs[1] = new Pair<>(TITLE, downloadData.getTitle());
        // The id is stored as text so that all four extras are strings, e.g. id 42 becomes "42".
        pairs[2] = new Pair<>(ID, String.valueOf(downloadData.getId()));
        pairs[3] = new Pair<>(SUBTITLE, downloadData.getSubtitle());
        // mapCapacity(4) sizes the map so the four entries fit without rehashing, and
        // LinkedHashMap keeps them in insertion order.
        Map map = new LinkedHashMap<>(MapsKt.mapCapacity(4));
        // copy the key/value pairs into the map backing the extras
        for (int i = 0; i < 4; i++) {
            Pair pair = pairs[i];
            map.put(pair.getFirst(), pair.getSecond());
        }
        return new Extras(map);
    }

    public static final DownloadData toDownloadData(Extras extras) {
        Intrinsics.checkNotNullParameter(extras, "<this>");
        String image = extras.getString(IMAGE, "");
        String title = extras.getString(TITLE, "");
        // An absent ID yields "-1", which parses to -1; a stored value that is not a decimal
        // integer makes parseInt throw NumberFormatException.
        int id = Integer.parseInt(extras.getString(ID, "-1"));
        String subtitle = extras.getString(SUBTITLE, "");
        return new DownloadData(id, image, title, subtitle);
    }
}
