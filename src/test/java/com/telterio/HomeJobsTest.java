/*
 * Drives MainActivity under Robolectric through the home feed, the movies tab and search, checking
 * list contents and where taps navigate. start() must run first in each test because it builds the
 * activity and keeps the NavHostFragment that screen(), list() and homeRows() read. Rows are
 * reached through row(), which scrolls and waits for layout, because the 320 by 240 dp screen
 * leaves most rows outside the viewport. Counts that depend on the server are awaited with waitFor
 * rather than asserted at once, since the adapters fill in after requests return.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telterio.base.MainActivity;
import com.telterio.shakib.component.ConfirmDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A screen this small lays out only a few rows at a time, so rows beyond the first must be
 * scrolled into view before findViewByPosition can return them.
 */
@Config(qualifiers = "w320dp-h240dp")
public class HomeJobsTest extends AppTestBase {
    private MainActivity activity;
    private NavHostFragment host;

    private NavController start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getNavController();
    }

    private Fragment screen() {
        // The primary navigation fragment is whichever destination the NavHostFragment currently
        // shows, so this follows every navigation.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private RecyclerView homeRows() {
        // "f0" follows the f-plus-item-id tags that ViewPager2's fragment adapter gives its pages,
        // so this is the first tab's page; "f1" further down is the second tab.
        return list(screen().getChildFragmentManager().findFragmentByTag("f0"));
    }

    /** Scrolls the list to an item and returns its view. */
    private static View row(RecyclerView list, int position) {
        // the row shows once the list has scrolled and laid it out, which takes a frame or more
        waitFor("row " + position, () -> {
            // Scrolling inside the polled condition repeats it on every try, in case a relayout
            // moved the list after an earlier attempt.
            list.scrollToPosition(position);
            idleFor(16);
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        // Looked up again after the wait, because the polled condition returns only a boolean.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void homeFeedShowsRowsAndGenreOpensItsList() {
        NavController nav = start();
        // The feed is awaited until it holds exactly five rows: row 0 is a nested list, rows 1 and
        // 2 are titled sections, and row 4 is the genre list.
        waitFor("home feed", () -> homeRows().getAdapter().getItemCount() == 5);
        RecyclerView rows = homeRows();
        assertTrue(((RecyclerView) row(rows, 0)).getAdapter().getItemCount() > 0);
        // A row's text begins with its heading followed by a newline, so startsWith checks the
        // heading alone.
        assertTrue(text(row(rows, 1)).startsWith("New releases\n"));
        assertTrue(text(row(rows, 2)).startsWith("Top rated\n"));
        RecyclerView genres = (RecyclerView) row(rows, 4);
        // Tapping the first genre opens listFragment with the genre name as the toolbar title and
        // the genre's path as the argument.
        tap(genres.getChildAt(0));
        assertEquals(R.id.listFragment, nav.getCurrentDestination().getId());
        assertEquals("Drama", activity.getSupportActionBar().getTitle().toString());
        assertEquals("secondary-group-movies", nav.getCurrentBackStackEntry().getArguments().getString("path"));
        waitFor("drama list", () -> list(screen()).getAdapter().getItemCount() > 0);
    }

    @Test
    public void homeFeedErrorRetries() {
        // The next home-page request fails with status 500, which the error dialog's message must
        // contain.
        server.failNext("mobile-app/home-page");
        start();
        waitFor("error dialog", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Something went wrong", dialog.titleView.getText().toString());
        assertTrue(dialog.messageView.getText().toString().contains("500"));
        // The positive button retries: the dialog closes and the feed then loads with all five
        // rows.
        tap(dialog.positiveButton.textView);
        assertFalse(dialog.isShowing());
        waitFor("home feed", () -> homeRows().getAdapter().getItemCount() == 5);
    }

    @Test
    public void moviesTabLoadsNextPageOnScroll() {
        NavController nav = start();
        TabLayout tabs = screen().requireView().findViewById(R.id.tabs);
        tap(tabs.getTabAt(1).view);
        // Six items on the first page and nine after scrolling show that the next page is fetched
        // once the list reaches its end; 10,000 pixels is simply far enough to get there.
        waitFor("first page", () -> list(screen().getChildFragmentManager().findFragmentByTag("f1")).getAdapter().getItemCount() == 6);
        RecyclerView movies = list(screen().getChildFragmentManager().findFragmentByTag("f1"));
        movies.scrollBy(0, 10_000);
        waitFor("second page", () -> movies.getAdapter().getItemCount() == 9);
        tap(row(movies, 8));
        assertEquals(R.id.detailsFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void searchShowsCategoriesAndTypedResults() {
        NavController nav = start();
        // The bottom navigation item shares its id with the search destination, so tapping it
        // navigates there.
        tap(activity.findViewById(R.id.searchFragment));
        RecyclerView results = list(screen());
        // With an empty box, search shows seven category rows.
        waitFor("categories", () -> results.getAdapter().getItemCount() == 7);
        EditText box = screen().requireView().findViewById(R.id.search);
        type(box, "harbor");
        // Advances time by 500 ms after typing, so any delay before the query runs has passed
        // before results are awaited.
        idleFor(500);
        waitFor("results", () -> results.getAdapter().getItemCount() == 1);
        assertTrue(text(row(results, 0)).contains("The Silent Harbor"));
        tap(row(results, 0));
        assertEquals(R.id.detailsFragment, nav.getCurrentDestination().getId());
        assertEquals(1, nav.getCurrentBackStackEntry().getArguments().getInt("id"));
        // Opening a result empties the search box, which is why going back shows the categories
        // again instead of the last results.
        assertEquals("", box.getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        RecyclerView categories = list(screen());
        waitFor("categories again", () -> categories.getAdapter().getItemCount() == 7);
        // Tapping a category's image, not the whole row, opens that category's list with path
        // master-group-movies.
        tap(row(categories, 0).findViewById(R.id.image));
        assertEquals("master-group-movies", nav.getCurrentBackStackEntry().getArguments().getString("path"));
    }
}
