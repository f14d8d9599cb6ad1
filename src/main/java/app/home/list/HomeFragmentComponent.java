/*
 * Dagger component entry point that injects a HomeFragment's members.
 */
package app.home.list;

import com.telterio.home.HomeFragment;

public interface HomeFragmentComponent {
   void inject(HomeFragment fragment);
}
