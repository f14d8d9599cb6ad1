/*
 * Decides which heartbeats are due. It asks a HeartbeatController whether the caller's tag and the
 * fixed "fire-global" tag should send at the current time, then folds the two answers into a code
 * from 1 to 4.
 */
package heartbeat;

import android.content.Context;

import androidx.annotation.NonNull;

import inject.InstanceFactory;
import app.inject.LazyValue;

import providers.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatInfoImpl implements HeartbeatInfo {
	public static final int VERSION;
	public Provider<HeartbeatController> heartbeatProvider;

	public HeartbeatInfoImpl(final Context context, Set<UserAgentPublisher> set) {

		// The controller comes from InstanceFactory built on the context and is reached only
		// through this provider.
		Provider<HeartbeatController> heartbeatStorageProvider =
				new LazyValue<>(new InstanceFactory(context));
		new ThreadPoolExecutor(
				0, 1, 30L, TimeUnit.SECONDS,
				new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE
		);

		heartbeatProvider = heartbeatStorageProvider;
	}

	@Override
	@NonNull
	public int getHeartbeatCode(@NonNull final String heartbeatTag) {
		// A single timestamp is used for both checks, so they judge the same moment.
		final long currentTimeMs = System.currentTimeMillis();
		final boolean shouldSendSdkHeartbeat = heartbeatProvider.get().shouldSend(heartbeatTag, currentTimeMs);

		// For example, a due tag with a global heartbeat that is not due gives 2.
		boolean shouldSendGlobalHeartbeat;

		HeartbeatController storage = heartbeatProvider.get();
		// The global check runs while holding the controller's monitor.
		synchronized (storage) {
			shouldSendGlobalHeartbeat = storage.shouldSend("fire-global", currentTimeMs);
		}

		// 4: both heartbeats, 3: global only, 2: SDK only, 1: none
		if (shouldSendSdkHeartbeat && shouldSendGlobalHeartbeat)
			return 4;
		else if (shouldSendGlobalHeartbeat)
			return 3;
		else if (shouldSendSdkHeartbeat)
			return 2;
		else
			return 1;
	}

	static {
		VERSION = 0;
	}
}
