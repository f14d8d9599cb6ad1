/*
 * Shows one playable child entry as a list row, picking a quality badge from the child's title and
 * showing guide text only when there is some. A loading flag, set through loading, swaps the badge
 * or content area for a progress bar and makes Groupie rebind the row. One bind serves two
 * layouts, so it looks views up by id on the item view instead of using a generated binding.
 */
package com.telterio.item;

import android.view.View;
import android.widget.ImageView;

import com.telterio.R;
import com.telterio.entity.Child;
import com.telterio.shakib.component.Text;

import app.util.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import kotlin.text.StringsKt;

public final class ContentItem extends Item<GroupieViewHolder> {
    private final Child child;

    private final String subtitle;
    private final boolean vertical;

    /**
     * Starts false and changes only through loading, which also triggers a rebind.
     */
    private boolean loading;

    /**
     * The child id becomes the item id. vertical selects the vertical movie layout over the show layout.
     */
    public ContentItem(Child child, String subtitle, boolean vertical) {
        super(child.getId());
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.child = child;
        this.subtitle = subtitle;
        this.vertical = vertical;
    }

    @Override
    public int getLayout() {
        return this.vertical ? R.layout.item_content_movie : R.layout.item_content_show;
    }

    public final Child getChild() {
        return this.child;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        String title = this.child.getTitle();
        // The checks run in the order 1080, 720, 480, so a title containing both "1080" and "720"
        // gets full_hd, and a title with none of them gets the play icon; the false argument makes
        // each match case-sensitive.
        int res = StringsKt.contains(title, "1080", false) ? R.drawable.full_hd
                : StringsKt.contains(this.child.getTitle(), "720", false) ? R.drawable.hd
                : StringsKt.contains(this.child.getTitle(), "480", false) ? R.drawable.sd
                : R.drawable.ic_round_play_circle_outline_24;
        View view = viewHolder.itemView;
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        Text text = (Text) view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        UiHelpers.loadResource(imageView, res);
        text.setText(this.child.getGuideInfo());
        CharSequence guideInfo = this.child.getGuideInfo();
        // A null or empty guide text hides the subtitle view, and GONE means it takes no space in
        // the row.
        text.setVisibility(!(guideInfo == null || guideInfo.length() == 0) ? View.VISIBLE : View.GONE);
        ((Text) view.findViewById(R.id.title)).setText(this.child.getTitle());
        View progressBar = view.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "findViewById<ProgressBar>(R.id.progressBar)");
        progressBar.setVisibility(this.loading ? View.VISIBLE : View.GONE);
        // Vertical rows hide only the badge image while loading, and other rows hide the whole
        // content group; INVISIBLE keeps their space so the row keeps its size.
        if (this.vertical) {
            imageView.setVisibility(this.loading ? View.INVISIBLE : View.VISIBLE);
        } else {
            View content = view.findViewById(R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "findViewById<ViewGroup>(R.id.content)");
            content.setVisibility(this.loading ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void loading(boolean loading) {
        this.loading = loading;
        // notifyChanged makes the adapter rebind this row, so bind applies the new flag.
        notifyChanged();
    }
}
