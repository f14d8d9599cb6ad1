/*
 * Holds two ThumbnailPreview views, one as root and one as image, both final and set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.ThumbnailPreview;

public final class ThumbnailPairBinding implements ViewBinding {
    @NonNull
    public final ThumbnailPreview root;

    @NonNull
    public final ThumbnailPreview image;

    @Override
    @NonNull
    public View getRoot() {
        // Returns root; image is reached only through its own field.
        return root;
    }

    /**
     * root stays root and second becomes image; both arguments share a type, so passing them
     * swapped still compiles.
     */
    public ThumbnailPairBinding(@NonNull ThumbnailPreview root,
                                @NonNull ThumbnailPreview second) {
        this.root = root;
        image = second;
    }
}
