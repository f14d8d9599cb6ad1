/*
 * Holds the root, image and label views of an avatar item, set once by the constructor, so callers
 * reach them through final fields instead of looking them up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telterio.shakib.component.Text;

/**
 * Avatar image with text label item.
 */
public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final Text labelText;

  public AvatarItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull Text labelText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout object that the rootView field exposes.
    return rootView;
  }
}
