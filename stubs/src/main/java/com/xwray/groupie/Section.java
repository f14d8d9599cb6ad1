// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An optional header followed by child groups. The header shows even when there are no children.
 */
public class Section extends NestedGroup {
    private Group header;
    /**
     * Groupie's Section also has an optional footer and placeholder and can hide itself when
     * empty; this stub has only a header before the children.
     */
    private final List<Group> children = new ArrayList<>();

    public Section(Group header, Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        for (Group child : children) {
            child.registerGroupDataObserver(this);
        }
        this.children.addAll(children);
    }

    private int getHeaderItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    /** Sets or replaces the header shown above the children. */
    public void setHeader(Group group) {
        if (group == null) {
            throw new NullPointerException("Header can't be null");
        }
        int previousCount = getHeaderItemCount();
        if (header != null) {
            header.unregisterGroupDataObserver(this);
        }
        header = group;
        group.registerGroupDataObserver(this);
        int newCount = group.getItemCount();
        if (previousCount == newCount) {
            notifyItemRangeChanged(0, newCount, null);
        } else {
            if (previousCount > 0) {
                notifyItemRangeRemoved(0, previousCount);
            }
            if (newCount > 0) {
                notifyItemRangeInserted(0, newCount);
            }
        }
    }

    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        int start = getItemCount();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyItemRangeInserted(start, itemCountOf(groups));
    }

    /** Puts the given groups in place of all children; the header stays. */
    public void replaceAll(Collection<? extends Group> groups) {
        int start = getHeaderItemCount();
        int oldCount = itemCountOf(children);
        for (Group child : children) {
            child.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        if (oldCount > 0) {
            notifyItemRangeRemoved(start, oldCount);
        }
        int newCount = itemCountOf(groups);
        if (newCount > 0) {
            notifyItemRangeInserted(start, newCount);
        }
    }

    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        return children.get(position);
    }

    @Override
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size();
    }

    @Override
    public int getPosition(Group group) {
        if (header != null && group == header) {
            return 0;
        }
        int index = children.indexOf(group);
        if (index < 0) {
            return -1;
        }
        return (header == null ? 0 : 1) + index;
    }
}
