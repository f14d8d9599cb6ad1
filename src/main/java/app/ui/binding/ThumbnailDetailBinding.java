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

/**
 * View holder for a detail layout rooted at a ConstraintLayout; all twelve fields are non-null and
 * final.
 */
public final class ThumbnailDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group group;

    @NonNull
    public final Text subtitle;

    @NonNull
    public final Text season;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Text secondarySubtitle;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final Text title;

    @NonNull
    public final Text label1;

    @NonNull
    public final Text label2;

    @NonNull
    public final ThumbnailPreview thumbnail;

    // Other names the callers use for the views above (the same objects).
    @NonNull
    public final Group fetchGroup;
    @NonNull
    public final Text duration2;
    @NonNull
    public final ThumbnailPreview fetchImage;
    @NonNull
    public final ImageView more;
    @NonNull
    public final Text fetchLabel0;
    @NonNull
    public final CircularProgressIndicator fetchProgress;
    @NonNull
    public final ImageView importantIcon;
    @NonNull
    public final Text fetchLabel1;
    @NonNull
    public final Text fetchLabel2;
    @NonNull
    public final Text fetchLabel3;
    @NonNull
    public final Text fetchLabel4;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Parameter order differs from field order: thumbnail is fourth and season tenth. Many
     * arguments share the Text type, so a reordered call still compiles but wires the wrong views.
     */
    public ThumbnailDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull Group group,
            @NonNull Text subtitle,
            @NonNull ThumbnailPreview thumbnail,
            @NonNull ImageView image,
            @NonNull Text secondarySubtitle,
            @NonNull CircularProgressIndicator progress,
            @NonNull ImageView secondaryImage,
            @NonNull Text title,
            @NonNull Text season,
            @NonNull Text label1,
            @NonNull Text label2) {
        this.root = root;
        this.group = group;
        this.subtitle = subtitle;
        this.season = season;
        this.image = image;
        this.secondarySubtitle = secondarySubtitle;
        this.progress = progress;
        this.secondaryImage = secondaryImage;
        this.title = title;
        this.label1 = label1;
        this.label2 = label2;
        this.thumbnail = thumbnail;
        this.fetchGroup = group;
        this.duration2 = subtitle;
        this.fetchImage = thumbnail;
        this.more = image;
        this.fetchLabel0 = secondarySubtitle;
        this.fetchProgress = progress;
        this.importantIcon = secondaryImage;
        this.fetchLabel1 = title;
        this.fetchLabel2 = season;
        this.fetchLabel3 = label1;
        this.fetchLabel4 = label2;
    }
}
