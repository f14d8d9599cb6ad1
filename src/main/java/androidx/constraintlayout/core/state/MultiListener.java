package androidx.constraintlayout.core.state;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Predicate;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.ui.NavigationUI;

import app.ui.binding.SectionListBinding;

import callbacks.ViewCallbacks;

import clicks.ItemClickHost;

import com.google.android.material.navigation.NavigationBarView;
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

import app.details.ContentPagerAdapter;
import app.details.DetailsViewModel;

import app.downloadui.ActionToDownloadDialog;

import events.EventConsumer;
import events.TimeSource;

import functions.ResultHandler;

import holders.ValueHolder;

import app.home.list.HomeTabsAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import listitems.Content2;
import listitems.ItemListener;

import livedata.StateLiveData;

import loading.Loader;

import media.VideoSize;

import player.Metadata;
import player.Player;
import player.PlayerImpl;
import player.Timeline;

import searchnav.ActionToDetails;

import strings.Strings;

import timing.Callbacks;
import timing.Clock;
import timing.TimestampMapper;

import video.FrameReleaseHelper;
import video.PlaybackEvent;

/**
 * One object implements many unrelated callback interfaces. The constructor picks both kind and
 * target, and each callback casts target to the type it expects. Calling a callback that does not
 * match the constructor used throws ClassCastException.
 */
