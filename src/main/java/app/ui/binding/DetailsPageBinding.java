/*
 * Gathers the views of a details page into final fields so callers can fill them without id
 * lookups. The NestedScrollView root, the expandable texts, the single-value fields, two lists
 * with section titles and a rating view are each assigned once in the constructor. Nothing is
 * reassigned later, so every field keeps pointing at the view that was passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.ExpandableField;
import com.telterio.shakib.component.Field;
import com.telterio.shakib.component.RatingDetails;
import com.telterio.shakib.component.SectionDivider;

public final class DetailsPageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ExpandableField about;

  @NonNull
  public final Field age;

  /**
   * artistsList and propertiesList are both RecyclerView, so only their position among the
   * constructor arguments tells them apart.
   */
  @NonNull
  public final RecyclerView artistsList;

  @NonNull
  public final SectionDivider artistsTitle;

  @NonNull
  public final Field country;

  @NonNull
  public final Field duration;

  @NonNull
  public final Field genres;

  @NonNull
  public final RecyclerView propertiesList;

  @NonNull
  public final RatingDetails rating;

  @NonNull
  public final SectionDivider similarTitle;

  @NonNull
  public final ExpandableField story;

  @NonNull
  public final Field year;

  /**
   * Arguments are matched by position and several share a type. Swapping two Field arguments
   * compiles but binds the wrong views. similarList is accepted but not kept as a field.
   */
  public DetailsPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableField about, @NonNull Field age,
      @NonNull RecyclerView artistsList, @NonNull SectionDivider artistsTitle,
      @NonNull Field country, @NonNull Field duration,
      @NonNull Field genres, @NonNull RecyclerView propertiesList,
      @NonNull RatingDetails rating, @NonNull RecyclerView similarList,
      @NonNull SectionDivider similarTitle, @NonNull ExpandableField story,
      @NonNull Field year) {
    this.rootView = rootView;
    this.about = about;
    this.age = age;
    this.artistsList = artistsList;
    this.artistsTitle = artistsTitle;
    this.country = country;
    this.duration = duration;
    this.genres = genres;
    this.propertiesList = propertiesList;
    this.rating = rating;
    // similarTitle is kept even though the similarList argument next to it is not, so callers can
    // reach the title but not that list through this binding.
    this.similarTitle = similarTitle;
    this.story = story;
    this.year = year;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the NestedScrollView given as the first constructor argument.
    return rootView;
  }
}
