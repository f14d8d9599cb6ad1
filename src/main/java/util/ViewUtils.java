/*
 * Converts density-independent units for views that are built in code rather than inflated from
 * layouts.
 */
package util;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * Small view helpers shared by the components: dp to pixels, text size in sp and fonts.
 */
public final class ViewUtils {

    /** Converts dp to whole pixels with the view's display density. */
    public static int dpToPx(View view, int dp) {
        // applyDimension returns a float that the cast truncates: 4 dp at density 2.625 gives
        // 10.5, so 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }

    public static void setTextSizeSp(TextView view, int sp) {
        // The sp unit makes the size follow the user's font scale as well as density.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** Sets the typeface from a font resource. */
    public static void setFont(TextView view, @FontRes int font) {
        // The font is loaded synchronously with the view's own context.
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), font));
    }

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ViewUtils() {
    }
}
