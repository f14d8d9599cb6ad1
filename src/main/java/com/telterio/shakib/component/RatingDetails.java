/*
 * A two-row rating card built entirely in code on a ConstraintLayout. The upper row holds a title,
 * its value text and a fixed icon; a 1dp divider separates it from a lower row with a percent
 * title, its value, and dislike and like toggles. The constructor fills the texts, the starting
 * status and whether the lower row shows from the RatingDetails attribute set. setStatus keeps the
 * toggles' checked states in step with the status field, and setStatusEnabled shows or hides the
 * whole lower row.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.telterio.R;

import util.StyleableAttrs;
import util.ViewUtils;

import ui.CheckableImageView;

public final class RatingDetails extends ConstraintLayout {
    /**
     * Generated before any child exists so the title, percent title, icon and toggles can be
     * constrained to the divider before it is added; ConstraintLayout resolves these ids at layout
     * time.
     */
    public final int dividerId;
    public View divider;
    public AppCompatImageView icon;
    public CheckableImageView like;
    public CheckableImageView dislike;
    public Text ratingTitle;
    public Text ratingText;
    public Text ratingPercentTitle;
    public Text ratingPercentText;
    /**
     * Starts as None and is replaced from attribute 0 in the constructor. Only setStatus updates
     * the toggles; assigning the field directly leaves them as they were.
     */
    public RatingStatus status = RatingStatus.None;

    /**
     * The order of the constants matters: the constructor maps attribute 0 through values()[n], so
     * 0 is None, 1 Liked and 2 Disliked.
     */
    public enum RatingStatus {
        None,
        Liked,
        Disliked
    }

    /**
     * Shows or hides the whole lower row, including the divider. It uses GONE, so
     * hidden views take no space.
     */
    private void setStatusGroupVisibility(final boolean show) {
        // The icon, the title and its value text are not touched and stay visible.
        this.like.setVisibility(show ? VISIBLE : GONE);
        this.dislike.setVisibility(show ? VISIBLE : GONE);
        this.divider.setVisibility(show ? VISIBLE : GONE);
        this.getRatingPercentText().setVisibility(show ? VISIBLE : GONE);
        this.getRatingPercentTitle().setVisibility(show ? VISIBLE : GONE);
    }

    public RatingDetails(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.dividerId = ViewCompat.generateViewId();
        final TypedArray attr = context.obtainStyledAttributes(attrs, StyleableAttrs.RatingDetails);
        ConstraintLayout.LayoutParams ratingTitleLayoutParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Title bottom to divider top, divider top to title bottom and the same between divider
        // and percent title form a vertical chain: parent, title, divider, percent title, parent.
        ratingTitleLayoutParams.bottomToTop = this.dividerId;
        ratingTitleLayoutParams.setMarginStart(ViewUtils.dpToPx(this, 16));
        ratingTitleLayoutParams.topToTop = LayoutParams.PARENT_ID;
        ratingTitleLayoutParams.startToStart = LayoutParams.PARENT_ID;
        Context ratingTitleContext = this.getContext();
        // Mask 6 sets bits 2 and 4, so Text uses its defaults for both attrs and defStyleAttr; the
        // style is then set explicitly.
        final Text ratingTitleView = new Text(ratingTitleContext, null, 0, 6);
        ratingTitleView.setId(ViewCompat.generateViewId());
        ratingTitleView.setTextStyle(Text.TextStyle.Title);
        // The attribute indices run opposite to the build order: 4 title, 3 its text, 2 percent
        // title, 1 percent text. A missing one yields null, which is shown as an empty string.
        String ratingTitleValue = attr.getString(4);
        ratingTitleView.setText(ratingTitleValue == null ? "" : ratingTitleValue);
        this.ratingTitle = ratingTitleView;
        this.addView(this.getRatingTitle(), ratingTitleLayoutParams);
        ConstraintLayout.LayoutParams ratingTextLayoutParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Tying the top and bottom to the title centres the value text vertically on it, 8dp after
        // the title's end.
        ratingTextLayoutParams.topToTop = this.getRatingTitle().getId();
        ratingTextLayoutParams.setMarginStart(ViewUtils.dpToPx(this, 8));
        ratingTextLayoutParams.startToEnd = this.getRatingTitle().getId();
        ratingTextLayoutParams.bottomToBottom = this.getRatingTitle().getId();
        Context ratingTextContext = this.getContext();
        final Text ratingTextView = new Text(ratingTextContext, null, 0, 6);
        ratingTextView.setId(ViewCompat.generateViewId());
        ratingTextView.setTextStyle(Text.TextStyle.Body2);
        String ratingTextValue = attr.getString(3);
        ratingTextView.setText(ratingTextValue == null ? "" : ratingTextValue);
        this.ratingText = ratingTextView;
        this.addView(this.getRatingText(), ratingTextLayoutParams);
        ConstraintLayout.LayoutParams percentTitleLayoutParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        percentTitleLayoutParams.topToBottom = this.dividerId;
        percentTitleLayoutParams.setMarginStart(ViewUtils.dpToPx(this, 16));
        percentTitleLayoutParams.startToStart = LayoutParams.PARENT_ID;
        percentTitleLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        Context percentTitleContext = this.getContext();
        final Text percentTitleView = new Text(percentTitleContext, null, 0, 6);
        percentTitleView.setId(ViewCompat.generateViewId());
        percentTitleView.setTextStyle(Text.TextStyle.Title);
        String percentTitleValue = attr.getString(2);
        percentTitleView.setText(percentTitleValue == null ? "" : percentTitleValue);
        this.ratingPercentTitle = percentTitleView;
        this.addView(this.getRatingPercentTitle(), percentTitleLayoutParams);
        ConstraintLayout.LayoutParams percentLayoutParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        percentLayoutParams.setMarginStart(ViewUtils.dpToPx(this, 8));
        percentLayoutParams.topToTop = this.getRatingPercentTitle().getId();
        percentLayoutParams.startToEnd = this.getRatingPercentTitle().getId();
        percentLayoutParams.bottomToBottom = this.getRatingPercentTitle().getId();
        Context percentTextContext = this.getContext();
        final Text percentTextView = new Text(percentTextContext, null, 0, 6);
        percentTextView.setId(ViewCompat.generateViewId());
        percentTextView.setTextStyle(Text.TextStyle.Body2);
        String percentTextValue = attr.getString(1);
        percentTextView.setText(percentTextValue == null ? "" : percentTextValue);
        this.ratingPercentText = percentTextView;
        this.addView(this.getRatingPercentText(), percentLayoutParams);
        // With start and end both tied to the parent the divider spans the full width; the 8dp top
        // margin separates it from the title.
        final ConstraintLayout.LayoutParams dividerLayoutParams = new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(this, 1));
        dividerLayoutParams.topMargin = ViewUtils.dpToPx(this, 8);
        dividerLayoutParams.topToBottom = this.getRatingTitle().getId();
        dividerLayoutParams.bottomToTop = this.getRatingPercentTitle().getId();
        dividerLayoutParams.endToEnd = LayoutParams.PARENT_ID;
        dividerLayoutParams.startToStart = LayoutParams.PARENT_ID;
        final View dividerView = new View(this.getContext());
        dividerView.setId(this.dividerId);
        dividerView.setBackgroundColor(Color.parseColor("#20FFFFFF"));
        this.divider = dividerView;
        this.addView(this.divider, dividerLayoutParams);
        // A 32dp square pinned 8dp from the end; top to parent and bottom to divider centre it in
        // the upper row.
        ConstraintLayout.LayoutParams iconLayoutParams = new ConstraintLayout.LayoutParams(ViewUtils.dpToPx(this, 32), ViewUtils.dpToPx(this, 32));
        iconLayoutParams.bottomToTop = this.dividerId;
        iconLayoutParams.setMarginEnd(ViewUtils.dpToPx(this, 8));
        iconLayoutParams.endToEnd = LayoutParams.PARENT_ID;
        iconLayoutParams.topToTop = LayoutParams.PARENT_ID;
        final AppCompatImageView iconView = new AppCompatImageView(this.getContext());
        iconView.setId(ViewCompat.generateViewId());
        iconView.setImageResource(R.drawable.ic_imdb);
        this.icon = iconView;
        this.addView(this.getIcon(), iconLayoutParams);
        ConstraintLayout.LayoutParams likeLayoutParams = new ConstraintLayout.LayoutParams(ViewUtils.dpToPx(this, 32), ViewUtils.dpToPx(this, 32));
        likeLayoutParams.topToBottom = this.dividerId;
        likeLayoutParams.setMarginEnd(ViewUtils.dpToPx(this, 8));
        likeLayoutParams.endToEnd = LayoutParams.PARENT_ID;
        likeLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        final Context likeContext = this.getContext();
        final CheckableImageView likeView = new CheckableImageView(likeContext, null, 0, 6);
        likeView.setId(ViewCompat.generateViewId());
        likeView.setImageResource(R.drawable.selector_like);
        this.like = likeView;
        this.addView(this.like, likeLayoutParams);
        ConstraintLayout.LayoutParams dislikeLayoutParams = new ConstraintLayout.LayoutParams(ViewUtils.dpToPx(this, 32), ViewUtils.dpToPx(this, 32));
        // The dislike toggle's end is tied to the like toggle's start, so dislike sits just before
        // like, 8dp apart.
        dislikeLayoutParams.endToStart = this.like.getId();
        dislikeLayoutParams.topToBottom = this.dividerId;
        dislikeLayoutParams.setMarginEnd(ViewUtils.dpToPx(this, 8));
        dislikeLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        final Context dislikeContext = this.getContext();
        final CheckableImageView dislikeView = new CheckableImageView(dislikeContext, null, 0, 6);
        dislikeView.setId(ViewCompat.generateViewId());
        dislikeView.setImageResource(R.drawable.selector_dislike);
        this.dislike = dislikeView;
        this.addView(this.dislike, dislikeLayoutParams);
        // Vertical padding only, since the children carry their own start and end margins.
        this.setPadding(0, ViewUtils.dpToPx(this, 16), 0, ViewUtils.dpToPx(this, 16));
        this.setBackgroundResource(R.drawable.bg_rating_details);
        // An attribute value outside 0 to 2 throws ArrayIndexOutOfBoundsException. These calls
        // come last because setStatus and setStatusEnabled need the toggles, divider and percent
        // views to exist.
        this.setStatus(RatingDetails.RatingStatus.values()[attr.getInt(0, 0)]);
        // The default false hides the lower row unless the attribute turns it on.
        this.setStatusEnabled(attr.getBoolean(5, false));
        attr.recycle();
    }

    public final AppCompatImageView getIcon() {
        return this.icon;
    }

    public final Text getRatingText() {
        return this.ratingText;
    }

    public final Text getRatingTitle() {
        return this.ratingTitle;
    }

    public final Text getRatingPercentText() {
        return this.ratingPercentText;
    }

    public final Text getRatingPercentTitle() {
        return this.ratingPercentTitle;
    }

    public final RatingStatus getStatus() {
        return this.status;
    }

    /**
     * Each toggle is checked only for its own status, so at most one is checked; Liked checks like
     * and unchecks dislike, and None clears both.
     */
    public final void setStatus(final RatingStatus value) {
        this.status = value;
        this.like.setChecked(value == RatingStatus.Liked);
        this.dislike.setChecked(this.status == RatingStatus.Disliked);
    }

    /**
     * Only visibility changes; the status and checked states are kept while the row is hidden.
     */
    public final void setStatusEnabled(final boolean enabled) {
        this.setStatusGroupVisibility(enabled);
    }
}
