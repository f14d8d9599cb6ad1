/*
 * Shows a post as a preview strip with its title, short description and image. The post id becomes
 * the item id, which PostItemsList reads back to open the post's detail screen.
 */
package com.telterio.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UiHelpers;
import app.ui.binding.ThumbnailStripBinding;

import com.telterio.R;
import com.telterio.entity.Post;
import com.telterio.shakib.component.ThumbnailPreview;

import org.jetbrains.annotations.NotNull;

public final class PostItem extends BindableItem<ThumbnailStripBinding> {
    private final Post post;
    @Override
    public void bind(@NonNull final ThumbnailStripBinding binding, int positions) {
        binding.preview.setTitle(post.getTitle());
        binding.preview.setText(post.getTinyDesc());
        final AppCompatImageView image = binding.preview.getImage();
        // osPicture is preferred, and picture is used only when it is null, so an empty osPicture
        // still wins over picture.
        final String osPicture = post.getOsPicture();
        UiHelpers.loadImage(image, osPicture != null ? osPicture : post.getPicture());
    }

    @Override
    public ThumbnailStripBinding initializeViewBinding(@NonNull final View view) {
        // The root view is the ThumbnailPreview itself, passed as both root and preview.
        final ThumbnailPreview preview = (ThumbnailPreview) view;
        return new ThumbnailStripBinding(preview, preview);
    }
    public PostItem(@NotNull Post post) {
        super(post.getId());
        this.post = post;
    }

    @Override
    public int getLayout() {        return R.layout.item_preview;
    }
}
