package app.home.list;

import androidx.lifecycle.ViewModelKt;

import com.telterio.home.HomeListViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback that starts a home list load through LoadHomeListTask in the view model's coroutine
 * scope. Unlike onViewCreated, it does not check for existing state first, so every call launches
 * a new load.
 */
public final class InitialLoadAction extends Lambda<Unit> implements Function0<Unit> {
   public final HomeListFragment fragment;

   @Override
   public Unit invoke() {
      HomeListViewModel model = this.fragment.getViewModel();
      // The launched job belongs to the view model's scope and is cancelled when the model is
      // cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHomeListTask(model, null));
      return Unit.INSTANCE;
   }

   public InitialLoadAction(HomeListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
