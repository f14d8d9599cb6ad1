/*
 * Shows one artist as a list row with its name and avatar, using item_artist.
 * initializeViewBinding builds the binding by hand from the row's child views, and bind fills it
 * from the Artist held since construction, falling back to a bundled image when the avatar is
 * absent.
 */
package com.telterio.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telterio.R;
import com.telterio.entity.Artist;
import com.telterio.shakib.component.Text;

import app.util.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.text.StringsKt;

import app.ui.binding.AvatarItemBinding;

public final class ArtistItem extends BindableItem<AvatarItemBinding> {

    private final Artist artist;

    @Override
    public AvatarItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId starts at name and switches to image only when the image view is missing, so the
        // exception names the first missing view.
        int missingId = R.id.name;
        // Example: a row with a name but no image throws naming image; a row with an image but no
        // name throws naming name.
        View image = ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            missingId = R.id.image;
        } else {
            Text text = (Text) ViewBindings.findChildViewById(view, R.id.name);
            if (text != null) {
                // The row root is cast to LinearLayout, so item_artist must have a LinearLayout as
                // its root or this cast throws.
                return new AvatarItemBinding((LinearLayout) view,
                        (ShapeableImageView) image, text);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public ArtistItem(Artist artist) {
        // No id is passed to the base class, so the item id does not come from the artist.
        super();
        this.artist = artist;
    }

    @Override
    public void bind(AvatarItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        viewBinding.labelText.setText(this.artist.getName());

        String avatar = this.artist.getAvatar();
        boolean noAvatar = true;
        // A null avatar, or a blank one, gets the bundled default_avatar; anything
        // else is loaded as a URL.
        if (!(avatar == null || StringsKt.isBlank(avatar))) {
            noAvatar = false;
        }

        ShapeableImageView shapeableImageView = viewBinding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.image");
        if (noAvatar) {
            UiHelpers.loadResource(shapeableImageView, R.drawable.default_avatar);
        } else {
            UiHelpers.loadImage(shapeableImageView, this.artist.getAvatar());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_artist;
    }
}
