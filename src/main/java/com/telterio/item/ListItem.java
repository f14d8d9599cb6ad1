/*
 * Shows a fixed list of Groupie items in a nested RecyclerView. bind builds a fresh GroupieAdapter
 * on every call, loads the stored items into it and attaches it to the list.
 */
package com.telterio.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.binding.RecyclerPairBinding;

import com.telterio.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListItem extends BindableItem<RecyclerPairBinding> {

    @NotNull
    private final List<Item<?>> items;

    @Override
    public void bind(@NonNull final RecyclerPairBinding binding, int position) {
        final RecyclerView list = binding.secondList;
        // A new adapter on every bind means the nested list is rebuilt from the items each time
        // this row is bound.
        final GroupieAdapter adapter = new GroupieAdapter();
        adapter.update(items);
        list.setAdapter(adapter);
    }

    @Override
    public RecyclerPairBinding initializeViewBinding(@NonNull final View view) {
        // The root view is the RecyclerView itself, passed as both root and list.
        final RecyclerView list = (RecyclerView) view;
        return new RecyclerPairBinding(list, list);
    }
    public ListItem(@NotNull List<? extends Item<?>> items) {
        // The cast keeps the caller's list object instead of copying it, so changes made to that
        // list show on the next bind.
        this.items = (List<Item<?>>) (List) items;
    }

    public final List<Item<?>> getItems() {
        return items;
    }
    @Override
    public int getLayout() {
        return R.layout.item_list;
    }
}
