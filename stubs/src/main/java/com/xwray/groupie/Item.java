// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One adapter row. Its layout id is also its view type; items made without an id get a unique
 * negative one.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Called by the adapter: attaches the click listener, then binds. */
    public void bind(VH viewHolder, int position, List<Object> payloads, OnItemClickListener onItemClickListener) {
        viewHolder.bind(this, onItemClickListener);
        bind(viewHolder, position, payloads);
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public boolean isClickable() {
        return true;
    }

    public int getViewType() {
        return getLayout();
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (this.parentDataObserver == groupDataObserver) {
            this.parentDataObserver = null;
        }
    }

    /** Asks for this row to be bound again. */
    public void notifyChanged() {
        notifyChanged(null);
    }

    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, 0, 1, payload);
        }
    }
}
