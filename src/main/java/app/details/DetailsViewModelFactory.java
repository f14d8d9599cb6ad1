package app.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.component.AppComponent;
import app.component.DetailsComponentImpl;

/**
 * ViewModel factory that builds a DetailsViewModel from the stored id and from dependencies taken
 * off the app component graph.
 */
public final class DetailsViewModelFactory implements ViewModelProvider.Factory {
    public final DetailsComponent component;
    public final int id;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Only DetailsComponentImpl works here; any other DetailsComponent throws
        // ClassCastException.
        AppComponent.FragmentComponent selfComponent = ((DetailsComponentImpl) component).fragmentComponent.selfComponent;
        // Returns a DetailsViewModel whatever modelClass asks for; each repository comes from its
        // provider's get().
        return (T) new DetailsViewModel(id, ApplicationModule.provideApplication(selfComponent.appComponent.contextModule), selfComponent.appComponent.postRepositoryProvider.get(), selfComponent.appComponent.contentRepositoryProvider.get());
    }

    public DetailsViewModelFactory(DetailsComponent component, int id) {
        this.component = component;
        this.id = id;
    }
}
