/*
 * Lays out an optional 16 dp icon, a name and a value in one LinearLayout whose orientation comes
 * from the layout attributes. The emphasized flag, read from attributes, picks the text styles for
 * both texts, and orientation decides sizing: horizontal rows give the name the spare width and
 * put 8 dp after the value, while vertical stacks center the value 4 dp below the name.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import kotlin.Pair;

import util.StyleableAttrs;
import util.ViewUtils;

/** A name attached to a value text, with an optional icon, forming a vertical or horizontal group. */
public final class Field extends LinearLayout {
    /**
     * Replaced in the constructor by the attribute at index 2; changing it later does not restyle
     * the texts.
     */
    public boolean emphasized = true;
    public ImageView icon;
    public Text name;
    public Text value;

    public Field(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.Field);

        emphasized = array.getBoolean(2, true);

        int size = ViewUtils.dpToPx(this, 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = ViewUtils.dpToPx(this, 16);

        ImageView iconView = new ImageView(getContext());
        iconView.setId(ViewCompat.generateViewId());
        Drawable drawable = array.getDrawable(1);
        // Without a drawable at index 1 the icon is GONE, so it takes no space and its 16 dp left
        // margin drops out too.
        iconView.setVisibility(drawable != null ? VISIBLE : GONE);
        iconView.setImageDrawable(drawable);
        icon = iconView;

        addView(getIcon(), params);

        // Horizontal: zero width with weight 1 fills what the icon and value leave; vertical: wrap
        // content.
        int width = getOrientation() == LinearLayout.VERTICAL ? LayoutParams.WRAP_CONTENT : 0;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
        params1.weight = 1f;

        Text nameView = new Text(getContext(), null, 0, 6);
        nameView.setId(ViewCompat.generateViewId());
        // Emphasized uses a caption style for the name and a headline style for the value;
        // otherwise both use Body2.
        nameView.setTextStyle(emphasized ? Text.TextStyle.CaptionTransparent : Text.TextStyle.Body2);
        String nameText = array.getString(3);
        // Missing name and value attributes become empty strings rather than null.
        nameView.setText(nameText == null ? "" : nameText);
        name = nameView;

        addView(getName(), params1);

        Pair<Integer, Integer> margins;
        if (getOrientation() == LinearLayout.VERTICAL) {
            margins = new Pair<>(0, ViewUtils.dpToPx(this, 4));
        } else {
            margins = new Pair<>(ViewUtils.dpToPx(this, 8), 0);
        }
        int rightMargin = margins.getFirst();
        int topMargin = margins.getSecond();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMargin, rightMargin, 0);

        Text valueView = new Text(getContext(), null, 0, 6);
        valueView.setId(ViewCompat.generateViewId());
        valueView.setTextStyle(emphasized ? Text.TextStyle.HeadLine2 : Text.TextStyle.Body2);
        if (getOrientation() == LinearLayout.VERTICAL) {
            valueView.setGravity(Gravity.CENTER);
        }
        String valueText = array.getString(4);
        valueView.setText(valueText != null ? valueText : "");
        value = valueView;

        addView(getValue(), layoutParams);

        array.recycle();
    }

    @NonNull
    public final ImageView getIcon() {
        return icon;
    }

    @NonNull
    public final Text getName() {
        return name;
    }

    @NonNull
    public final Text getValue() {
        return value;
    }
}
