/*
 * Pairs a FrameLayout root with a RecyclerView; both are final fields set in the constructor, and
 * getRoot returns the FrameLayout, so the list is reached through its own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView list;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public FrameRecyclerBinding(@NonNull FrameLayout root,
                                @NonNull ImageView handle,
                                @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
