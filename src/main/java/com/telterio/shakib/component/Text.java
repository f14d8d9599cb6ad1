/*
 * A text view whose look comes from a TextStyle preset: setTextStyle applies the preset's font,
 * view alpha, size in sp and colour state list together. The constructor reads the preset and an
 * optional font override from the Text attribute set and sets the text direction from the locale.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telterio.R;

import util.StyleableAttrs;
import util.ViewUtils;

public final class Text extends AppCompatTextView {
    public TextStyle textStyle = TextStyle.Title;

    // Bits of defaultsMask mark arguments that take their default: 2 for attrs, 4 for defStyleAttr
    public Text(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Callers that build views in code pass mask 6, which drops both attrs and defStyleAttr.
        // The two-argument constructor passes 4, which keeps attrs but forces defStyleAttr to 0.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        TypedArray attr = context.obtainStyledAttributes(attrs, StyleableAttrs.Text);
        // With no attribute, ordinal 0 selects HeadLine1, which replaces the Title set by the
        // field initializer.
        setTextStyle(TextStyle.values()[attr.getInt(1, 0)]);
        // Applied after setTextStyle so a font given in XML overrides the preset's font; the -1
        // default and any id that is not positive skip it.
        int fontRes = attr.getResourceId(0, -1);
        if (fontRes > 0) {
            ViewUtils.setFont(this, fontRes);
        }
        setTextDirection(TEXT_DIRECTION_LOCALE);
        attr.recycle();
    }

    public Text(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    public final TextStyle getTextStyle() {
        return this.textStyle;
    }

    public final void setTextStyle(final TextStyle value) {
        this.textStyle = value;
        ViewUtils.setFont(this, value.fontRes);
        // setAlpha fades the whole view, not just the text colour.
        this.setAlpha(this.textStyle.alpha);
        ViewUtils.setTextSizeSp(this, this.textStyle.fontSize);
        this.setTextColor(ContextCompat.getColorStateList(this.getContext(), this.textStyle.colorRes));
    }

    public enum TextStyle {
        HeadLine1(18, 0.0f, 0, 0, 14),
        HeadLine2(16, 0.0f, 0, 0, 14),
        Title(14, 0.0f, 0, 0, 14),
        Body1(13, 0.0f, 0, 0, 14),
        Body1Transparent(13, 0.5f, 0, 0, 12),
        Body2(12, 0.5f, 0, 0, 12),
        Caption(11, 0.0f, 0, 0, 14),
        CaptionTransparent(11, 0.5f, 0, 0, 12);

        public final int fontSize;
        public final float alpha;
        public final int fontRes;
        public final int colorRes;

        // Bits of defaultsMask mark arguments that take their default: 2 for alpha, 4 for fontRes, 8 for colorRes
        TextStyle(final int fontSize, final float alpha, final int fontRes, final int colorRes, final int defaultsMask) {
            this.fontSize = fontSize;
            // Every preset passes 14 or 12, so bits 4 and 8 always apply and all presets use
            // shabnam and selector_text_color. Mask 14 also forces alpha 1.0, so HeadLine1 ends
            // with 1.0 even though it passes 0.0; mask 12 keeps the given 0.5.
            this.alpha = (defaultsMask & 2) != 0 ? 1.0f : alpha;
            this.fontRes = (defaultsMask & 4) != 0 ? R.font.shabnam : fontRes;
            this.colorRes = (defaultsMask & 8) != 0 ? R.color.selector_text_color : colorRes;
        }
    }
}
