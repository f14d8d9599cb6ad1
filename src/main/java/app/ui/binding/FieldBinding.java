/*
 * Wraps one Field view that serves as the root; it is set once in the constructor and returned
 * unchanged by getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Field;

public final class FieldBinding implements ViewBinding {
    @NonNull
    public final Field root;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public FieldBinding(@NonNull Field root) {
        this.root = root;
    }
}
