/*
 * A plain holder whose only state is the fragment component passed in, kept in a public final
 * field for the list screen's factory.
 */
package app.component;

import home.ListViewModelAssistedFactory;

/**
 * Keeps the fragment component it came from, for ListFragment's factory.
 */
public class ListViewModelAssistedFactoryImpl implements ListViewModelAssistedFactory {

    public final AppComponent.FragmentComponent fragmentComponent;

    public ListViewModelAssistedFactoryImpl(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
