package app.component;

import app.home.list.ListFactory;

/**
 * Keeps the fragment component it came from, for ListFragment's factory.
 */
public class ListFragmentInjector implements ListFactory {

    public final AppComponent.FragmentComponent fragmentComponent;

    public ListFragmentInjector(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
