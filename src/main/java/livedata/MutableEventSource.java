/*
 * Makes setValue public; the call still goes through EventSource, so pending is set.
 */
package livedata;

/**
 * The EventSource its owner sets.
 */
public class MutableEventSource<T> extends EventSource<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
