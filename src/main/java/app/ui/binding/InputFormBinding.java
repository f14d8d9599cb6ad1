/*
 * Binds a ScrollView form made of one CenterButton and three InputBox fields. The static bind
 * looks up each child by resource id in a fixed order and builds the binding only when all four
 * are found. If any is missing, it throws an exception naming the id that failed. The constructor
 * only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;

import com.telterio.R;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final CenterButton submitButton;

    @NonNull
    public final InputBox oldPasswordInput;

    @NonNull
    public final InputBox newPasswordInput;

    @NonNull
    public final InputBox confirmPasswordInput;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public InputFormBinding(@NonNull ScrollView root,
                            @NonNull CenterButton submitButton,
                            @NonNull InputBox oldPasswordInput,
                            @NonNull InputBox newPasswordInput,
                            @NonNull InputBox confirmPasswordInput) {
        this.root = root;
        this.submitButton = submitButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    /**
     * For the change password screen. Ids in alphabetical order: confirm (the submit button),
     * currentPassword, newPassword, repeatPassword, so oldPasswordInput is the current password,
     * newPasswordInput the new one and confirmPasswordInput its repetition.
     */
    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the view that
        // failed: if confirm and currentPassword are found but newPassword is not, the message
        // names newPassword.
        int id = R.id.confirm;
        CenterButton confirm = ViewBindings.findChildViewById(rootView, id);
        if (confirm != null) {
            id = R.id.currentPassword;
            InputBox currentPassword = ViewBindings.findChildViewById(rootView, id);
            if (currentPassword != null) {
                id = R.id.newPassword;
                InputBox newPassword = ViewBindings.findChildViewById(rootView, id);
                if (newPassword != null) {
                    id = R.id.repeatPassword;
                    InputBox repeatPassword = ViewBindings.findChildViewById(rootView, id);
                    if (repeatPassword != null) {
                        // The cast requires rootView itself to be a ScrollView; any other root
                        // throws ClassCastException here instead of the NullPointerException
                        // below.
                        return new InputFormBinding((ScrollView) rootView, confirm, currentPassword, newPassword, repeatPassword);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
