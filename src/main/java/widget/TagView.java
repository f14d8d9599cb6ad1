/*
 * A horizontal row built entirely in code: a fixed-size icon, then one line of small white text,
 * over a dark padded background. Nothing is inflated, so sizes go through ViewUtils' dp conversion
 * with this view's density. The getters hand out the two children so callers can set the icon and
 * the words.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.telterio.R;

import util.ViewUtils;

/**
 * A small tag over a thumbnail's corner: an icon followed by a short text.
 */
public final class TagView extends LinearLayout {
    private final ImageView icon;
    private final TextView text;

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Centring vertically lines up the 12 dp icon with the text, whichever is taller.
        setGravity(Gravity.CENTER_VERTICAL);
        // A translucent dark backdrop keeps the tag readable over any picture.
        setBackgroundColor(Color.parseColor("#99000000"));
        // 4 dp is used both for padding on every side and for the gap between icon and text; at
        // density 3 it is 12 px.
        int padding = ViewUtils.dpToPx(this, 4);
        setPadding(padding, padding, padding, padding);

        int size = ViewUtils.dpToPx(this, 12);
        AppCompatImageView iconView = new AppCompatImageView(context);
        // A generated id never clashes with resource ids, which carry a package byte;
        // AppLauncher's dump skips names for such ids.
        iconView.setId(ViewCompat.generateViewId());
        icon = iconView;
        addView(iconView, new LayoutParams(size, size));

        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setId(ViewCompat.generateViewId());
        ViewUtils.setTextSizeSp(textView, 10);
        // The font resource is loaded here, while the view is built, not later.
        ViewUtils.setFont(textView, R.font.shabnam);
        textView.setTextColor(Color.WHITE);
        // A single line keeps the tag one row high however long the text is.
        textView.setSingleLine(true);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A start margin follows layout direction, so in right-to-left layouts the gap still falls
        // between icon and text.
        textParams.setMarginStart(padding);
        text = textView;
        addView(textView, textParams);
    }

    /**
     * Callers fill the text through this view; the tag sets no text itself.
     */
    public TextView getText() {
        return text;
    }

    public ImageView getIcon() {
        return icon;
    }
}
