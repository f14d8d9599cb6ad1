/*
 * Holds two ThumbnailPreview views: the constructor stores its root argument as firstThumbnail,
 * which getRoot returns, and its second argument as preview.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.ThumbnailPreview;

public final class ThumbnailStripBinding implements ViewBinding {
    @NonNull
    public final ThumbnailPreview firstThumbnail;

    @NonNull
    public final ThumbnailPreview preview;

    @Override
    @NonNull
    public View getRoot() {
        // Returns firstThumbnail; preview is reached only through its own field.
        return firstThumbnail;
    }

    /**
     * Both arguments are ThumbnailPreview, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    public ThumbnailStripBinding(@NonNull ThumbnailPreview root,
                                 @NonNull ThumbnailPreview preview) {
        firstThumbnail = root;
        this.preview = preview;
    }
}
