package app.home.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telterio.R;
import com.telterio.data.util.Query;
import com.telterio.home.ListFragment;

import java.io.Serializable;
import java.util.Objects;

/**
 * ViewPager2 adapter that builds one page per entry of the home_tabs string array. Page 0 is
 * always HomeListFragment, whatever its label. Every other page is a ListFragment whose query is
 * chosen by matching its label against the animation, movie and serial strings. Each of these
 * pages gets arguments under the same title, path and query keys that ListFragmentArgs.fromBundle
 * reads.
 */
public final class HomeTabsAdapter extends FragmentStateAdapter {
   public final Resources resources;
   public final String[] tabs;

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      if (position == 0) {
         fragment = new HomeListFragment();
      } else {
         String tab = this.tabs[position];
         // Each tab filters the list by its content type
         Query.Builder query;
         // Example: a tab labelled with the movie string gets movie().notAnimation(). A label
         // matching none of the three gets an unfiltered builder.
         if (Objects.equals(tab, this.resources.getString(R.string.animation))) {
            query = new Query.Builder().animation();
         } else if (Objects.equals(tab, this.resources.getString(R.string.movie))) {
            query = new Query.Builder().movie().notAnimation();
         } else if (!Objects.equals(tab, this.resources.getString(R.string.serial))) {
            query = new Query.Builder();
         } else {
            query = new Query.Builder().serial().notAnimation();
         }

         // The path is "movies" for every filtered tab; only the title and query differ.
         ListFragmentArgs args = new ListFragmentArgs(tab, "movies", query);
         fragment = new ListFragment();
         Bundle bundle = new Bundle();
         bundle.putString("title", args.title);
         bundle.putString("path", args.path);
         // Checked at run time, so the query is stored as a Parcelable when the builder supports
         // that and otherwise as a Serializable. A builder supporting neither throws.
         if (Parcelable.class.isAssignableFrom(Query.Builder.class)) {
            bundle.putParcelable("query", args.query);
         } else {
            if (!Serializable.class.isAssignableFrom(Query.Builder.class)) {
               String message = Query.Builder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.";
               throw new UnsupportedOperationException(message);
            }

            bundle.putSerializable("query", (Serializable) (Object) args.query);
         }

         fragment.setArguments(bundle);
      }

      return fragment;
   }

   public HomeTabsAdapter(Fragment fragment) {
      super(fragment);
      this.resources = fragment.getResources();
      // Read once here, so the tab list and count stay fixed for this adapter's lifetime.
      this.tabs = this.resources.getStringArray(R.array.home_tabs);
   }

   @Override
   public int getItemCount() {
      return this.tabs.length;
   }
}
