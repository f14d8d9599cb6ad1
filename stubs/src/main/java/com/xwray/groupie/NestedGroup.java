// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group made of child groups shown one after another. It flattens their items into its own
 * positions and passes their changes up to its observers, shifted by the items before the child.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    /** The child groups currently shown, in order. */
    public abstract Group getGroup(int position);

    public abstract int getGroupCount();

    /** Index of a shown child group, or -1. */
    public abstract int getPosition(Group group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int before = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = group.getItemCount();
            if (position < before + size) {
                return group.getItem(position - before);
            }
            before += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(Item item) {
        int before = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) {
                return before + position;
            }
            before += group.getItemCount();
        }
        return -1;
    }

    /** Items shown before the given child group, or -1 when it is not shown. */
    protected int getItemCountBeforeGroup(Group group) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group child = getGroup(i);
            if (child == group) {
                return count;
            }
            count += child.getItemCount();
        }
        return -1;
    }

    protected static int itemCountOf(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (!observers.contains(groupDataObserver)) {
            observers.add(groupDataObserver);
        }
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    // Changes of this group, in its own positions, to its observers.

    public void notifyChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(this, positionStart, itemCount, payload);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    // Changes of a child group, shifted to this group's positions; hidden children are ignored.

    @Override
    public void onChanged(Group group) {
        // Groupie passes a child's onChanged up as a range change over that child's items; this
        // stub reports the whole group as changed, which the stub adapter turns into
        // notifyDataSetChanged.
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeChanged(before + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeInserted(before + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeRemoved(before + positionStart, itemCount);
        }
    }
}
