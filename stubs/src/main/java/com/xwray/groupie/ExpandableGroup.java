// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent group that is always shown and children that show only while expanded. A parent that
 * is an ExpandableItem is handed this group so it can call onToggleExpanded.
 */
public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        if (isExpanded) {
            notifyItemRangeInserted(start, group.getItemCount());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Shows the children when hidden and hides them when shown. */
    public void onToggleExpanded() {
        int childrenCount = itemCountOf(children);
        int start = parent.getItemCount();
        isExpanded = !isExpanded;
        if (childrenCount == 0) {
            return;
        }
        if (isExpanded) {
            notifyItemRangeInserted(start, childrenCount);
        } else {
            notifyItemRangeRemoved(start, childrenCount);
        }
    }

    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public int getGroupCount() {
        return isExpanded ? 1 + children.size() : 1;
    }

    @Override
    public int getPosition(Group group) {
        if (group == parent) {
            return 0;
        }
        int index = children.indexOf(group);
        return isExpanded && index >= 0 ? index + 1 : -1;
    }
}