public final class MultiListener implements Interpolator, Predicate, FragmentResultListener,
        NavigationBarView.OnItemSelectedListener, TimeSource.Converter, EventConsumer, Callbacks.Action,
        ViewCallbacks.Listener, ItemClickHost.OnItemClickListener, FrameReleaseHelper.Listener.DisplayCallback,
        TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener, ItemListener {
    // Selects which callback behaviour this instance provides; set by the constructor used.
    public final int kind;
    /**
     * Its runtime type is fixed by the constructor and must agree with kind; for example kind 17
     * always holds a DownloadFragment.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // This ignores kind. It only works when target is an Exception and obj is a
        // Loader.Callback.
        Exception e = (Exception) this.target;
        ((Loader.Callback) obj).onError(e);
    }

    @Override
    public final void onItemClick(Content2 content2, View view) {
        // Kinds 17, 19 and 20 are matched explicitly. Every other kind falls to the default
        // branch, which assumes a SearchFragment (kind 21).
        switch (this.kind) {
            case 17:
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                // Clicks on anything other than a DownloadItem are ignored.
                if (content2 instanceof DownloadItem) {
                    NavController nav = FragmentKt.findNavController(downloadFragment);
                    Download download = ((DownloadItem) content2).getDownload();
                    nav.navigate(new ActionToDownloadDialog(download));
                    return;
                }
                return;
            case 19:
                ContentGroupItem.handleItemClick((ContentGroupItem) this.target, content2, view);
                return;
            case 20:
                PostItemsList.handleItemClick((SectionListBinding) this.target, content2, view);
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                ConstraintLayout root = searchFragment.getBinding().root;
                NavController nav2 = ViewKt.findNavController(root);
                // The id is narrowed to int before navigating, so a value beyond the int range
                // loses its high bits.
                int id = (int) content2.getId();
                nav2.navigate(new ActionToDetails(id));
                // The search box is cleared only after the navigation call.
                searchFragment.getBinding().searchInput.setText("");
                return;
        }
    }

    /**
     * Example: a 60 Hz display gives 1e9 / 60, truncated to 16,666,666 ns per frame. The adjusted
     * time is 16,666,666 * 80 / 100 = 13,333,332 ns.
     */
    public final void updateRefreshRate(Display display) {
        long adjustedNs;
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // The cast to long truncates the fractional nanoseconds.
            long frameDurationNs = (long) (1.0E9d / refreshRate);
            frameReleaseHelper.frameDurationNs = frameDurationNs;
            // 80% of the frame duration
            adjustedNs = (frameDurationNs * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same sentinel, Long.MIN_VALUE + 1, instead of a
            // duration.
            frameReleaseHelper.frameDurationNs = -9223372036854775807L;
            adjustedNs = -9223372036854775807L;
        }
        frameReleaseHelper.adjustedReleaseTimeNs = adjustedNs;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 4 to 8 are matched explicitly. Any other kind is treated as a PlaybackEvent, which
        // is what kind 9 stores. obj must be a Player.Listener in every branch.
        switch (this.kind) {
            case 4:
                Metadata metadata = (Metadata) this.target;
                // Static read of PlayerImpl; the value is not used.
                int ignored = PlayerImpl.initMarker;
                ((Player.Listener) obj).onMetadata(metadata);
                return;
            case 5:
                ((Player.Listener) obj).onTimelineChanged((Timeline) this.target);
                return;
            case 6:
                ((Player.Listener) obj).onMetadata(((PlayerImpl.EventHolder) this.target).outer.metadata);
                return;
            case 7:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            case 8:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            default:
                ((Player.Listener) obj).onPlaybackEvent((PlaybackEvent) this.target);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes the tab source directly, so it must be within the content list for kind
        // 15 or the tabs array otherwise. Any kind other than 15 assumes a HomeTabsAdapter.
        switch (this.kind) {
            case 15:
                ContentPagerAdapter contentPagerAdapter = (ContentPagerAdapter) this.target;
                tab.setText(((Content) contentPagerAdapter.content.getContents().get(position)).getTitle());
                return;
            default:
                HomeTabsAdapter homeTabsAdapter = (HomeTabsAdapter) this.target;
                String str = homeTabsAdapter.tabs[position];
                tab.setText(str);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DetailsFragment detailsFragment = (DetailsFragment) this.target;
        // Only the share item does anything, but the method returns true for every item. All menu
        // clicks are therefore reported as handled.
        if (menuItem.getItemId() == R.id.share) {
            DetailsViewModel viewModel = detailsFragment.getViewModel();
            Object value = viewModel.details.getValue();
            // A details state that is not Success, or a null anywhere in the data, movie or title
            // chain, skips sharing without any message.
            if (!(value instanceof com.telterio.entity.State.Success)) {
                value = null;
            }
            com.telterio.entity.State.Success success = (com.telterio.entity.State.Success) value;
            if (success != null) {
                Details details = (Details) success.getData();
                if (details != null) {
                    Details.Movie movie = details.getMovie();
                    if (movie != null) {
                        String title = movie.getTitle();
                        if (title != null) {
                            String string = Strings.getString(viewModel, R.string.share_movie_title, title);
                            // Locale.US keeps the id formatting the same on every device locale.
                            // The one-element array is the varargs argument for %s.
                            String link = String.format(Locale.US, "https://share.example/app/details?id=%s",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(viewModel.id)}, 1));
                            StringBuilder sb = new StringBuilder();
                            sb.append(string);
                            sb.append("\n\n");
                            sb.append(link);
                            // Shape of the text: the localized title line, a blank line, then the
                            // link.
                            String shareText = sb.toString();
                            StateLiveData<Intent> intentEvent = viewModel.intentEvent;
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", shareText);
                            intent.setType("text/plain");
                            // The intent is posted to intentEvent rather than started here.
                            // Whoever observes that value decides how to launch it.
                            intentEvent.setValue(intent);
                        }
                    }
                }
            }
        }
        return true;
    }

    public MultiListener(FrameReleaseHelper frameReleaseHelper) {
        this.kind = 14;
        this.target = frameReleaseHelper;
    }

    public MultiListener(PlaybackEvent playbackEvent) {
        this.kind = 9;
        this.target = playbackEvent;
    }

    public MultiListener(ContentPagerAdapter contentPagerAdapter) {
        this.kind = 15;
        this.target = contentPagerAdapter;
    }

    public MultiListener(NavController navController) {
        this.kind = 3;
        this.target = navController;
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

    public MultiListener(PlayerImpl.EventHolder eventHolder) {
        this.kind = 6;
        this.target = eventHolder;
    }

    public MultiListener(Timeline timeline) {
        this.kind = 5;
        this.target = timeline;
    }

    public MultiListener(Metadata metadata) {
        this.kind = 4;
        this.target = metadata;
    }

    public MultiListener(String str) {
        this.kind = 0;
        this.target = str;
    }

    public MultiListener(List list) {
        this.kind = 8;
        this.target = list;
    }

    public MultiListener(java.util.function.Predicate predicate) {
        this.kind = 1;
        this.target = predicate;
    }

    public MultiListener(Clock clock) {
        this.kind = 12;
        this.target = clock;
    }

    public MultiListener(TimestampMapper timestampMapper) {
        this.kind = 11;
        this.target = timestampMapper;
    }

    public MultiListener(ValueHolder valueHolder) {
        this.kind = 13;
        this.target = valueHolder;
    }

    public MultiListener(ResultHandler resultHandler) {
        this.kind = 2;
        this.target = resultHandler;
    }

    public MultiListener(VideoSize videoSize) {
        this.kind = 7;
        this.target = videoSize;
    }

    public MultiListener(SectionListBinding sectionListBinding) {
        this.kind = 20;
        this.target = sectionListBinding;
    }

    /**
     * The callbacks below also ignore kind and cast target directly. Each is valid only for the
     * matching constructor: TimestampMapper (11), String (0), ResultHandler (2), NavController
     * (3), Predicate (1).
     */
    @Override
    public final long convertTime(long time) {
        return ((TimestampMapper) this.target).mapTime(time);
    }

    @Override
    public final float getInterpolation(float fraction) {
        return Transition.f((String) this.target, fraction);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        androidx.fragment.app.FragmentKt.a((ResultHandler) this.target, str, bundle);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.c((NavController) this.target, menuItem);
    }

    @Override
    public final boolean test(Object obj) {
        // obj must be a ClipData.Item; anything else throws ClassCastException before the wrapped
        // predicate runs.
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }
}
