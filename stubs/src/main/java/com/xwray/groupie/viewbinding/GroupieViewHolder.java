// Stand-in for the Groupie library (com.xwray.groupie.viewbinding), written from the app's
// callers; not the library's source.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

/** A holder that keeps the row's view binding. */
public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
