/*
 * Injection entry point for DetailsFragment, matching the ContentDialogInjector pattern.
 */
package app.details;

import com.telterio.details.DetailsFragment;

public interface DetailsFragmentInjector {
    void inject(DetailsFragment detailsFragment);
}
