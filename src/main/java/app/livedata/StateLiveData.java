/*
 * Wraps each observer in a filter that remembers the version at registration; setValue bumps the
 * version before delegating.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for screen states and one-off events. An observer gets only the values set after it
 * started observing, so a recreated view does not see an old result again (the list and search
 * screens re-post their items for a new view). setValue(null) is delivered like any other value.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
    // Counts the values set so far; observe compares it to tell old values from new ones.
    private int version;

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        int start = version;
        super.observe(owner, value -> {
            // Example: after two values version is 2, so a new observer has start 2 and the replay
            // of the second value is dropped. The next setValue makes version 3, and every value
            // from then on is delivered.
            if (version != start) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}
