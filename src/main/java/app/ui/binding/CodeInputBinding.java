/*
 * Holds seven view references for a layout rooted in a ConstraintLayout: a code input, a button
 * and four Text views, all assigned once in the constructor. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.CodeInput;
import com.telterio.shakib.component.Text;

public final class CodeInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CodeInput codeInput;

    @NonNull
    public final CenterButton button;

    @NonNull
    public final Text title;

    @NonNull
    public final Text resend;

    @NonNull
    public final Text description;

    @NonNull
    public final Text timer;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Four arguments share the Text type and arrive in the order description, resend, timer,
     * title, which differs from the field order, so a caller that swaps them still compiles but
     * binds the wrong views.
     */
    public CodeInputBinding(
            @NonNull ConstraintLayout root,
            @NonNull CodeInput codeInput,
            @NonNull CenterButton button,
            @NonNull Text description,
            @NonNull Group group,
            @NonNull Text resend,
            @NonNull Text timer,
            @NonNull Text title) {
        this.root = root;
        this.codeInput = codeInput;
        this.button = button;
        this.title = title;
        this.resend = resend;
        this.description = description;
        this.timer = timer;
    }
}
