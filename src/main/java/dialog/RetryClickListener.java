/*
 * Adapts any Function0 to one that returns Unit: invoke calls retry and drops its result.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of an error dialog's retry button: runs the retry action (the dialog dismisses itself).
 */
public final class RetryClickListener implements Function0<Unit> {
    public final Function0<?> retry;

    public RetryClickListener(Function0<?> retry) {
        this.retry = retry;
    }

    @Override
    public Unit invoke() {
        // Whatever retry throws propagates to the caller.
        this.retry.invoke();
        return Unit.INSTANCE;
    }
}
