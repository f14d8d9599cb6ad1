package app.home.list;

import com.telterio.home.ListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that loads the next page of the list, but only while pages remain.
 */
public final class LoadNextPageAction extends Lambda implements Function0 {
   public final ListFragment fragment;

   public LoadNextPageAction(ListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      ListViewModel vm = this.fragment.getViewModel();
      int page = vm.currentPage;
      // Example: with currentPage 2 and lastPage 5, the page becomes 3 and loadItems runs. With 5
      // and 5, nothing happens.
      if (page < vm.lastPage) {
         page++;
         vm.currentPage = page;
         vm.loadItems();
      }

      return Unit.INSTANCE;
   }
}
