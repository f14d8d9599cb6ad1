package app.home.list;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.telterio.R;
import com.telterio.entity.State;
import com.telterio.home.ListFragment;
import com.telterio.shakib.component.ConfirmDialog;

import dialog.RetryClickListener;

import java.util.Collection;
import java.util.Iterator;

/**
 * LiveData observer for ListFragment whose behaviour is chosen by type. Type 0 clears the adapter
 * on any emission. Any other type renders a State: the refresh spinner for Loading, an error
 * dialog with a retry button for Error, and new adapter contents for Success.
 */
public final class ListFragmentObserver implements Observer {
   public final int type;
   public final ListFragment fragment;

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0:
            {
               // The list was reset: detach and drop every group in the adapter
               // The emitted value is ignored. Each group is unregistered before the list is
               // cleared, so no dropped group keeps notifying the adapter.
               this.fragment.adapter.clear();
               return;
            }
         default:
            {
               ListFragment fragment = this.fragment;
               State state = (State) value;
               if (state instanceof State.Loading) {
                  // Only Loading turns the spinner on; Error and Success turn it off, and any
                  // other state leaves it unchanged.
                  fragment.getBinding().refreshLayout.setRefreshing(true);
               } else if (state instanceof State.Error) {
                  fragment.getBinding().refreshLayout.setRefreshing(false);
                  Context context = fragment.requireContext();
                  String message = ((State.Error) state).getMessage();
                  RetryAction retryAction = new RetryAction(fragment);
                  ConfirmDialog dialog = new ConfirmDialog(context);
                  // A null error message is shown as an empty string.
                  String text = message == null ? "" : message;
                  dialog.messageView.setText(text);
                  dialog.applyVariant(ConfirmDialog.Variant.ERROR);
                  dialog.imageView.setImageResource(R.drawable.ic_round_priority_high);
                  dialog.withTitle(R.string.error_general);
                  // Retry calls loadItems on the same view model, without resetting pages or
                  // items.
                  dialog.withPositiveButton(R.string.retry, new RetryClickListener(retryAction));
                  dialog.show();
               } else if (state instanceof State.Success) {
                  // The success payload must be a Collection of Groupie groups; update replaces
                  // the adapter contents with it.
                  fragment.adapter.update((Collection) ((State.Success) state).getData());
                  fragment.getBinding().refreshLayout.setRefreshing(false);
               }
               return;
            }
      }
   }

   public ListFragmentObserver(ListFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }
}
