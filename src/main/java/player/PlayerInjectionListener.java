/*
 * Runs member injection for the activity once its context is available. The component from
 * generatedComponent() must implement PlayerInjector and the activity must be a PlayerActivity, or
 * the casts throw.
 */
package player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telterio.player.PlayerActivity;

public class PlayerInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        // injeta as dependências apenas uma vez
        if (!this.activity.injected) {
            InjectableActivity target = this.activity;
            target.injected = true;
            ((PlayerInjector)(target.generatedComponent()))
                    .inject((PlayerActivity) target);
        }

    }

    public PlayerInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }
}
