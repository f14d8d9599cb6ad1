package app.home.list;

import com.telterio.home.ListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback used by the error dialog that loads the current page again.
 */
public final class RetryAction extends Lambda implements Function0 {
   public final ListFragment fragment;

   public RetryAction(ListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      // Pages and items are left unchanged, so the failed page is requested again.
      this.fragment.getViewModel().loadItems();
      return Unit.INSTANCE;
   }
}
