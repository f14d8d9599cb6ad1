/*
 * Mirrors CodeInput's hidden text into its digit cells on every edit, clears a pending error, and
 * fires codeListener once the text is exactly length characters long.
 */
package app.component

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.telterio.shakib.component.CodeInput

/**
 * Watches CodeInput's hidden edit text: shows each typed digit in its cell, clears a shown error,
 * and hands the code to codeListener once all [length] digits are typed.
 */
class CodeTextWatcher(private val codeInput: CodeInput, private val length: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Example with length 4: the text "12" puts "1" and "2" in cells 1 and 2 and blanks cells 3
     * and 4, so deleted digits are cleared too.
     */
    override fun afterTextChanged(s: Editable) {
        // Child 0 is the edit text itself, so the cell of digit i is child i + 1.
        for (i in 0 until length) {
            (codeInput.getChildAt(i + 1) as? TextView)?.text = s.getOrNull(i)?.toString() ?: ""
        }
        if (codeInput.showError) {
            codeInput.showError = false
        }
        // The check is equality, not at-least, so a text longer than length never fires
        // codeListener and its extra characters get no cell.
        if (s.length == length) {
            codeInput.codeListener(s.toString())
        }
    }
}
