/*
 * Holds a LinearLayout root with a RecyclerView and a Text title, all final and set once in the
 * constructor; getRoot returns the LinearLayout, and the other two views are reached through their
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Text;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Text title;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public RecyclerTextBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull Text title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
