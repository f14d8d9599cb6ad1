/*
 * Builds a button from two children stacked in one frame: a full-size centered text view and a
 * white spinner over its middle, with background, loading and enabled state read from styled
 * attributes at construction. The loading flag is shared by setLoading and the click wrapper from
 * setOnClick: while it is set, the text is invisible, the spinner shows and clicks are dropped. A
 * style only picks the frame's background drawable, and setEnabled keeps the text view's enabled
 * state, and so its color selector, in step with the frame.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.view.ViewCompat;

import com.telterio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.StyleableAttrs;
import util.ViewUtils;

/** A button with a text and a progress bar in the center. */
public final class CenterButton extends FrameLayout {

    /** The style of the button. */
    public enum ButtonStyle {
        /**
         * Each constant carries the drawable set as the frame background; the constructor picks
         * one by ordinal, so reordering the constants changes which style an attribute value
         * selects.
         */
        PRIMARY(R.drawable.selector_primary_button),
        SECONDARY(R.drawable.selector_secondary_button),
        TERTIARY(R.drawable.selector_tertiary_button);

        public final int backgroundRes;

        ButtonStyle(int backgroundRes) {
            this.backgroundRes = backgroundRes;
        }
    }

    /**
     * Writing this field directly changes only what the click wrapper checks; the child
     * visibilities follow only through setLoading.
     */
    public boolean loading;
    public ButtonStyle style = ButtonStyle.PRIMARY;
    public AppCompatTextView textView;
    public ProgressBar progressBar;

    public CenterButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.CenterButton);

        // Both MATCH_PARENT, so the text view covers the whole button and takes every touch.
        // This is why setOnClick listens on the text view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setId(ViewCompat.generateViewId());
        ViewUtils.setTextSizeSp(textView, 14);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setGravity(Gravity.CENTER);
        // Because the text view fills the frame, these 64 by 160 dp minimums also set the button's
        // smallest size.
        textView.setMinHeight(ViewUtils.dpToPx(textView, 64));
        textView.setMinWidth(ViewUtils.dpToPx(textView, 160));
        ViewUtils.setFont(textView, R.font.shabnam_bold);
        textView.setText(array.getString(3));
        textView.setTextColor(ContextCompat.getColorStateList(textView.getContext(), R.color.selector_text_color));
        this.textView = textView;

        addView(textView, params);

        // Wrap-content with center gravity, so the spinner sits over the middle of the text
        // view.
        params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setId(ViewCompat.generateViewId());
        // SRC_IN recolors the spinner's indeterminate drawable to plain white while keeping its
        // shape.
        progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(progressBar.getContext(), R.color.white),
                BlendModeCompat.SRC_IN
        ));
        progressBar.setVisibility(GONE);
        this.progressBar = progressBar;

        addView(progressBar, params);

        // The integer at index 2 is an ordinal into ButtonStyle: 0 primary, 1 secondary, 2
        // tertiary, and any other value throws ArrayIndexOutOfBoundsException. These three setters
        // run after both children are added because setLoading and setEnabled touch them.
        setStyle(ButtonStyle.values()[array.getInt(2, 0)]);
        setLoading(array.getBoolean(1, false));
        setEnabled(array.getBoolean(0, true));

        array.recycle();
    }

    /** The text view takes every touch, so it is enabled and disabled with the button. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    public final boolean getLoading() {
        return loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        // INVISIBLE rather than GONE keeps the text view measured, so the button holds its size
        // while the spinner is shown.
        textView.setVisibility(loading ? INVISIBLE : VISIBLE);
        progressBar.setVisibility(this.loading ? VISIBLE : GONE);
    }

    @NonNull
    public final ButtonStyle getStyle() {
        return style;
    }

    /** Applies the {@link ButtonStyle#backgroundRes}. */
    public final void setStyle(@NonNull ButtonStyle value) {
        style = value;
        setBackgroundResource(value.backgroundRes);
    }

    @NonNull
    public final CharSequence getText() {
        return textView.getText();
    }

    public final void setText(CharSequence value) {
        textView.setText(value);
    }

    public final void setOnClick(Function1<? super View, Unit> listener) {
        // Clicks are passed on only while the button is not loading.
        textView.setOnClickListener(v -> {
            if (!loading) {
                listener.invoke(v);
            }
        });
    }
}
