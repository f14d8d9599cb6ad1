/*
 * Wraps every observer in a check of pending at delivery time, and sets pending before each
 * setValue dispatch.
 */
package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData whose value is delivered only while pending is set. Setting a value sets it; the
 * screen's last observer clears it once it has handled the value, so an observer added later (a
 * recreated view or a reopened dialog) does not get a value that was already handled. Every
 * observer that runs before the flag is cleared gets the value.
 */
public class EventSource<T> extends LiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            // Read at each delivery, not at registration, so clearing the flag stops further
            // deliveries of the same value to every wrapped observer.
            if (pending.get()) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    protected void setValue(T value) {
        // Set before super.setValue, because that call dispatches to active observers right away
        // and they must see true.
        pending.set(true);
        super.setValue(value);
    }
}
