package app.component;

import home.ListViewModelAssistedFactory;

/**
 * Keeps the fragment component it came from, for ListFragment's factory.
 */
public class ListFragmentInjector implements ListViewModelAssistedFactory {

    public final AppComponent.FragmentComponent fragmentComponent;

    public ListFragmentInjector(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
