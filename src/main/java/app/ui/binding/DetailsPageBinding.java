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

/**
 * Holds direct references to one details page's views, so callers skip view lookups. Every field
 * is final and set once in the constructor.
 */
public final class DetailsPageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ExpandableField aboutField;

  @NonNull
  public final Field ageField;

  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final SectionDivider artistsDivider;

  @NonNull
  public final Field countryField;

  @NonNull
  public final Field durationField;

  @NonNull
  public final Field genreField;

  @NonNull
  public final RecyclerView propertiesRecycler;

  @NonNull
  public final RatingDetails ratingDetails;

  @NonNull
  public final SectionDivider similarDivider;

  @NonNull
  public final ExpandableField storyField;

  @NonNull
  public final Field yearValueText;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final NestedScrollView root;
  @NonNull
  public final ExpandableField about;
  @NonNull
  public final Field age;
  @NonNull
  public final RecyclerView artistsList;
  @NonNull
  public final SectionDivider artistsTitle;
  @NonNull
  public final Field country;
  @NonNull
  public final Field time;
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
      @NonNull ExpandableField aboutField, @NonNull Field ageField,
      @NonNull RecyclerView castList, @NonNull SectionDivider artistsDivider,
      @NonNull Field countryField, @NonNull Field durationField,
      @NonNull Field genreField, @NonNull RecyclerView propertiesRecycler,
      @NonNull RatingDetails ratingDetails, @NonNull RecyclerView similarList,
      @NonNull SectionDivider similarDivider, @NonNull ExpandableField storyField,
      @NonNull Field yearValueText) {
    this.rootView = rootView;
    this.aboutField = aboutField;
    this.ageField = ageField;
    this.castList = castList;
    this.artistsDivider = artistsDivider;
    this.countryField = countryField;
    this.durationField = durationField;
    this.genreField = genreField;
    this.propertiesRecycler = propertiesRecycler;
    this.ratingDetails = ratingDetails;
    this.similarDivider = similarDivider;
    this.storyField = storyField;
    this.yearValueText = yearValueText;
    this.root = rootView;
    this.about = aboutField;
    this.age = ageField;
    this.artistsList = castList;
    this.artistsTitle = artistsDivider;
    this.country = countryField;
    this.time = durationField;
    this.genres = genreField;
    this.propertiesList = propertiesRecycler;
    this.rating = ratingDetails;
    this.similarTitle = similarDivider;
    this.story = storyField;
    this.year = yearValueText;
  }

  /**
   * Returns the outermost view, the one attached to the window or fragment.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
