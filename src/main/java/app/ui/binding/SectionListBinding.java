/*
 * Keeps a LinearLayout root, a RecyclerView and a SectionDivider as final fields set in the
 * constructor; getRoot returns the LinearLayout, and the other two views are reached only through
 * their fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.SectionDivider;

public final class SectionListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SectionDivider section;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public SectionListBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull SectionDivider section) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.section = section;
    }
}
