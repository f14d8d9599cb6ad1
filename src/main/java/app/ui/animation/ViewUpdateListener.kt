/*
 * Writes each ValueAnimator frame to a time bar or a text view. The constructor fixes which one,
 * and the animated value is cast to Float or Int to match.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.widget.TextView
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ViewUpdateListener : ValueAnimator.AnimatorUpdateListener {

    /**
     * 0 means a DefaultTimeBar target and 1 a TextView; onAnimationUpdate casts by this.
     */
    val kind: Int
    val target: Any

    constructor(timeBar: DefaultTimeBar) {
        kind = 0
        target = timeBar
    }

    constructor(view: TextView) {
        kind = 1
        target = view
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val v = target as DefaultTimeBar
                v.R = animation.animatedValue as Float
                v.invalidate(v.n)
            }
            else -> (target as TextView)
                .setTextColor(animation.animatedValue as Int)
        }
    }
}
