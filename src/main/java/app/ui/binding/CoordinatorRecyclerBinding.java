package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for a CoordinatorLayout holding a RecyclerView.
 */
public final class CoordinatorRecyclerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView list;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Two arguments share the CoordinatorLayout type; position alone decides which one becomes
     * root.
     */
    public CoordinatorRecyclerBinding(@NonNull CoordinatorLayout root,
                                      @NonNull RecyclerView list,
                                      @NonNull CoordinatorLayout progress) {
        this.root = root;
        this.list = list;
    }
}
