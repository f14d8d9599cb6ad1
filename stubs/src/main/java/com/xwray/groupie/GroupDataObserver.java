// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

/**
 * Receives a group's changes, positions relative to that group. Parent groups translate them to
 * their own positions and pass them up; the adapter turns them into RecyclerView notifications.
 */
public interface GroupDataObserver {

    /**
     * Groupie's observer also has single-item, move and invalidation callbacks; this stub keeps
     * only these four.
     */
    void onChanged(Group group);

    void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
