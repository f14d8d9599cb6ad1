package app.home.list;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import navigation.PostDetailAction;

import com.telterio.home.ListFragment;

/**
 * Click and pull-to-refresh handler for ListFragment. A click opens the detail screen for the
 * item's id. A refresh resets paging on the fragment's ListViewModel and reloads from page 1.
 */
public final class ListFragmentListener implements com.xwray.groupie.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
   public final ListFragment fragment;

   @Override
   public void onItemClick(com.xwray.groupie.Item item, View view) {
      NavController controller = FragmentKt.findNavController(this.fragment);
      int id = (int) item.getId();
      // The item's long id is narrowed to int for the detail action.
      controller.navigate(new PostDetailAction(id));
   }

   @Override
   public void onRefresh() {
      // Start over from the first page
      ListViewModel vm = this.fragment.getViewModel();
      // With both pages at 1, LoadNextPageAction requests no further page until lastPage is
      // raised.
      vm.currentPage = 1;
      vm.lastPage = 1;
      vm.items.clear();
      // Emits on refreshed before reloading, and the items list is already cleared at this point.
      vm.refreshed.setValue(null);
      vm.loadItems();
   }

   public ListFragmentListener(ListFragment fragment, int type) {
      this.fragment = fragment;
   }
}
