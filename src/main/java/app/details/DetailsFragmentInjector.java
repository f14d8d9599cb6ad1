package app.details;

/**
 * Injection entry point for ContentFragment, called with the fragment to fill.
 */
public interface DetailsFragmentInjector {
    void inject(ContentFragment contentFragment);
}
