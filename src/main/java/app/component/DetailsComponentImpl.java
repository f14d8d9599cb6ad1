/*
 * A plain holder: the fragment component is fixed at construction and read back through the public
 * final field.
 */
package app.component;

import app.details.DetailsComponent;

/**
 * Keeps the fragment component it came from, for DetailsFragment's factory.
 */
public class DetailsComponentImpl implements DetailsComponent {

    public final AppComponent.FragmentComponent fragmentComponent;

    public DetailsComponentImpl(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
