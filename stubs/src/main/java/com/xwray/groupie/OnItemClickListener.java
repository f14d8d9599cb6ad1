// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(Item item, View view);
}
