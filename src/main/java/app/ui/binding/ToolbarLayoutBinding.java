package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View holder for a LinearLayout whose toolbar is a MaterialToolbar.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Argument order: root, then the fragment container, then the toolbar.
     */
    public ToolbarLayoutBinding(@NonNull LinearLayout root,
                                @NonNull FragmentContainerView content,
                                @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }
}
