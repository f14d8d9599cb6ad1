/*
 * Holds the intro screen's views for its activity. getRoot returns the layout passed in, and
 * enter, login and register are the views a caller wires up. Every reference is fixed at
 * construction, so each newly inflated layout needs a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.Text;

/**
 * View holder for a ConstraintLayout with a link and two CenterButtons; fields are final and set
 * once.
 */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Text enter;

    @NonNull
    public final CenterButton login;

    @NonNull
    public final CenterButton register;

    /**
     * Returns exactly the root given to the constructor, typed as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Both buttons share a type, so first and second are told apart only by argument position.
     */
    public ActivityIntroBinding(
            @NonNull ConstraintLayout root,
            @NonNull Text description,
            @NonNull Text enter,
            @NonNull ShapeableImageView image,
            @NonNull CenterButton login,
            @NonNull ImageView logo,
            @NonNull CenterButton register) {
        this.root = root;
        this.enter = enter;
        this.login = login;
        this.register = register;
    }
}
