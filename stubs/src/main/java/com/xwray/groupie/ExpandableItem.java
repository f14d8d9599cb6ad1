// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

/**
 * An item that heads an ExpandableGroup; the group hands itself over so the item can toggle it.
 */
public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}
