package app.home.list;

/**
 * Dagger component entry point that injects a HomeListFragment's members.
 */
public interface HomeListFragmentComponent {
   void inject(HomeListFragment fragment);
}
