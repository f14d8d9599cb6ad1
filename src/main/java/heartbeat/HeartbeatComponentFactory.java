/*
 * Singleton factory that builds a HeartbeatInfoImpl, taking the Context and the set of user agent
 * publishers from the container.
 */
package heartbeat;

import android.content.Context;

import inject.ComponentContainer;
import inject.ComponentFactory;
import inject.ComponentRuntime;

public final class HeartbeatComponentFactory implements ComponentFactory {
    public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();

    @Override
    public final Object create(final ComponentContainer container) {
        // The cast requires the container passed in to be a ComponentRuntime.
        ComponentRuntime runtime = (ComponentRuntime) container;

        return new HeartbeatInfoImpl(
                runtime.get(Context.class),runtime.setOf(UserAgentPublisher.class)
        );
    }
}
