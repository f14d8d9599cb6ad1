/*
 * The injection entry point that the activity's generated component is cast to.
 */
package player;

import com.telterio.player.PlayerActivity;

public interface PlayerInjector {
  abstract void inject(PlayerActivity activity);
 }
