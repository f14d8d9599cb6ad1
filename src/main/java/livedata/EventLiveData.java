/*
 * Exposes pending under a second name.
 */
package livedata;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableEventSource whose flag is read as firstShow: true while the value set last has not yet
 * been shown.
 */
public class EventLiveData<T> extends MutableEventSource<T> {
    /**
     * The same object as pending; superclass fields are set first, so it is never null.
     */
    public final AtomicBoolean firstShow = pending;
}
