/*
 * Holds a CoordinatorLayout root with a TabLayout, a ViewPager2, a ThumbnailPreview and two Text
 * views, all final and assigned once in the constructor; getRoot returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telterio.shakib.component.Text;
import com.telterio.shakib.component.ThumbnailPreview;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Text duration;

    @NonNull
    public final ThumbnailPreview thumbnail;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Text title;

    @NonNull
    public final ViewPager2 pager;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Nine arguments are passed in total, three of them Text in the order description, duration,
     * title, so callers must match this order exactly; a swap among the Text arguments compiles
     * but binds the wrong views.
     */
    public TabPagerBinding(@NonNull CoordinatorLayout root,
                           @NonNull Text description,
                           @NonNull Text duration,
                           @NonNull ImageView handle,
                           @NonNull ThumbnailPreview thumbnail,
                           @NonNull FrameLayout tabContainer,
                           @NonNull TabLayout tabs,
                           @NonNull Text title,
                           @NonNull ViewPager2 pager) {
        this.root = root;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.tabs = tabs;
        this.title = title;
        this.pager = pager;
    }
}
