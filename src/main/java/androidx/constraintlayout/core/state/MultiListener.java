/*
 * One object acts as a list-item click listener, a tab-title strategy for a TabLayoutMediator and
 * a toolbar menu listener, choosing its behaviour from kind and acting on the stored target. Each
 * constructor fixes a kind and a target type together. Item clicks open a download dialog, pass
 * the click to static handlers, or navigate from search to a post detail screen. Tab setup labels
 * tabs from a content response or from a title array. Menu clicks build a plain-text share intent
 * from loaded movie details and publish it through the view model.
 */
package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentKt;

import app.ui.binding.SectionListBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tonyodev.fetch2.Download;
import com.telterio.R;
import com.telterio.details.DetailsFragment;
import com.telterio.download.DownloadFragment;
import com.telterio.entity.Content;
import com.telterio.entity.Details;
import com.telterio.item.ContentGroupItem;
import com.telterio.item.DownloadItem;
import com.telterio.item.PostItemsList;
import com.telterio.search.SearchFragment;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import app.details.ContentPagerAdapter;
import app.details.DetailsViewModel;

import app.downloadui.ActionToDownloadDialog;

import app.home.list.HomeTabsAdapter;

import app.livedata.StateLiveData;

import app.util.UiHelpers;

import java.util.Locale;

import navigation.PostDetailAction;

public final class MultiListener implements OnItemClickListener,
        TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener {
    // Selects which callback behaviour this instance provides; set by the constructor used.
    public final int kind;
    /**
     * Each callback casts this to the type tied to kind, so a callback works only for instances
     * built by the matching constructor; for example, onMenuItemClick needs the DetailsFragment
     * instance, which has kind 16.
     */
    public final Object target;

    @Override
    public final void onItemClick(Item item, View view) {
        // Kinds 17, 19 and 20 have their own branches, and every other kind falls to the search
        // branch, which expects the kind 21 target.
        switch (this.kind) {
            case 17:
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                // Clicks on any other item type in the downloads list do nothing.
                if (item instanceof DownloadItem) {
                    NavController nav = FragmentKt.findNavController(downloadFragment);
                    Download download = ((DownloadItem) item).getDownload();
                    nav.navigate(new ActionToDownloadDialog(download));
                    return;
                }
                return;
            case 19:
                // Kinds 19 and 20 hand the click, along with the stored target, to static handlers
                // in other classes.
                ContentGroupItem.handleItemClick((ContentGroupItem) this.target, item, view);
                return;
            case 20:
                PostItemsList.handleItemClick((SectionListBinding) this.target, item, view);
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                ConstraintLayout root = searchFragment.getBinding().root;
                NavController searchNav = ViewKt.findNavController(root);
                // getId returns a long, and the cast keeps only its low 32 bits, so for example
                // 4294967298 becomes 2.
                int id = (int) item.getId();
                searchNav.navigate(new PostDetailAction(id));
                // The query is emptied only after the navigate call has been made.
                searchFragment.getBinding().searchInput.setText("");
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 15 reads titles from the adapter's response, and any other kind is treated as the
        // home tabs adapter, which has kind 18.
        switch (this.kind) {
            case 15:
                ContentPagerAdapter contentPagerAdapter = (ContentPagerAdapter) this.target;
                // position indexes the response contents directly, so there must be more than
                // position entries or get throws.
                tab.setText(((Content) contentPagerAdapter.response.getContents().get(position)).getTitle());
                return;
            default:
                HomeTabsAdapter homeTabsAdapter = (HomeTabsAdapter) this.target;
                // position must be below tabs.length, or the array access throws.
                String title = homeTabsAdapter.tabs[position];
                tab.setText(title);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // There is no kind check here, so the target is always cast to DetailsFragment.
        DetailsFragment detailsFragment = (DetailsFragment) this.target;
        // Other menu items are still reported as handled, because true is returned for every item.
        if (menuItem.getItemId() == R.id.share) {
            DetailsViewModel viewModel = detailsFragment.getViewModel();
            Object value = viewModel.details.getValue();
            // Any value that is not a Success state, including null, becomes null here, so nothing
            // is shared until the details have loaded successfully.
            if (!(value instanceof com.telterio.entity.State.Success)) {
                value = null;
            }
            com.telterio.entity.State.Success success = (com.telterio.entity.State.Success) value;
            if (success != null) {
                Details details = (Details) success.getData();
                // The data, movie and title must all be non-null; if any one is missing, the click
                // has no effect.
                if (details != null) {
                    Details.Movie movie = details.getMovie();
                    if (movie != null) {
                        String title = movie.getTitle();
                        if (title != null) {
                            String titleLine = UiHelpers.getFormattedString(viewModel, R.string.share_movie_title, title);
                            // Locale.US keeps the id formatting the same on every device locale.
                            String link = String.format(Locale.US, "https://share.example/app/details?id=%s",
                                    viewModel.id);
                            // The share text is the formatted title line, then a blank line, then
                            // the link built from the view model's id.
                            StringBuilder sb = new StringBuilder();
                            sb.append(titleLine);
                            sb.append("\n\n");
                            sb.append(link);
                            String shareText = sb.toString();
                            StateLiveData<Intent> intentEvent = viewModel.intentEvent;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, shareText);
                            intent.setType("text/plain");
                            // Setting the value publishes the intent for observers of intentEvent,
                            // and this method never starts an activity itself.
                            intentEvent.setValue(intent);
                        }
                    }
                }
            }
        }
        return true;
    }

    public MultiListener(ContentPagerAdapter contentPagerAdapter) {
        this.kind = 15;
        this.target = contentPagerAdapter;
    }

    public MultiListener(DetailsFragment detailsFragment) {
        this.kind = 16;
        this.target = detailsFragment;
    }

    public MultiListener(DownloadFragment downloadFragment) {
        this.kind = 17;
        this.target = downloadFragment;
    }

    public MultiListener(ContentGroupItem contentGroupItem) {
        this.kind = 19;
        this.target = contentGroupItem;
    }

    public MultiListener(SearchFragment searchFragment) {
        this.kind = 21;
        this.target = searchFragment;
    }

    public MultiListener(HomeTabsAdapter homeTabsAdapter) {
        this.kind = 18;
        this.target = homeTabsAdapter;
    }

    public MultiListener(SectionListBinding sectionListBinding) {
        this.kind = 20;
        this.target = sectionListBinding;
    }
}
