/*
 * Renders a numeric code entry as a row of digit cells backed by a hidden EditText. The EditText
 * is child 0 and receives all typing, limited to digits and to the code length. Each cell is a
 * TextView whose click sends focus back to that field. A CodeTextWatcher given this view and the
 * digit count handles text changes. Setting showError animates every cell's background and text
 * color and then calls errorListener. On attach the soft keyboard is requested after a short
 * delay.
 */
package com.telterio.shakib.component

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import android.graphics.drawable.TransitionDrawable
import app.component.CodeTextWatcher
import app.view.dpToPx
import app.view.font
import app.view.setTextSize
import com.telterio.R

/**
 * Short numeric code input component with nice transitions and lovely look
 */
class CodeInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Listener which will be invoked when error state of this view changes.
     */
    var errorListener: (Boolean) -> Unit = { }

    /**
     * Listener which will be invoked when text of this component changes.
     */
    var codeListener: (String) -> Unit = { }

    /**
     * Indicating current state, if we are in error state or not. Default is false.
     * Should be assigned properly to animate state transitions of this view.
     */
    var showError = false
        set(value) {
            field = value
            updateCellTransitions()
            errorListener(field)
        }

    /**
     * Read straight from the hidden field, so it can be shorter than codeLength while the user is
     * still typing.
     */
    val code: String get() = editText.text.toString()

    private lateinit var editText: EditText

    var codeLength = 4
        set(value) {
            // Only replays the cell transitions; the number of cells and the input length filter
            // stay as they were built in init.
            field = value
            updateCellTransitions()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CodeInput)

        orientation = HORIZONTAL

        // Reads index 0 of the CodeInput styleable and defaults to 4 digits when the attribute is
        // absent.
        val digitCount = array.getInteger(0, 4)
        // Goes through the setter, but no children exist yet, so updateCellTransitions loops over
        // nothing at this point.
        codeLength = digitCount

        val editSize = dpToPx(1)

        // Hidden one pixel field that actually receives the typed digits
        val editParams = ConstraintLayout.LayoutParams(editSize, editSize)
        editText = EditText(context).apply {
            maxLines = 1
            setTextSize(1)
            id = ViewCompat.generateViewId()
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(digitCount))
            // Together with the LengthFilter above, this keeps the field to the characters 0-9 and
            // at most digitCount of them.
            keyListener = DigitsKeyListener.getInstance("0123456789")
            addTextChangedListener(CodeTextWatcher(this@CodeInput, digitCount))
        }
        addView(editText, editParams)

        // Example: with the default 4 digits this adds four 56 dp cells, each with 4 dp margins on
        // every side, so the row is 4 × 64 = 256 dp wide plus the 1 dp field.
        repeat(codeLength) {
            val view = makeNewCodePart()
            val size = dpToPx(56)
            val params = ConstraintLayout.LayoutParams(size, size)
            val margin = dpToPx(4)
            params.setMargins(margin, margin, margin, margin)
            addView(view, params)
        }

        // Focuses the hidden field so typing goes into it without a tap on a cell.
        editText.requestFocus()
        // Recycled only after every attribute has been read.
        array.recycle()
    }

    /**
     * Creates a single cell showing one digit of the code.
     */
    private fun makeNewCodePart(): TextView {
        return AppCompatTextView(context).apply {
            maxLines = 1
            setTextSize(36)
            gravity = Gravity.CENTER
            font(R.font.shabnam_light)
            id = ViewCompat.generateViewId()
            setOnClickListener { editText.requestFocus() }
            setBackgroundResource(R.drawable.bg_code_transition)
            setTextColor(ContextCompat.getColorStateList(context, R.color.selector_text_color))
        }
    }

    fun updateCellTransitions() {
        // Starts at 1 because child 0 is the hidden EditText, and only AppCompatTextView children
        // are treated as cells.
        for (index in 1 until childCount) {
            val view = getChildAt(index)
            if (view is AppCompatTextView) {
                var color: Int
                if (showError) {
                    // The cast requires each cell's background from bg_code_transition to be a
                    // TransitionDrawable. The error state reverses its transition over 150 ms, and
                    // the normal state starts it forward over 150 ms.
                    val transition = view.background as TransitionDrawable
                    transition.reverseTransition(150)
                    color = R.color.colorError
                } else {
                    val transition = view.background as TransitionDrawable
                    transition.startTransition(150)
                    color = R.color.white
                }
                animateTextColor(view, color)
            }
        }
    }

    /**
     * colorRes is a resource id resolved here, and the animation starts from the color the view
     * shows at call time.
     */
    fun animateTextColor(view: TextView, colorRes: Int) {
        val color: Int = ContextCompat.getColor(context, colorRes)
        ValueAnimator.ofObject(ArgbEvaluator(), view.currentTextColor, color).apply {
            addUpdateListener { view.setTextColor(it.animatedValue as Int) }
        }.start()
    }

    fun showKeyboard() {
        editText.requestFocus()
        // With as?, a missing service leaves manager null instead of throwing, and the call below
        // is then skipped.
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor. Otherwise showKeyboard is posted to the main looper to run
        // 200 ms after the view is attached.
        if (!isInEditMode) Handler(Looper.getMainLooper()).postDelayed({ showKeyboard() }, 200)
    }

    companion object
}
