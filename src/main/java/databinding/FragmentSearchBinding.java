/*
 * Holds the four views of the search layout as final fields and returns the ConstraintLayout as
 * its root. It finds no views itself, so the caller passes each one in already found.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A search bar with a search input field, a loading indicator, and a recycler view to display the
 * search results.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot as the binding's root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * progressBar and resultList are separate views, and showing one does not hide the other.
   * Callers set both visibilities when a search starts and when it ends.
   */
  public FragmentSearchBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView resultList,
      @NonNull TextInputEditText searchInput) {
    // Fields are only assigned, never checked; @NonNull is an annotation, not a runtime check, so
    // a null passed in is stored as is.
    this.root = root;
    this.progressBar = progressBar;
    this.resultList = resultList;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
