/*
 * Wraps a single Text view as the binding's only field; it is set once in the constructor and
 * returned by getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Text;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final Text text;

    @Override
    @NonNull
    public View getRoot() {
        // Same object as the text field.
        return text;
    }

    public TextBinding(@NonNull Text text) {
        this.text = text;
    }
}
