/*
 * Holds twelve view references for a layout rooted in a ConstraintLayout: six Text views, two
 * ImageViews, a ThumbnailPreview, a circular progress indicator and a Group. All are public final
 * fields assigned once in the constructor, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telterio.shakib.component.Text;
import com.telterio.shakib.component.ThumbnailPreview;

public final class ThumbnailDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group applies visibility and elevation to all the views it references, so
     * toggling it changes several children at once.
     */
    @NonNull
    public final Group downloadGroup;

    @NonNull
    public final Text durationText;

    @NonNull
    public final Text speedText;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final Text percentText;

    /**
     * The only progress view in this binding, a Material CircularProgressIndicator.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final Text sizeText;

    @NonNull
    public final Text subtitleText;

    @NonNull
    public final Text titleText;

    @NonNull
    public final ThumbnailPreview thumbnail;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Parameter order differs from field order: thumbnail is fourth and speedText tenth. Many
     * arguments share the Text type, so a reordered call still compiles but wires the wrong views.
     */
    public ThumbnailDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull Group downloadGroup,
            @NonNull Text durationText,
            @NonNull ThumbnailPreview thumbnail,
            @NonNull ImageView moreIcon,
            @NonNull Text percentText,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull ImageView statusIcon,
            @NonNull Text sizeText,
            @NonNull Text speedText,
            @NonNull Text subtitleText,
            @NonNull Text titleText) {
        // Assignments follow the field order rather than the argument order; each sets a distinct
        // final field, so their sequence has no effect beyond setting them all.
        this.root = root;
        this.downloadGroup = downloadGroup;
        this.durationText = durationText;
        this.speedText = speedText;
        this.moreIcon = moreIcon;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.sizeText = sizeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
    }
}
