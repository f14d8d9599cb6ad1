package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View holder for a LinearLayout with a BottomNavigationView and an AppCompat Toolbar.
 */
public final class BottomNavToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BottomNavigationView navigation;

    @NonNull
    public final Toolbar toolbar;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Argument order: root, fragment container, navigation, toolbar; callers pass them by
     * position.
     */
    public BottomNavToolbarBinding(@NonNull LinearLayout root,
                                   @NonNull FragmentContainerView content,
                                   @NonNull BottomNavigationView navigation,
                                   @NonNull Toolbar toolbar) {
        this.root = root;
        this.navigation = navigation;
        this.toolbar = toolbar;
    }
}
