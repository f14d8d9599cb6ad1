package heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * Singleton thread factory that gives every thread it creates the same fixed name, so these
 * threads can be recognised in thread dumps.
 */
public final class HeartbeatThreadFactory implements ThreadFactory {
	public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

	@Override
	public final Thread newThread(final Runnable runnable) {
		int i = HeartbeatInfoImpl.VERSION;
		return new Thread(runnable, "heartbeat-information-executor");
	}
}
