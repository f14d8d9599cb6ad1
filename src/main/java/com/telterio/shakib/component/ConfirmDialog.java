/*
 * Builds a confirmation bottom sheet from the dialog_confirm layout and exposes its title,
 * message, image and two buttons. The constructor inflates the layout, binds each view by id and
 * installs it as content, so the with... methods and applyVariant can be called right after
 * construction. Each of these returns the same dialog, so calls can be chained before show(), and
 * applyVariant sets the image tint and both button styles from one Variant.
 */
package com.telterio.shakib.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.telterio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.DialogButtonClick;

public final class ConfirmDialog extends BottomSheetDialog {
    public final Text titleView;
    public final Text messageView;
    public final ShapeableImageView imageView;
    public final CenterButton positiveButton;
    public final CenterButton negativeButton;

    /**
     * The string is resolved against the dialog's context, and an id that does not exist makes
     * getString throw Resources.NotFoundException.
     */
    public final ConfirmDialog withTitle(@StringRes final int resId) {
        String string = this.getContext().getString(resId);
        this.titleView.setText(string);
        return this;
    }

    /**
     * A button becomes visible only when its with... method is called. The click
     * wrapper receives the dialog too.
     */
    public final ConfirmDialog withNegativeButton(@StringRes final int resId, final Function0<Unit> clickListener) {
        String text = this.getContext().getString(resId);
        this.negativeButton.setText(text);
        this.negativeButton.setVisibility(View.VISIBLE);
        this.negativeButton.setOnClick(new DialogButtonClick(clickListener, this));
        return this;
    }

    /**
     * Does the same as withNegativeButton, for the positive button.
     */
    public final ConfirmDialog withPositiveButton(@StringRes final int resId, final Function0<Unit> clickListener) {
        String text = this.getContext().getString(resId);
        this.positiveButton.setText(text);
        this.positiveButton.setVisibility(View.VISIBLE);
        this.positiveButton.setOnClick(new DialogButtonClick(clickListener, this));
        return this;
    }

    public final ConfirmDialog withMessage(@StringRes final int resId) {
        String string = this.getContext().getString(resId);
        this.messageView.setText(string);
        return this;
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.TransparentDialog);
        // The layout is inflated with no parent, so the root's XML layout params are not applied
        // here; setContentView at the end puts it into the sheet.
        final View content = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false);
        final View title = content.findViewById(R.id.titleView);
        // Each cast assumes the layout declares that view type under that id; a different type
        // throws ClassCastException during construction.
        this.titleView = (Text)title;
        final View message = content.findViewById(R.id.textView);
        this.messageView = (Text)message;
        final View image = content.findViewById(R.id.imageView);
        this.imageView = (ShapeableImageView)image;
        final View positive = content.findViewById(R.id.positiveButton);
        this.positiveButton = (CenterButton)positive;
        final View negative = content.findViewById(R.id.negativeButton);
        this.negativeButton = (CenterButton)negative;
        this.setContentView(content);
    }

    /**
     * Switching on a null variant throws NullPointerException before any view is changed.
     */
    public final ConfirmDialog applyVariant(final Variant variant) {
        final CenterButton.ButtonStyle secondary = CenterButton.ButtonStyle.SECONDARY;
        int colorId;
        // SUCCESS gets the accent colour, ERROR gets the error colour, and INFO falls to white.
        switch (variant) {
            default: {
                colorId = R.color.white;
                break;
            }
            case ERROR: {
                colorId = R.color.colorError;
                break;
            }
            case SUCCESS: {
                colorId = R.color.colorAccent;
                break;
            }
        }
        final int color = ContextCompat.getColor(this.getContext(), colorId);
        // Alpha 10 of 255 leaves the colour at about 4% opacity behind the icon, so white
        // 0xFFFFFFFF becomes 0x0AFFFFFF; SRC_IN then paints the icon's opaque pixels in the full
        // colour.
        this.imageView.setBackgroundColor(ColorUtils.setAlphaComponent(color, 10));
        this.imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Both styles are set on every call, so a later applyVariant fully replaces an earlier
        // one, even for buttons still hidden.
        if (variant == Variant.ERROR) {
            this.positiveButton.setStyle(secondary);
            this.negativeButton.setStyle(CenterButton.ButtonStyle.TERTIARY);
        }
        else {
            this.positiveButton.setStyle(CenterButton.ButtonStyle.PRIMARY);
            this.negativeButton.setStyle(secondary);
        }
        return this;
    }

    public enum Variant {
        SUCCESS,
        ERROR,
        INFO;
    }
}
