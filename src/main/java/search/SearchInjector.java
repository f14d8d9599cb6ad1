/*
 * A single injection entry point: a component that implements it fills in a SearchFragment's
 * dependencies.
 */
package search;

import com.telterio.search.SearchFragment;

/**
 * BaseSearchFragment casts the fragment component to this to inject itself.
 */
public interface SearchInjector {
    void injectSearchFragment(SearchFragment fragment);
}
