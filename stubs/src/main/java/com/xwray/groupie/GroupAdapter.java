// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over a list of groups, whose items are laid out one after another. The view
 * type of a row is its item's layout id; the holder is made by inflating that layout.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Item lastItemForViewTypeLookup;

    /**
     * Groupie's adapter also takes a long-click listener; this stub has only the click listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void add(Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            count += group.getItemCount();
            group.registerGroupDataObserver(this);
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(start, count);
    }

    /** Shows the given groups in place of the current ones. */
    public void update(Collection<? extends Group> newGroups) {
        // Groupie's update diffs old and new items with DiffUtil and sends fine-grained changes;
        // this stub swaps the groups and calls notifyDataSetChanged, so every row rebinds and no
        // item animations run.
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    public Item getItem(int position) {
        int before = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < before + size) {
                return group.getItem(position - before);
            }
            before += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + before + " items");
    }

    /** Adapter position of the first item of a top-level group, or -1. */
    public int getAdapterPosition(Group group) {
        int before = 0;
        for (Group candidate : groups) {
            if (candidate == group) {
                return before;
            }
            before += candidate.getItemCount();
        }
        return -1;
    }

    /** Adapter position of an item anywhere in the groups, or -1. */
    public int getAdapterPosition(Item item) {
        int before = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return before + position;
            }
            before += group.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = lastItemForViewTypeLookup;
        if (item == null || item.getViewType() != viewType) {
            item = null;
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getViewType() == viewType) {
                    item = getItem(i);
                    break;
                }
            }
            if (item == null) {
                throw new IllegalStateException("Could not find model for view type: " + viewType);
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        getItem(position).bind(holder, position, payloads, onItemClickListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    // A top-level group's changes, moved to adapter positions.

    @Override
    public void onChanged(Group group) {
        // Groupie sends a range change over this group's items here; this stub invalidates the
        // whole adapter instead.
        notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemRangeChanged(start + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemRangeInserted(start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemRangeRemoved(start + positionStart, itemCount);
        }
    }
}
