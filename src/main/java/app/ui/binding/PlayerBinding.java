/*
 * Holds a ConstraintLayout root and a PlayerView as final fields set in the constructor; getRoot
 * returns the layout, and callers reach the player view through its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlayerView playerView;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public PlayerBinding(@NonNull ConstraintLayout root,
                         @NonNull PlayerView playerView) {
        this.root = root;
        this.playerView = playerView;
    }
}
