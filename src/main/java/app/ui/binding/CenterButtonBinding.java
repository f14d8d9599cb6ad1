/*
 * Wraps a single CenterButton view, which is both the only field and the root that getRoot
 * returns; it is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;

public final class CenterButtonBinding implements ViewBinding {
    @NonNull
    public final CenterButton button;

    @Override
    @NonNull
    public View getRoot() {
        return button;
    }

    public CenterButtonBinding(@NonNull CenterButton root) {
        button = root;
    }
}
