/*
 * The details base casts its component to this for non-details fragments.
 */
package app.details;

/**
 * Injection entry point for ContentFragment, called with the fragment to fill.
 */
public interface ContentFragmentInjector {
    void inject(ContentFragment contentFragment);
}
