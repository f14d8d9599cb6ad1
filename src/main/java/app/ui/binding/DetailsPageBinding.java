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
  public final ExpandableField castDivider;

  @NonNull
  public final Field infoField;

  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final SectionDivider detailsDivider;

  @NonNull
  public final Field genreValueText;

  @NonNull
  public final Field movieTitle;

  @NonNull
  public final Field runtimeValueText;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final RatingDetails ratingDetails;

  @NonNull
  public final SectionDivider reviewDivider;

  @NonNull
  public final ExpandableField detailsExpandMore;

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
   * compiles but binds the wrong views. reviewListLabel is accepted but not kept as a field.
   */
  public DetailsPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableField castDivider, @NonNull Field infoField,
      @NonNull RecyclerView castList, @NonNull SectionDivider detailsDivider,
      @NonNull Field genreValueText, @NonNull Field movieTitle,
      @NonNull Field runtimeValueText, @NonNull RecyclerView reviewList,
      @NonNull RatingDetails ratingDetails, @NonNull RecyclerView reviewListLabel,
      @NonNull SectionDivider reviewDivider, @NonNull ExpandableField detailsExpandMore,
      @NonNull Field yearValueText) {
    this.rootView = rootView;
    this.castDivider = castDivider;
    this.infoField = infoField;
    this.castList = castList;
    this.detailsDivider = detailsDivider;
    this.genreValueText = genreValueText;
    this.movieTitle = movieTitle;
    this.runtimeValueText = runtimeValueText;
    this.reviewList = reviewList;
    this.ratingDetails = ratingDetails;
    this.reviewDivider = reviewDivider;
    this.detailsExpandMore = detailsExpandMore;
    this.yearValueText = yearValueText;
    this.root = rootView;
    this.about = castDivider;
    this.age = infoField;
    this.artistsList = castList;
    this.artistsTitle = detailsDivider;
    this.country = genreValueText;
    this.time = movieTitle;
    this.genres = runtimeValueText;
    this.propertiesList = reviewList;
    this.rating = ratingDetails;
    this.similarTitle = reviewDivider;
    this.story = detailsExpandMore;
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
