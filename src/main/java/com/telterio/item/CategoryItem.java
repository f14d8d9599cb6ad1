/*
 * Shows one genre as an image tile that opens the genre's movie list when tapped. bind loads the
 * genre picture and sets a click listener that calls navigateToGenre, which builds a
 * GroupMoviesAction from the genre title and a query on the genre id and hands it to the
 * NavController found from the tapped view.
 */
package com.telterio.item;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ViewKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telterio.R;
import com.telterio.data.util.Query;
import com.telterio.entity.Genre;

import app.util.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

import navigation.GroupMoviesAction;

import app.ui.binding.ShapeImageLayoutBinding;

public final class CategoryItem extends BindableItem<ShapeImageLayoutBinding> {

    private final Genre genre;

    @Override
    public ShapeImageLayoutBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId only matters on the throw path, where it has already been set to image.
        int missingId = 0;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (shapeableImageView == null) {
            missingId = R.id.image;
        } else {
            // item_category's root must be a ConstraintLayout for this cast to succeed.
            return new ShapeImageLayoutBinding((ConstraintLayout) view, shapeableImageView);
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public CategoryItem(Genre genre) {
        super();
        this.genre = genre;
    }

    /**
     * The tapped view must sit inside a navigation host's hierarchy, because findNavController
     * searches up from it and throws when it finds no controller.
     */
    private static final void navigateToGenre(CategoryItem categoryItem, View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewKt.findNavController(view).navigate(
            new GroupMoviesAction(categoryItem.genre.getTitle(), "master-group-movies",
                new Query.Builder().id(categoryItem.genre.getId())));
    }

    @Override
    public void bind(ShapeImageLayoutBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        ShapeableImageView shapeableImageView = viewBinding.shapeImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.image");

        String picture = this.genre.getPicture();
        // A null picture becomes an empty string, so loadImage always receives a non-null value.
        UiHelpers.loadImage(shapeableImageView, picture == null ? "" : picture);

        // The listener is set again on every bind, so a recycled tile always opens the genre it
        // currently shows.
        viewBinding.shapeImage.setOnClickListener(view -> navigateToGenre(this, view));
    }

    @Override
    public int getLayout() {
        return R.layout.item_category;
    }
}
