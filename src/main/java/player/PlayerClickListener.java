/*
 * One listener class serves two buttons, chosen by the action code: 0 finishes the activity, and
 * any other value switches the player view to the next resize mode in the activity's list.
 */
package player;

import android.view.View;

import com.telterio.player.PlayerActivity;

public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default:
                // percorre ciclicamente os modos de redimensionamento
                if (activity.resizeModeIndex > activity.resizeModes.size() - 1) {
                    activity.resizeModeIndex = 0;
                }
                // Post-increment: with three modes, index 2 applies mode 2 and leaves 3, which the
                // check above resets to 0 on the next click.
                activity.getBinding().playerView.setResizeMode(activity.resizeModes.get(activity.resizeModeIndex++));

                return;
            case 0:
                activity.finish();
        }
    }

    public PlayerClickListener(PlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
