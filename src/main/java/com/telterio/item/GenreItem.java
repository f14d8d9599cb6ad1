/*
 * Shows a genre as a card with its title, intro text and picture. A click goes through
 * ItemClickListener kind 1 to handleCardClick, which opens a movie list for the genre, titled with
 * its name and queried by its id.
 */
package com.telterio.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UiHelpers;
import app.ui.binding.GenreCardBinding;
import navigation.GroupMoviesAction;

import com.telterio.R;
import com.telterio.data.util.Query;
import com.telterio.entity.Genre;
import com.telterio.shakib.component.GenreCard;

import org.jetbrains.annotations.NotNull;

public final class GenreItem extends BindableItem<GenreCardBinding> {
    @Override
    public void bind(@NonNull final GenreCardBinding binding, int position) {
        final GenreCard card = binding.card;
        card.getTitle().setText(genre.getTitle());
        card.getText().setText(genre.getIntroText());
        final AppCompatImageView image = card.getImage();
        final String picture = genre.getPicture();
        // A null picture becomes an empty string, so loadImage always receives a non-null string.
        UiHelpers.loadImage(image, picture != null ? picture : "");
        card.setOnClickListener(new ItemClickListener(card, this));
    }
    public static void handleCardClick(GenreCard card, GenreItem item, View view) {
        NavController nav = ViewKt.findNavController(card);
        String title = item.genre.getTitle();
        Query.Builder builder = new Query.Builder().id(item.genre.getId());
        // The genre title labels the destination, and the fixed string passed here differs from
        // the one PostItemsList uses for home-page groups.
        nav.navigate(new GroupMoviesAction(title, "secondary-group-movies", builder));
    }

    @Override
    public GenreCardBinding initializeViewBinding(@NonNull final View view) {
        return new GenreCardBinding((GenreCard) view);
    }
    /**
     * Unlike FeatureItem and PostItem, no id is passed to the superclass, so Groupie gives the
     * item an id of its own.
     */
    public GenreItem(@NotNull Genre genre) {
        this.genre = genre;
    }

    @NotNull
    private final Genre genre;

    @Override
    public int getLayout() {
        return R.layout.item_genre;
    }
}
