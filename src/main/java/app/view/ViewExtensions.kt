/*
 * Kotlin extension forms that forward dp conversion, sp text sizing and font setting to ViewUtils;
 * only dpToPxF computes its result itself.
 */
package app.view

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import util.ViewUtils

// Kotlin forms of the ViewUtils helpers, for the components written in Kotlin.

fun View.dpToPx(dp: Int): Int = ViewUtils.dpToPx(this, dp)

/**
 * Returns the unrounded product with the display density, so 3f dp at density 1.5 gives 4.5f.
 */
fun View.dpToPxF(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** Text size in sp. */
fun TextView.setTextSize(sp: Int) = ViewUtils.setTextSizeSp(this, sp)

fun TextView.font(@FontRes font: Int) = ViewUtils.setFont(this, font)

/** Write-only: sets the typeface from a font resource. */
var TextView.font: Int
    get() = throw UnsupportedOperationException("font is write-only")
    set(@FontRes value) = ViewUtils.setFont(this, value)
