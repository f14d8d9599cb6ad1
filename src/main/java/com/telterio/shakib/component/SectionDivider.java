/*
 * A horizontal section header with a title and a trailing see-all label with a forward arrow. The
 * constructor builds both Text children in code and takes the title and the label's visibility
 * from the SectionDivider attribute set. setTitle and setText later replace the title and the
 * label's text.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.telterio.R;

import util.StyleableAttrs;
import util.ViewUtils;

public final class SectionDivider extends LinearLayout {
    public Text title;
    public Text seeAllText;

    public SectionDivider(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        final TypedArray attr = context.obtainStyledAttributes(attrs, StyleableAttrs.SectionDivider);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the title take the width the wrapped see-all label leaves, which pushes
        // the label to the end.
        layoutParams.weight = 1;
        Context titleContext = this.getContext();
        final Text titleTextView = new Text(titleContext, null, 0, 6);
        titleTextView.setId(ViewCompat.generateViewId());
        titleTextView.setTextStyle(Text.TextStyle.Title);
        String titleValue = attr.getString(1);
        // A missing title attribute, index 1, is shown as an empty string.
        titleTextView.setText(titleValue == null ? "" : titleValue);
        this.title = titleTextView;
        this.addView(this.title, layoutParams);
        final LayoutParams seeAllLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Context seeAllContext = this.getContext();
        final Text text = new Text(seeAllContext, null, 0, 6);
        // Use the theme's selectable item background as ripple
        TypedValue value = new TypedValue();
        // With resolveRefs true, theme references are followed, so resourceId names the drawable
        // itself rather than another attribute.
        text.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        text.setBackgroundResource(value.resourceId);
        text.setGravity(Gravity.RIGHT);
        text.setPadding(ViewUtils.dpToPx(text, 2), ViewUtils.dpToPx(text, 2), ViewUtils.dpToPx(text, 2), ViewUtils.dpToPx(text, 2));
        text.setId(ViewCompat.generateViewId());
        text.setTextStyle(Text.TextStyle.Body2);
        // 8dp between the label text and the arrow set below.
        text.setCompoundDrawablePadding(ViewUtils.dpToPx(text, 8));
        text.setText(text.getContext().getString(R.string.see_all));
        // Attribute 0 defaults to true, so the label shows unless it is turned off.
        text.setVisibility(attr.getBoolean(0, true) ? VISIBLE : GONE);
        // The relative variant puts the arrow on the end side, so it moves to the left in a
        // right-to-left layout.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_forward, 0);
        this.seeAllText = text;
        this.addView(this.seeAllText, seeAllLayoutParams);
        // Recycled only after the last attribute read, since the TypedArray must not be used after
        // recycle.
        attr.recycle();
    }

    public final void setTitle(final String title) {
        this.title.setText(title);
    }

    /**
     * Changes the see-all label, not the title; the arrow drawable stays.
     */
    public final void setText(final String text) {
        this.seeAllText.setText(text);
    }
}
