/*
 * Ties an InputBox's error display to its text so that any edit hides a shown error.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telterio.shakib.component.InputBox;

/**
 * Clears the InputBox's error as soon as its text changes.
 */
public final class InputBoxTextWatcher implements TextWatcher {
    private final InputBox inputBox;

    public InputBoxTextWatcher(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit, including a programmatic setText, clears the error; the other two callbacks
        // stay empty because only the finished change matters.
        inputBox.setError(null);
    }
}
