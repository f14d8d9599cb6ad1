/*
 * Shows a post as a featured thumbnail with a tag for dubbed or subtitled content and a movie or
 * series icon. A click goes through ItemClickListener kind 0 to handleBindClick, which opens the
 * post's detail screen. The post id is also the item id.
 */
package com.telterio.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UiHelpers;
import app.ui.binding.ThumbnailPairBinding;
import navigation.PostDetailAction;

import com.telterio.R;
import com.telterio.entity.Post;
import com.telterio.shakib.component.ThumbnailPreview;

import org.jetbrains.annotations.NotNull;

public final class FeatureItem extends BindableItem<ThumbnailPairBinding> {
    private final Post post;

    @Override
    public void bind(@NonNull final ThumbnailPairBinding binding, int position) {
        final int type = post.getType();
        UiHelpers.loadThumbnail(binding.image, post.getPicture());
        // Dubbing wins over subtitles: a post with both shows only the dubbed label, and with
        // neither the tag is hidden, though its icon is still set below.
        if (post.getHasPersianDubbed()) {
            binding.image.getTagView().setVisibility(View.VISIBLE);
            binding.image.getTagView().getText().setText(R.string.persian_dubbed);
        } else if (post.getHasMergeSubtitle()) {
            binding.image.getTagView().setVisibility(View.VISIBLE);
            binding.image.getTagView().getText().setText(R.string.persian_subtitle);
        } else {
            binding.image.getTagView().setVisibility(View.GONE);
        }
        // Type 1 is a movie, anything else a series
        final int icon = type == 1 ? R.drawable.ic_movies : R.drawable.ic_series;
        UiHelpers.setIcon(binding.image.getTagView().getIcon(), icon);
        // A new listener is made on each bind, holding this binding and this item, so a click
        // always uses the post that is bound now.
        binding.root.setOnClickListener(new ItemClickListener(binding, this));
    }
    /**
     * Finds the NavController from the root view, so the row must sit inside a navigation host;
     * the destination gets the post's id.
     */
    public static void handleBindClick(ThumbnailPairBinding binding, FeatureItem item, View view) {
        final NavController nav = ViewKt.findNavController(binding.root);
        nav.navigate(new PostDetailAction(item.post.getId()));
    }

    @Override
    public ThumbnailPairBinding initializeViewBinding(@NonNull final View view) {
        // The root view is itself the ThumbnailPreview, so it is passed as both the root and the
        // image.
        final ThumbnailPreview preview = (ThumbnailPreview) view;
        return new ThumbnailPairBinding(preview, preview);
    }
    public FeatureItem(@NotNull Post post) {
        super(post.getId());
        this.post = post;
    }

    @Override
    public int getLayout() {
        return R.layout.item_feature;
    }
}
