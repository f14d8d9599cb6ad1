/*
 * Wraps one GenreCard view; the card field is itself the root that getRoot returns, and it is set
 * once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.GenreCard;

public final class GenreCardBinding implements ViewBinding {
    @NonNull
    public final GenreCard card;

    @Override
    @NonNull
    public View getRoot() {
        return card;
    }

    public GenreCardBinding(@NonNull GenreCard root) {
        this.card = root;
    }
}
