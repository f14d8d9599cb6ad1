package app.home.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.component.AppComponent;
import app.component.ListViewModelAssistedFactoryImpl;

import home.ListViewModelAssistedFactory;

import com.telterio.data.util.Query;

/**
 * Builds a ListViewModel for one path and query. The post repository comes from the app component
 * reached through the assisted factory.
 */
public final class ListViewModelFactory implements ViewModelProvider.Factory {
   public final ListViewModelAssistedFactory assistedFactory;
   public final String path;
   public final Query.Builder query;

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // Requires the assisted factory to be a ListViewModelAssistedFactoryImpl, or the cast fails.
      AppComponent.FragmentComponent fragmentComponent = ((ListViewModelAssistedFactoryImpl) this.assistedFactory).fragmentComponent;
      // modelClass is ignored: a ListViewModel is always returned and cast to T, so this factory
      // serves only requests for that class.
      return (T) new ListViewModel(fragmentComponent.appComponent.postRepositoryProvider.get(), this.path, this.query);
   }

   public ListViewModelFactory(ListViewModelAssistedFactory assistedFactory, String path, Query.Builder query) {
      this.assistedFactory = assistedFactory;
      this.path = path;
      this.query = query;
   }
}
