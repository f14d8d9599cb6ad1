package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Field;

/**
 * View holder for a ScrollView that contains a Field.
 */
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

    /**
     * Two arguments share the Field type; position alone decides which one is bound.
     */
    public ScrollFieldBinding(@NonNull ScrollView root,
                              @NonNull Field field,
                              @NonNull Field localField) {
        this.root = root;
        this.field = field;
    }
}
