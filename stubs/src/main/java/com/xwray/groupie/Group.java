// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

/**
 * A run of adapter items: a single Item or a nested group of groups.
 */
public interface Group {

    int getItemCount();

    Item getItem(int position);

    /** Position of the item inside this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
