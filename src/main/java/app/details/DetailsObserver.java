/*
 * LiveData observer for DetailsFragment whose type, set at construction, picks one of three
 * handlers. Type 0 renders the details State: loading spinner, error message, or binding every
 * movie field, the artist and property lists and the download button. Type 1 tracks loading of the
 * content response through the download button and, on success, navigates to the content dialog
 * with that response and the shown duration text. Any other type starts the Intent it receives.
 */
package app.details;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.R;
import com.telterio.details.DetailsFragment;
import com.telterio.entity.Artist;
import com.telterio.entity.ContentResponse;
import com.telterio.entity.Details;
import com.telterio.entity.Property;
import com.telterio.entity.State;
import com.telterio.item.ArtistItem;
import com.telterio.item.PropertiesItem;

import java.util.ArrayList;

import com.xwray.groupie.GroupieAdapter;
import app.util.UiHelpers;
import kotlin.collections.CollectionsKt;

public final class DetailsObserver implements Observer {
    public final int type;
    public final DetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                State detailsState = (State) value;
                // A null value or any other State subtype matches no branch and changes nothing.
                if (detailsState instanceof State.Loading) {
                    fragment.showLoading(true);
                } else if (detailsState instanceof State.Error) {
                    fragment.showLoading(false);
                    UiHelpers.showMessage(fragment, ((State.Error) detailsState).getMessage());
                } else if (detailsState instanceof State.Success) {
                    fragment.showLoading(false);
                    Details details = (Details) ((State.Success) detailsState).getData();
                    UiHelpers.loadImage(fragment.getBinding().movieImage, details.getMovie().getPicture());
                    fragment.getBinding().toolbar.setTitle(details.getMovie().getTitle());
                    fragment.getBinding().details.story.getValue().setText(details.getMovie().getStory());
                    fragment.getBinding().details.about.getValue().setText(details.getMovie().getAbout());
                    fragment.getBinding().details.age.getValue().setText(details.getMovie().getAgeDesc());
                    fragment.getBinding().details.genres.getValue().setText(details.getMovie().getGenreNames());
                    fragment.getBinding().details.country.getValue().setText(details.getMovie().getCountryName());
                    // The year is turned into a String first, because TextView.setText(int) would
                    // treat the number as a resource id.
                    fragment.getBinding().details.year.getValue().setText(String.valueOf(details.getMovie().getYearMade()));
                    // This formatted text is read back in case 1 and sent to the content dialog as
                    // its duration.
                    fragment.getBinding().details.duration.getValue().setText(fragment.getString(R.string.minutes, Integer.valueOf(details.getMovie().getTime())));
                    fragment.getBinding().details.story.getName().setText(fragment.getString(R.string.movie_story, details.getMovie().getTitle()));
                    fragment.getBinding().details.about.getName().setText(fragment.getString(R.string.about_movie, details.getMovie().getTitle()));
                    fragment.getBinding().details.rating.getRatingTitle().setText(fragment.getString(R.string.rate_from, Double.valueOf(details.getMovie().getImdbPoint())));
                    fragment.getBinding().details.rating.getRatingText().setText(fragment.getString(R.string.vote_count, Integer.valueOf(details.getMovie().getImdbVotes())));
                    fragment.getBinding().downloadButton.setOnClick(new LoadContentAction(fragment));
                    // setVip must run before the next line, which reads getVip to choose the
                    // title: a true flag gives buy_and_download, false gives download_and_watch.
                    fragment.getBinding().downloadButton.setVip(details.getMovie().getLegalDownloadFlag());
                    fragment.getBinding().downloadButton.getTitle().setText(fragment.getString(fragment.getBinding().downloadButton.getVip() ? R.string.buy_and_download : R.string.download_and_watch));
                    RecyclerView artistsList = fragment.getBinding().details.artistsList;
                    GroupieAdapter artistsAdapter = new GroupieAdapter();
                    Iterable<Artist> artists = details.getArtists();
                    // collectionSizeOrDefault presizes the list to the collection's size, or 10
                    // when artists is not a Collection.
                    ArrayList artistItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(artists, 10));
                    for (Artist artist : artists) {
                        artistItems.add(new ArtistItem(artist));
                    }
                    // Each bind makes a fresh adapter, so a repeated Success replaces the old
                    // lists instead of appending to them.
                    artistsAdapter.update(artistItems);
                    artistsList.setAdapter(artistsAdapter);
                    RecyclerView propertiesList = fragment.getBinding().details.propertiesList;
                    GroupieAdapter propertiesAdapter = new GroupieAdapter();
                    Iterable<Property> properties = details.getProperties();
                    ArrayList propertyItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(properties, 10));
                    for (Property property : properties) {
                        propertyItems.add(new PropertiesItem(property));
                    }
                    propertiesAdapter.update(propertyItems);
                    propertiesList.setAdapter(propertiesAdapter);
                    // A section title is hidden when its list is empty; the similar title depends
                    // on the related list.
                    fragment.getBinding().details.artistsTitle.setVisibility(details.getArtists().isEmpty() ? View.GONE : View.VISIBLE);
                    fragment.getBinding().details.similarTitle.setVisibility(details.getRelated().isEmpty() ? View.GONE : View.VISIBLE);
                }
                return;
            case 1:
                State contentState = (State) value;
                // Loading turns the button spinner on; Error and Success both turn it off before
                // acting.
                if (contentState instanceof State.Error) {
                    fragment.getBinding().downloadButton.setLoading(false);
                    UiHelpers.showMessage(fragment, ((State.Error) contentState).getMessage());
                } else if (contentState instanceof State.Success) {
                    fragment.getBinding().downloadButton.setLoading(false);
                    // The duration passed on is the displayed text from case 0, already formatted,
                    // not the raw minute count.
                    FragmentKt.findNavController(fragment).navigate(new ActionToContentDialog((ContentResponse) ((State.Success) contentState).getData(), fragment.getBinding().details.duration.getValue().getText().toString()));
                } else if (contentState instanceof State.Loading) {
                    fragment.getBinding().downloadButton.setLoading(true);
                }
                return;
            default:
                // The default type expects an Intent; any other value fails the cast.
                Intent intent = (Intent) value;
                fragment.startActivity(intent);
                return;
        }
    }

    public DetailsObserver(DetailsFragment detailsFragment, int type) {
        this.type = type;
        this.fragment = detailsFragment;
    }
}
