/*
 * Contract for reporting, as an integer code, which heartbeats are due for a given tag.
 */
package heartbeat;

import androidx.annotation.NonNull;

public interface HeartbeatInfo {
    @NonNull
    int getHeartbeatCode(@NonNull String heartbeatTag);
}
