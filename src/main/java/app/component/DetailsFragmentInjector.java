package app.component;

import app.details.DetailsFactory;

/**
 * Keeps the fragment component it came from, for DetailsFragment's factory.
 */
public class DetailsFragmentInjector implements DetailsFactory {

    public final AppComponent.FragmentComponent fragmentComponent;

    public DetailsFragmentInjector(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
