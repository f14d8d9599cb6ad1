/*
 * ViewPager2 adapter that builds one ContentFragment for each entry of response.getContents().
 * Each page gets its Content and a new DownloadData made from the response's movie id, picture and
 * title, with an empty last field.
 */
package app.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telterio.entity.Content;
import com.telterio.entity.ContentResponse;
import com.telterio.entity.DownloadData;

public final class ContentPagerAdapter extends FragmentStateAdapter {
    public final ContentResponse response;

    @Override
    public int getItemCount() {
        // The page count follows the content list size, so an empty list shows no pages.
        return response.getContents().size();
    }

    @Override
    public Fragment createFragment(int position) {
        Content content = (Content) response.getContents().get(position);
        int movieId = response.getMovieId();
        String movieTitle = response.getMovieTitle();
        String picture = response.getMoviePicture();
        // Argument order is id, picture, title, then an empty string; picture comes before title.
        DownloadData data = new DownloadData(movieId, picture, movieTitle, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        ContentFragment contentFragment = new ContentFragment();
        Bundle bundle = new Bundle();
        // Values go in as fragment arguments so FragmentStateAdapter can recreate the page with
        // them after state restoration.
        bundle.putParcelable("CONTENT", content);
        bundle.putParcelable("DATA", data);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    public ContentPagerAdapter(ContentResponse response, Fragment fragment) {
        super(fragment);
        this.response = response;
    }
}
