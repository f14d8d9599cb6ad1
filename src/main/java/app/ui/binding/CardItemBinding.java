/*
 * Wraps a card item for callers that only need its CardView root. The constructor also takes the
 * text and icon views but keeps neither, so rootView is the only view reachable here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Text;

/**
 * A card item layout for displaying text and an icon.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public CardItemBinding(@NonNull CardView rootView, @NonNull Text itemText,
      @NonNull AppCompatImageView itemIcon) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
