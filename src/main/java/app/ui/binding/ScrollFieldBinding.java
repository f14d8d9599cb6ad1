/*
 * Binds a ScrollView that must contain two Field views. bind finds them by id, email first and
 * then phone, and builds the binding only when both exist; otherwise it throws an exception naming
 * the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telterio.shakib.component.Field;

import com.telterio.R;

public final class ScrollFieldBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final Field field;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public ScrollFieldBinding(@NonNull ScrollView root,
                              @NonNull Field field,
                              @NonNull Field phone) {
        this.root = root;
        this.field = field;
    }

    /**
     * For the contact us screen. Ids in alphabetical order: email, phone (field holds email).
     */
    @NonNull
    public static ScrollFieldBinding bind(@NonNull View rootView) {
        // id tracks the last lookup, so a missing phone produces a message naming phone, not
        // email.
        int id = R.id.email;
        Field email = ViewBindings.findChildViewById(rootView, id);
        if (email != null) {
            id = R.id.phone;
            Field phone = ViewBindings.findChildViewById(rootView, id);
            if (phone != null) {
                // Casting rootView to ScrollView throws ClassCastException for any other root
                // type, even when both fields were found.
                return new ScrollFieldBinding((ScrollView) rootView, email, phone);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
