package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Text;

/**
 * The Text view is the whole layout.
 */
public final class TextBinding implements ViewBinding {
    @NonNull
    public final Text root;

    // Other names the callers use for the views above (the same objects).
    @NonNull
    public final Text text;

    @Override
    @NonNull
    public View getRoot() {
        // Same object as the root field.
        return root;
    }

    public TextBinding(@NonNull Text root) {
        this.root = root;
        this.text = root;
    }
}
