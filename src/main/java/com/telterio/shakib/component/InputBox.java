/*
 * A Material text input layout that creates its own TextInputEditText in code and sets it up from
 * XML attributes. The constructor themes the layout, reads the text, line limit, IME action and
 * input type from the InputBox attribute set, and attaches a text watcher that is given this
 * layout.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telterio.R;

import util.StyleableAttrs;
import util.ViewUtils;

import ui.InputBoxTextWatcher;

public final class InputBox extends TextInputLayout {
    public InputBox(Context context, AttributeSet attrs) {
        // The theme wrapper goes to super only; the attributes below are read from the caller's
        // unwrapped context.
        super(new ContextThemeWrapper(context, R.style.AppTheme_TextInputLayout), attrs, 0);
        TypedArray attr = context.obtainStyledAttributes(attrs, StyleableAttrs.InputBox);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final TextInputEditText input = new TextInputEditText(getContext());
        input.setId(ViewCompat.generateViewId());
        ViewUtils.setTextSizeSp(input, 14);
        setErrorEnabled(true);
        input.setText(attr.getString(0));
        // Without the attribute, Integer.MAX_VALUE leaves the line count unlimited.
        input.setMaxLines(attr.getInt(2, Integer.MAX_VALUE));
        input.setImeOptions(attr.getInt(4, EditorInfo.IME_ACTION_NONE));
        input.setInputType(attr.getInt(3, InputType.TYPE_CLASS_TEXT));
        ViewUtils.setFont(input, R.font.shabnam);
        input.addTextChangedListener(new InputBoxTextWatcher(this));
        this.input = input;
        // Index 0 makes the field the first child; TextInputLayout places an EditText passed to
        // addView in its input frame.
        this.addView(this.getInput(), 0, layoutParams);
        attr.recycle();
    }

    public TextInputEditText input;

    public final TextInputEditText getInput() {
        return this.input;
    }
}
