/*
 * Forwards each analytics API call to a shared TaskRunner by posting a task on its executor.
 * Setters and loggers return as soon as the task is posted. Getters create a ResultHolder, pass it
 * to the task and block the calling thread for a fixed time waiting for the reply. When no usable
 * reply comes back, they substitute a default. The waits range from 50 ms for the app instance id
 * to 10000 ms for the user property limit.
 */
package analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.EventTask;
import measurement.EventTaskWithOrigin;
import measurement.IntTask;
import measurement.QueryTask;
import measurement.ResultHolder;
import measurement.SimpleTask;
import measurement.TaskRunner;
import measurement.UserPropertiesTask;

import api.AnalyticsApi;

public final class AnalyticsProxy implements AnalyticsApi {
  /**
   * Every call uses this runner: it supplies the executor that runs each task and the counter that
   * the session id fallback increments.
   */
  public final TaskRunner runner;

  @Override
  public final void setUserId(String id) {
    // The int argument separates this call (0) from setCurrentScreenName (1), which posts the same
    // task type.
    runner.executor.execute(new SimpleTask(runner, id, 0));
  }

  @Override
  public final long getSessionId() {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new QueryTask(runner, r, 2));

    Bundle data = r.awaitBundle(500L);
    // If the cast value is null, the return below seeds a Random from nanoTime XOR
    // currentTimeMillis and adds the pre-incremented runner.counter, so the first fallback adds 1
    // and each later one adds one more; this runs on the calling thread.
    Long result = (Long) ResultHolder.fromBundle(data, Long.class);

    // Without an answer in time, a locally generated value is used instead.
    return result != null ? result
        : new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++runner.counter;
  }

  @Override
  public final void logEvent(String name, @Nullable String origin, @Nullable Bundle bundle) {
    runner.executor.execute(new EventTask(runner, name, origin, bundle));
  }

  @Override
  public final List getConditionalUserProperties(@Nullable String origin, @Nullable String name) {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new EventTask(runner, origin, name, r));

    Bundle data = r.awaitBundle(5000L);
    List result = (List) ResultHolder.fromBundle(data, List.class);
    // With no list in the reply, this returns an immutable empty list instead of null.
    return result != null ? result : Collections.emptyList();
  }

  @Override
  public final Map getUserProperties(@Nullable String origin, @Nullable String name, boolean includeInternal) {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new UserPropertiesTask(runner, origin, name, includeInternal, r));
    Bundle bundle = r.awaitBundle(5000L);

    // A null or empty reply returns an immutable empty map without allocating a HashMap.
    if (bundle == null || bundle.size() == 0) return Collections.emptyMap();

    Map map = new HashMap<>(bundle.size());

    for (String k : bundle.keySet()) {
      Object value = bundle.get(k);

      // Only String, Long and Double values are copied: a bundle {a: "x", b: 7L, c: true} yields
      // {a: "x", b: 7L}, and the Boolean is dropped.
      if (value instanceof String || value instanceof Long || value instanceof Double) {
        map.put(k, value);
      }
    }

    return map;
  }

  @Override
  @Nullable
  public final String getAppInstanceId() {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new QueryTask(runner, r, 1));

    // At 50 ms this is the shortest wait in the class, and the result may be null, as the
    // annotation allows.
    return r.awaitString(50L);
  }

  @Override
  public final void setCurrentScreenName(String screenName) {
    runner.executor.execute(new SimpleTask(runner, screenName, 1));
  }

  @Override
  @Nullable
  public final String getCurrentScreenName() {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new QueryTask(runner, r, 4));

    return r.awaitString(500L);
  }

  @Override
  public final int getMaxUserProperties(String appId) {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new IntTask(runner, appId, r));

    Bundle data = r.awaitBundle(10000L);
    Integer result = (Integer) ResultHolder.fromBundle(data, Integer.class);

    // Returns 25 when no Integer is read from the reply within the 10000 ms wait.
    return result != null ? result : 25;
  }

  @Override
  @Nullable
  public final String getCurrentScreenClass() {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new QueryTask(runner, r, 3));

    return r.awaitString(500L);
  }

  @Override
  public final void setDefaultEventParameters(Bundle bundle) {
    runner.executor.execute(new SimpleTask(runner, bundle));
  }

  @Override
  @Nullable
  public final String getGmpAppId() {
    ResultHolder r = new ResultHolder();
    runner.executor.execute(new QueryTask(runner, r, 0));

    return r.awaitString(500L);
  }

  @Override
  public final void logEventInternal(String appId, String name, Bundle bundle) {
    // Unlike logEvent, this posts EventTaskWithOrigin, passing null before appId and true for both
    // trailing flags.
    runner.executor.execute(new EventTaskWithOrigin(runner, null, appId, name, bundle, true, true));
  }

  public AnalyticsProxy(TaskRunner taskRunner) {
    runner = taskRunner;
  }
}
