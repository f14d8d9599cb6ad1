/*
 * Builds a card whose single ConstraintLayout child holds an 80 dp header strip, a square image
 * under it, and a title with a text line centered as a packed pair inside the header. The content
 * wraps its height, so the card is 80 dp plus its width tall; for a 160 dp wide card that is 240
 * dp. Image, title and text come from styled attributes, and the getters expose the child views
 * for later changes.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telterio.R;

import util.StyleableAttrs;
import util.ViewUtils;

/** A card with a header holding a title and a text, above a square image. */
public final class GenreCard extends MaterialCardView {
    /**
     * Both ids are generated at field initialization, before the constructor body runs, so the
     * title can constrain to the text view before that view is created.
     */
    public final int titleId = ViewCompat.generateViewId();
    public final int textId = ViewCompat.generateViewId();
    public ConstraintLayout content;
    public View header;
    public AppCompatImageView image;
    public AppCompatTextView title;
    public AppCompatTextView text;

    public GenreCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.GenreCard);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        ConstraintLayout contentLayout = new ConstraintLayout(getContext());
        contentLayout.setId(ViewCompat.generateViewId());
        content = contentLayout;

        addView(contentLayout, params);

        int height = ViewUtils.dpToPx(this, 80);
        // Zero width with start and end on the parent makes the header span the full content
        // width.
        ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(0, height);
        params1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params1.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params1.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;

        View headerView = new View(getContext());
        headerView.setId(ViewCompat.generateViewId());
        headerView.setBackgroundResource(R.drawable.bg_genre_header);
        header = headerView;

        content.addView(headerView, params1);

        ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(0, 0);
        params2.topToBottom = header.getId();
        // With zero width and height and both sides on the parent, the 1:1 ratio makes the image a
        // square whose side equals the content width.
        params2.dimensionRatio = "1:1";
        params2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;

        ShapeableImageView imageView = new ShapeableImageView(getContext());
        imageView.setId(ViewCompat.generateViewId());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 gives the image, 2 the title and 1 the text; getText keeps any styling spans
        // from the resource.
        imageView.setImageDrawable(array.getDrawable(0));
        image = imageView;

        content.addView(getImage(), params2);

        ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Top on the parent and bottom on the text, while the text ends on the header's bottom,
        // form a vertical chain; CHAIN_PACKED keeps the two together and centers them over the
        // header.
        params3.bottomToTop = textId;
        params3.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;
        int margin = ViewUtils.dpToPx(this, 24);
        params3.setMarginStart(margin);
        params3.setMarginEnd(margin);

        Text titleView = new Text(getContext(), null, 0, 6);
        titleView.setId(titleId);
        titleView.setTextStyle(Text.TextStyle.Title);
        titleView.setText(array.getText(2));
        title = titleView;

        content.addView(getTitle(), params3);

        ConstraintLayout.LayoutParams params4 = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Sharing the title's start and end gives the text the same 24 dp side insets and width.
        params4.endToEnd = titleId;
        params4.topToBottom = titleId;
        params4.startToStart = titleId;
        params4.bottomToBottom = header.getId();

        Text textView = new Text(getContext(), null, 0, 6);
        textView.setId(textId);
        textView.setTextStyle(Text.TextStyle.Body2);
        textView.setText(array.getText(1));
        text = textView;

        content.addView(getText(), params4);

        array.recycle();
    }

    @NonNull
    public final AppCompatImageView getImage() {
        return image;
    }

    @NonNull
    public final AppCompatTextView getText() {
        return text;
    }

    @NonNull
    public final AppCompatTextView getTitle() {
        return title;
    }
}
