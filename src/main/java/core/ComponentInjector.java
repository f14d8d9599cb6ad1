/*
 * One method per activity type, each taking the instance to inject; HiltIntroActivityBase calls
 * injectIntroActivity.
 */
package core;

import com.telterio.base.MainActivity;
import com.telterio.intro.IntroActivity;

/**
 * The activity component is cast to this to inject MainActivity and IntroActivity.
 */
public interface ComponentInjector {
    void injectMainActivity(MainActivity activity);

    void injectIntroActivity(IntroActivity activity);
}
