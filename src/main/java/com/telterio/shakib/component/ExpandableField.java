/*
 * Stacks a name, a value and a more/less toggle, and lets the user switch the value between a
 * collapsed line limit and unlimited lines. The maxLines field holds the collapsed limit, while
 * the value view's own max lines is the live state; the toggle flips between the two, and
 * updateMoreButton reads the live state to choose the label and arrow. setMaxLines sets both and
 * refreshes the toggle once it exists.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.telterio.R;

import kotlin.Pair;

import util.StyleableAttrs;
import util.ViewUtils;

/** A name above a value text that can be expanded to all its lines, or collapsed again. */
public final class ExpandableField extends LinearLayout {
    /** Lines of the value shown while collapsed. */
    public int maxLines = 3;
    public Text name;
    public Text value;
    public Text more;

    public ExpandableField(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.ExpandableField);

        // Orientation here is still what the layout attributes gave, since the constructor forces
        // vertical only at its end; horizontal gives a zero width with weight 1 so the name takes
        // the spare row space.
        int width = getOrientation() == LinearLayout.VERTICAL ? LayoutParams.WRAP_CONTENT : 0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
        params.weight = 1f;

        Text nameView = new Text(getContext(), null, 0, 6);
        nameView.setId(ViewCompat.generateViewId());
        nameView.setTextStyle(Text.TextStyle.Title);
        String nameText = array.getString(2);
        nameView.setText(nameText == null ? "" : nameText);
        name = nameView;

        addView(getName(), params);

        // First is the value's right margin, second its top margin: vertical gives 4 dp above,
        // horizontal 8 dp to the right.
        Pair<Integer, Integer> margins;
        if (getOrientation() == LinearLayout.VERTICAL) {
            margins = new Pair<>(0, ViewUtils.dpToPx(this, 4));
        } else {
            margins = new Pair<>(ViewUtils.dpToPx(this, 8), 0);
        }
        int rightMargin = margins.getFirst();
        int topMargin = margins.getSecond();
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, topMargin, rightMargin, 0);

        Text valueView = new Text(getContext(), null, 0, 6);
        valueView.setId(ViewCompat.generateViewId());
        valueView.setTextStyle(Text.TextStyle.Body1Transparent);
        value = valueView;

        getValue().setText(array.getString(3));
        // Index 0 holds the collapsed limit; when absent it is Integer.MAX_VALUE, so both states
        // are equal and the toggle shows less without changing the text.
        setMaxLines(array.getInt(0, Integer.MAX_VALUE));
        addView(getValue(), params1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.topMargin = ViewUtils.dpToPx(this, 12);

        Text moreView = new Text(getContext(), null, 0, 6);
        moreView.setId(ViewCompat.generateViewId());
        moreView.setTextStyle(Text.TextStyle.Body2);
        moreView.setCompoundDrawablePadding(ViewUtils.dpToPx(moreView, 12));
        // Toggles between all lines and the collapsed line limit.
        moreView.setOnClickListener(v -> {
            // Example with a limit of 3: a collapsed value has 3, so a tap sets Integer.MAX_VALUE;
            // the next tap finds Integer.MAX_VALUE and returns to 3.
            getValue().setMaxLines(getValue().getMaxLines() == Integer.MAX_VALUE ? maxLines : Integer.MAX_VALUE);
            updateMoreButton();
        });
        // The toggle shows unless the boolean at index 1 is set to false.
        moreView.setVisibility(!array.getBoolean(1, true) ? GONE : VISIBLE);
        more = moreView;

        // Needed here because the setMaxLines call above ran while more was still null and skipped
        // the refresh.
        updateMoreButton();

        addView(more, params2);

        setOrientation(LinearLayout.VERTICAL);

        array.recycle();
    }

    /** Shows "less" with an up icon when expanded, else "more" with a down icon. */
    public final void updateMoreButton() {
        Pair<Integer, Integer> textAndIcon;
        if (getValue().getMaxLines() == Integer.MAX_VALUE) {
            textAndIcon = new Pair<>(R.string.less, R.drawable.ic_up_wide);
        } else {
            textAndIcon = new Pair<>(R.string.more, R.drawable.ic_down_wide);
        }
        int textRes = textAndIcon.getFirst();
        int iconRes = textAndIcon.getSecond();

        more.setText(textRes);
        more.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        // New text and icon can change the toggle's size, so layout is requested again.
        requestLayout();
    }

    public final int getMaxLines() {
        return maxLines;
    }

    @NonNull
    public final Text getName() {
        return name;
    }

    @NonNull
    public final Text getValue() {
        return value;
    }

    /**
     * Applies immediately, collapsing the value even when it was expanded, and the button follows.
     */
    public final void setMaxLines(int lines) {
        maxLines = lines;
        getValue().setMaxLines(lines);
        // The constructor calls this before the button exists.
        if (more != null) updateMoreButton();
    }
}
