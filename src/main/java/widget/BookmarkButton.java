/*
 * A plain image view that its owner shows or hides, with its icon set by resource id.
 */
package widget;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The bookmark mark on a thumbnail: an icon the thumbnail shows or hides.
 */
public final class BookmarkButton extends AppCompatImageView {
    public BookmarkButton(Context context) {
        super(context);
    }

    /**
     * Forwards to setImageResource, so an id of 0 leaves the view without a drawable.
     */
    public void setIconResource(@DrawableRes int resId) {
        setImageResource(resId);
    }
}
