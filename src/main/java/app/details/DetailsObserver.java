package app.details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
import app.util.ContentNavigator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer serves three streams, chosen by type: 0 renders the details state, 1 drives the
 * download button and navigation, and any other value starts the emitted Intent.
 */
public final class DetailsObserver implements Observer {
    public final int type;
    public final DetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // 8 is View.GONE; the similar-items title starts hidden and only becomes visible (0) when
        // there are related items.
        int i = 8;
        switch (this.type) {
            case 0:
                DetailsFragment detailsFragment = this.fragment;
                State state = (State) obj;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                // Loading shows progress, Error hides it and shows the message, and Success hides
                // it and fills the screen; any other state leaves the view unchanged.
                if (state instanceof State.Loading) {
                    detailsFragment.showLoading(true);
                } else if (state instanceof State.Error) {
                    detailsFragment.showLoading(false);
                    ContentNavigator.showMessage(detailsFragment, ((State.Error) state).getMessage());
                } else if (state instanceof State.Success) {
                    detailsFragment.showLoading(false);
                    Details details = (Details) ((State.Success) state).getData();
                    ImageView imageView = detailsFragment.getBinding().image;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
                    ContentNavigator.loadImage(imageView, details.getMovie().getPicture());
                    detailsFragment.getBinding().toolbar.setTitle(details.getMovie().getTitle());
                    detailsFragment.getBinding().details.story.getValue().setText(details.getMovie().getStory());
                    detailsFragment.getBinding().details.about.getValue().setText(details.getMovie().getAbout());
                    detailsFragment.getBinding().details.age.getValue().setText(details.getMovie().getAgeDesc());
                    detailsFragment.getBinding().details.genres.getValue().setText(details.getMovie().getGenreNames());
                    detailsFragment.getBinding().details.country.getValue().setText(details.getMovie().getCountryName());
                    detailsFragment.getBinding().details.year.getValue().setText(String.valueOf(details.getMovie().getYearMade()));
                    // The runtime goes in as the raw integer; for example, 120 fills the minutes
                    // placeholder with 120.
                    detailsFragment.getBinding().details.time.getValue().setText(detailsFragment.getString(R.string.minutes, Integer.valueOf(details.getMovie().getTime())));
                    detailsFragment.getBinding().details.story.getName().setText(detailsFragment.getString(R.string.movie_story, details.getMovie().getTitle()));
                    detailsFragment.getBinding().details.about.getName().setText(detailsFragment.getString(R.string.about_movie, details.getMovie().getTitle()));
                    detailsFragment.getBinding().details.rating.getRatingTitle().setText(detailsFragment.getString(R.string.rate_from, Double.valueOf(details.getMovie().getImdbPoint())));
                    detailsFragment.getBinding().details.rating.getRatingText().setText(detailsFragment.getString(R.string.vote_count, Integer.valueOf(details.getMovie().getImdbVotes())));
                    // Tapping download sets contentEvent to Loading and launches the content
                    // request.
                    detailsFragment.getBinding().downloadButton.setOnClick(new LoadContentAction(detailsFragment));
                    // setVip must run before the title is chosen, because the title reads getVip
                    // back from the button.
                    detailsFragment.getBinding().downloadButton.setVip(details.getMovie().getLegalDownloadFlag());
                    detailsFragment.getBinding().downloadButton.getTitle().setText(detailsFragment.getString(detailsFragment.getBinding().downloadButton.getVip() ? R.string.buy_and_download : R.string.download_and_watch));
                    RecyclerView recyclerView = detailsFragment.getBinding().details.artistsList;
                    // Each Success builds fresh adapters, so the previous artist and property
                    // items are replaced, not appended.
                    GroupieAdapter itemAdapter = new GroupieAdapter();
                    Iterable<Artist> artists = details.getArtists();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(artists, 10));
                    for (Artist artistItem : artists) {
                        arrayList.add(new ArtistItem(artistItem));
                    }
                    itemAdapter.update(arrayList);
                    recyclerView.setAdapter(itemAdapter);
                    RecyclerView recyclerView2 = detailsFragment.getBinding().details.propertiesList;
                    GroupieAdapter itemAdapter2 = new GroupieAdapter();
                    Iterable<Property> properties = details.getProperties();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(properties, 10));
                    for (Property propertyItem : properties) {
                        arrayList2.add(new PropertiesItem(propertyItem));
                    }
                    itemAdapter2.update(arrayList2);
                    recyclerView2.setAdapter(itemAdapter2);
                    View view = detailsFragment.getBinding().details.artistsTitle;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.details.artistsTitle");
                    // A section title is hidden when its list is empty, so no empty heading is
                    // shown.
                    view.setVisibility(details.getArtists().isEmpty() ? 8 : 0);
                    View view2 = detailsFragment.getBinding().details.similarTitle;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.details.similarTitle");
                    if (!details.getRelated().isEmpty()) {
                        i = 0;
                    }
                    view2.setVisibility(i);
                }
                return;
            case 1:
                DetailsFragment detailsFragment2 = this.fragment;
                State state2 = (State) obj;
                Intrinsics.checkNotNullParameter(detailsFragment2, "this$0");
                // Error and Success clear the button's loading flag and Loading sets it; any other
                // state is ignored.
                if (state2 instanceof State.Error) {
                    detailsFragment2.getBinding().downloadButton.setLoading(false);
                    ContentNavigator.showMessage(detailsFragment2, ((State.Error) state2).getMessage());
                } else if (state2 instanceof State.Success) {
                    detailsFragment2.getBinding().downloadButton.setLoading(false);
                    // The duration passed on is the text already shown in the time field, meaning
                    // the formatted minutes string rather than the raw number.
                    FragmentKt.findNavController(detailsFragment2).navigate(new ActionToContentDialog((ContentResponse) ((State.Success) state2).getData(), detailsFragment2.getBinding().details.time.getValue().getText().toString()));
                } else if (state2 instanceof State.Loading) {
                    detailsFragment2.getBinding().downloadButton.setLoading(true);
                }
                return;
            default:
                DetailsFragment detailsFragment3 = this.fragment;
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(detailsFragment3, "this$0");
                // The emitted Intent is started directly, and exceptions from startActivity are
                // not caught here.
                detailsFragment3.startActivity(intent);
                return;
        }
    }

    public DetailsObserver(DetailsFragment detailsFragment, int i) {
        this.type = i;
        this.fragment = detailsFragment;
    }
}
