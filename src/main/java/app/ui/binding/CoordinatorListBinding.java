/*
 * Keeps a CoordinatorLayout root with a RecyclerView and two Text views, all set once in the
 * constructor; getRoot returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Text;

public final class CoordinatorListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Text title;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Text description;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * description comes before title in the argument list, and both are Text, so swapping them
     * still compiles but binds the wrong views.
     */
    public CoordinatorListBinding(@NonNull CoordinatorLayout root,
                                  @NonNull Text description,
                                  @NonNull ImageView handle,
                                  @NonNull RecyclerView list,
                                  @NonNull Text title) {
        this.root = root;
        this.title = title;
        this.list = list;
        this.description = description;
    }
}
