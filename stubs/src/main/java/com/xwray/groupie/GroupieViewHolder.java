// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private boolean clickListenerSet;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    /** Attaches the item and, when it is clickable, a click listener reporting (item, view). */
    public void bind(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(view -> {
                if (this.item != null) {
                    onItemClickListener.onItemClick(this.item, view);
                }
            });
            clickListenerSet = true;
        }
    }

    public void unbind() {
        if (clickListenerSet) {
            itemView.setOnClickListener(null);
            clickListenerSet = false;
        }
        item = null;
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
