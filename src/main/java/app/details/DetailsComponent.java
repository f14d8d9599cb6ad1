package app.details;

/**
 * DetailsFragment's factory handle, set by the fragment component on inject. It is always an
 * app.component.DetailsComponentImpl, which DetailsViewModelFactory reads the repositories
 * through.
 */
public interface DetailsComponent {
}
