/*
 * Builds a clickable download row in a ConstraintLayout: a title at the start, an info text after
 * it, then a divider and a download icon pinned to the end, with a white spinner that takes the
 * icon's place while loading. All children are centered vertically and constrained to each other
 * by id, so each view is created and given an id before a later view's constraints refer to it.
 * The vip flag only picks the background drawable, and the loading flag both swaps icon and
 * spinner and blocks the listener set through setOnClick. Initial text, enabled, vip and loading
 * values come from styled attributes.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.view.ViewCompat;

import com.telterio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.StyleableAttrs;
import util.ViewUtils;

/** A button with a title, an info text, a download icon behind a divider, plus a progress bar. */
public final class DownloadButton extends ConstraintLayout {
    public AppCompatTextView title;
    public AppCompatTextView info;
    public boolean loading;
    /**
     * Only read back by getVip; the visible effect comes from setVip swapping the background.
     */
    public boolean vip;
    public AppCompatImageView icon;
    public View divider;
    public ProgressBar progressBar;

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.DownloadButton);

        setMinHeight(ViewUtils.dpToPx(this, 64));
        setClickable(true);
        setFocusable(true);
        int padding = ViewUtils.dpToPx(this, 24);
        setPadding(padding, 0, padding, 0);
        // These calls can run before the children are built, since neither touches them; the
        // layout itself is the clickable, focusable view.
        setEnabled(array.getBoolean(0, true));
        setVip(array.getBoolean(4, false));

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        AppCompatImageView iconView = new AppCompatImageView(getContext());
        iconView.setId(ViewCompat.generateViewId());
        iconView.setImageResource(R.drawable.ic_download);
        icon = iconView;

        addView(iconView, params);

        params = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The divider sits just before the icon with a 24 dp gap, so the icon must be added first
        // for icon.getId() to hold its generated id.
        params.endToStart = icon.getId();
        params.setMarginEnd(ViewUtils.dpToPx(this, 24));
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        AppCompatImageView dividerView = new AppCompatImageView(getContext());
        dividerView.setId(ViewCompat.generateViewId());
        dividerView.setImageResource(R.drawable.shape_download_divider);
        divider = dividerView;

        addView(dividerView, params);

        params = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        AppCompatTextView titleView = new AppCompatTextView(getContext());
        ViewUtils.setTextSizeSp(titleView, 14);
        ViewUtils.setFont(titleView, R.font.shabnam);
        titleView.setGravity(Gravity.START);
        titleView.setId(ViewCompat.generateViewId());
        titleView.setTextColor(ContextCompat.getColorStateList(titleView.getContext(), R.color.selector_text_color));
        setTitle(titleView);
        getTitle().setText(array.getString(3));

        addView(getTitle(), params);

        params = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = ViewUtils.dpToPx(this, 8);
        params.setMarginEnd(margin);
        params.setMarginStart(margin);
        // Zero bias pushes the info text to the start of the space between title and divider,
        // right after its 8 dp margin, instead of centering it there.
        params.horizontalBias = 0f;
        params.startToEnd = getTitle().getId();
        params.endToStart = divider.getId();
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        AppCompatTextView infoView = new AppCompatTextView(getContext());
        infoView.setAlpha(0.5f);
        ViewUtils.setTextSizeSp(infoView, 12);
        ViewUtils.setFont(infoView, R.font.shabnam);
        infoView.setGravity(Gravity.START);
        infoView.setId(ViewCompat.generateViewId());
        infoView.setTextColor(ContextCompat.getColor(infoView.getContext(), R.color.white));
        setInfo(infoView);
        // Index 1 supplies the info text and index 3 the title; a missing attribute gives null,
        // which TextView shows as empty text.
        getInfo().setText(array.getString(1));

        addView(getInfo(), params);

        params = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Same end, top and bottom anchoring as the icon, so the spinner appears in the icon's
        // spot.
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setId(ViewCompat.generateViewId());
        progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(progressBar.getContext(), R.color.white),
                BlendModeCompat.SRC_IN
        ));
        progressBar.setVisibility(GONE);
        this.progressBar = progressBar;

        addView(progressBar, params);

        // Runs last because setLoading changes the visibility of the icon, divider and spinner,
        // which must all exist.
        setLoading(array.getBoolean(2, false));

        array.recycle();
    }

    public final boolean getVip() {
        return vip;
    }

    public final void setVip(boolean vip) {
        this.vip = vip;
        setBackgroundResource(vip ? R.drawable.selector_vip_download_button : R.drawable.selector_primary_button);
    }

    public final boolean getLoading() {
        return loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;

        // INVISIBLE keeps icon and divider in the layout, so the info text, constrained to the
        // divider, does not shift while loading.
        icon.setVisibility(loading ? INVISIBLE : VISIBLE);
        divider.setVisibility(this.loading ? INVISIBLE : VISIBLE);
        progressBar.setVisibility(this.loading ? VISIBLE : GONE);
    }

    @NonNull
    public final AppCompatTextView getTitle() {
        return title;
    }

    public final void setTitle(@NonNull AppCompatTextView title) {
        this.title = title;
    }

    @NonNull
    public final AppCompatTextView getInfo() {
        return info;
    }

    public final void setInfo(@NonNull AppCompatTextView info) {
        this.info = info;
    }

    /**
     * Registered on the layout itself, which the constructor made clickable; the loading check
     * happens at click time, so later setLoading calls take effect on an existing listener.
     */
    public final void setOnClick(Function0<Unit> listener) {
        // Clicks are passed on only while the button is not loading.
        setOnClickListener(v -> {
            if (!loading) {
                listener.invoke();
            }
        });
    }
}
