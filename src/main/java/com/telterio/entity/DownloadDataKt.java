package com.telterio.entity;

import b5.f_2;
import b5.i_2;

import com.tonyodev.fetch2core.Extras;

import java.util.LinkedHashMap;
import java.util.Map;

import n5.l_2;

public final class DownloadDataKt {
    private static final String ID = "ID";
    private static final String TITLE = "TITLE";
    private static final String SUBTITLE = "SUBTITLE";
    private static final String IMAGE = "IMAGE";

    public static final Extras toExtra(DownloadData downloadData) {
        l_2.e(downloadData, "<this>");
        Object creator = Extras.CREATOR;
        f_2[] pairs = new f_2[4];
        pairs[0] = new f_2<>(IMAGE, downloadData.getImage());
        pairs[1] = new f_2<>(TITLE, downloadData.getTitle());
        pairs[2] = new f_2<>(ID, String.valueOf(downloadData.getId()));
        pairs[3] = new f_2<>(SUBTITLE, downloadData.getSubtitle());
        Map map = new LinkedHashMap<>(i_2.a(4));
        // copy the key/value pairs into the map backing the extras
        for (int i = 0; i < 4; i++) {
            f_2 pair = pairs[i];
            map.put(pair.n, pair.o);
        }
        return new Extras(map);
    }

    public static final DownloadData toDownloadData(Extras extras) {
        l_2.e(extras, "<this>");
        // Missing string keys come back as empty strings, not null.
        String string = extras.getString(IMAGE, "");
        String string2 = extras.getString(TITLE, "");
        // A missing ID becomes -1; a present but non-numeric ID throws NumberFormatException.
        int parseInt = Integer.parseInt(extras.getString(ID, "-1"));
        String string3 = extras.getString(SUBTITLE, "");
        return new DownloadData(parseInt, string, string2, string3);
    }
}
