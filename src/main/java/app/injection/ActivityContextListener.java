/*
 * Injects a HiltRegisterActivityBase once its context becomes available, casting its generated
 * component to RegisterActivityInjector; the shared injected flag makes later callbacks do
 * nothing.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telterio.register.RegisterActivity;

public class ActivityContextListener implements OnContextAvailableListener {

    public final HiltRegisterActivityBase activity;

    public ActivityContextListener(HiltRegisterActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context){
        if(!activity.injected){
            // The flag is set first, so a throwing injection is not retried by later callbacks.
            activity.injected = true;
            ((RegisterActivityInjector)activity.generatedComponent()).injectRegisterActivity((RegisterActivity)activity);
        }
    }
}
