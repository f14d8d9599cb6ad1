package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;

/**
 * View holder for a ScrollView form with one button and three InputBoxes.
 */
public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final CenterButton button;

    @NonNull
    public final InputBox firstInput;

    @NonNull
    public final InputBox secondInput;

    @NonNull
    public final InputBox thirdInput;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * All three inputs share a type, so first, second and third are told apart only by position.
     */
    public InputFormBinding(@NonNull ScrollView root,
                            @NonNull CenterButton button,
                            @NonNull InputBox firstInput,
                            @NonNull InputBox secondInput,
                            @NonNull InputBox thirdInput) {
        this.root = root;
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
