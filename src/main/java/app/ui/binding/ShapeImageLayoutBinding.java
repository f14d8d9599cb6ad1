/*
 * Holds a ConstraintLayout root and one ShapeableImageView, both final and set once in the
 * constructor; getRoot returns the layout, and the image is reached through shapeImage.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView shapeImage;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public ShapeImageLayoutBinding(@NonNull ConstraintLayout root,
                                   @NonNull ShapeableImageView shapeImage) {
        this.root = root;
        this.shapeImage = shapeImage;
    }
}
