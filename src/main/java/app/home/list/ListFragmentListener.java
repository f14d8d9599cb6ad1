package app.home.list;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ItemDetailsAction;

import com.telterio.home.ListFragment;

/**
 * Handles item clicks and swipe-to-refresh for ListFragment.
 */
public final class ListFragmentListener implements q4.j_2, SwipeRefreshLayout.OnRefreshListener {
   public final ListFragment fragment;

   @Override
   public void b(q4.h_2 item, View view) {
      NavController controller = FragmentKt.findNavController(this.fragment);
      // The item id is narrowed to int for the navigation action.
      int id = (int) item.getId();
      controller.navigate(new ItemDetailsAction(id));
   }

   @Override
   public void onRefresh() {
      // Start over from the first page
      ListViewModel vm = this.fragment.getViewModel();
      // Both counters are reset to 1, so LoadNextPageAction does nothing until a load raises
      // lastPage again.
      vm.currentPage = 1;
      vm.lastPage = 1;
      vm.items.clear();
      vm.refreshed.setValue(null);
      vm.loadItems();
   }

   public ListFragmentListener(ListFragment fragment, int type) {
      this.fragment = fragment;
   }
}
