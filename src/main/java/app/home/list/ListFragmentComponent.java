package app.home.list;

import com.telterio.home.ListFragment;

/**
 * Dagger component entry point that injects a ListFragment's members.
 */
public interface ListFragmentComponent {
   void inject(ListFragment fragment);
}
