/*
 * Holds a LinearLayout root with an ImageView icon and a Text label, all final and set once in the
 * constructor; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Text;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Text label;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The arguments map one to one, in the same order, onto the three fields.
     */
    public ImageTextBinding(@NonNull LinearLayout root,
                            @NonNull ImageView icon,
                            @NonNull Text label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
