/*
 * Function object that turns a fragment's current view into a MovieHeaderBinding. invoke looks up
 * three root-level views, then thirteen views scoped to the details view, and builds the nested
 * DetailsPageBinding. It then checks four more root-level views before building the outer binding.
 * Each lookup runs only after the one before it succeeded. The labeled block lets a failure among
 * the last four views share the root-level error at the end, while a failure inside details throws
 * its own error built from detailsId.
 */
package com.telterio.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.DetailsPageBinding;
import app.ui.binding.MovieHeaderBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telterio.shakib.component.DownloadButton;
import com.telterio.shakib.component.ExpandableField;
import com.telterio.shakib.component.Field;
import com.telterio.shakib.component.RatingDetails;
import com.telterio.shakib.component.SectionDivider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a MovieHeaderBinding, including a nested DetailsPageBinding for the details view. Any
 * missing child throws a NullPointerException naming it.
 */
public final class DetailsBindingFactory extends Lambda implements Function1 {
  public DetailsBindingFactory() {
    // Arity 1, for Function1's single fragment parameter.
    super(1);
  }

  public Object invoke(Object obj) {
    // The cast comes before the null check, so a non-Fragment throws ClassCastException, while
    // null reaches checkNotNullParameter on the next line and throws NullPointerException there.
    Fragment fragment = (Fragment) obj;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // requireView throws unless the fragment currently has a view.
    View rootView = fragment.requireView();
    // Two ids are tracked. id is for lookups under the root and detailsId is for lookups under the details
    // view, so each error names the right view.
    int id = com.telterio.R.id.appBar;
    // Every lookup casts its result to the expected class, so a view with the right id but the
    // wrong class throws ClassCastException instead of the missing-view error.
    AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, com.telterio.R.id.appBar);
    // Leaving this block reports the missing view against the root view.
    missingView:
    if (appBar != null) {
      id = com.telterio.R.id.collapsing_toolbar;
      // This lookup runs only when appBar exists; if collapsing_toolbar is missing, id stays at
      // R.id.collapsing_toolbar for the final message.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, com.telterio.R.id.collapsing_toolbar);
      if (collapsingToolbar != null) {
        id = com.telterio.R.id.details;
        // This is fetched as a plain View and cast to NestedScrollView only when the nested
        // binding is built.
        View details = ViewBindings.findChildViewById(rootView, com.telterio.R.id.details);
        // A null details view goes to the root-level error with id still set to R.id.details, and
        // none of the thirteen inner lookups run.
        if (details != null) {
          // From here until the nested binding is built, every lookup searches inside the details
          // view, not the root.
          int detailsId = com.telterio.R.id.about;
          // Scoping the search to details means a view with the same id elsewhere under the root
          // cannot be taken instead, since a lookup from rootView searches the whole subtree.
          ExpandableField about = (ExpandableField) ViewBindings.findChildViewById(details, com.telterio.R.id.about);
          if (about != null) {
            detailsId = com.telterio.R.id.age;
            // Each inner step first moves detailsId to the id it is about to search for, just as
            // id is used at root level.
            Field age = (Field) ViewBindings.findChildViewById(details, com.telterio.R.id.age);
            if (age != null) {
              detailsId = com.telterio.R.id.artists;
              RecyclerView artists = (RecyclerView) ViewBindings.findChildViewById(details, com.telterio.R.id.artists);
              if (artists != null) {
                detailsId = com.telterio.R.id.artists_title;
                SectionDivider artistsTitle = (SectionDivider) ViewBindings.findChildViewById(details, com.telterio.R.id.artists_title);
                if (artistsTitle != null) {
                  detailsId = com.telterio.R.id.country;
                  Field country = (Field) ViewBindings.findChildViewById(details, com.telterio.R.id.country);
                  if (country != null) {
                    detailsId = com.telterio.R.id.duration;
                    Field duration = (Field) ViewBindings.findChildViewById(details, com.telterio.R.id.duration);
                    if (duration != null) {
                      detailsId = com.telterio.R.id.genre;
                      Field genre = (Field) ViewBindings.findChildViewById(details, com.telterio.R.id.genre);
                      if (genre != null) {
                        detailsId = com.telterio.R.id.properties;
                        // For example, if about through genre are found but properties is missing,
                        // detailsId is R.id.properties when control falls out to the details
                        // error.
                        RecyclerView properties = (RecyclerView) ViewBindings.findChildViewById(details, com.telterio.R.id.properties);
                        if (properties != null) {
                          detailsId = com.telterio.R.id.rating;
                          RatingDetails rating = (RatingDetails) ViewBindings.findChildViewById(details, com.telterio.R.id.rating);
                          if (rating != null) {
                            detailsId = com.telterio.R.id.similar;
                            // similar and artists are both RecyclerViews and are told apart only
                            // by id, so the layout ids alone decide which list lands in which
                            // field.
                            RecyclerView similar = (RecyclerView) ViewBindings.findChildViewById(details, com.telterio.R.id.similar);
                            if (similar != null) {
                              detailsId = com.telterio.R.id.similar_title;
                              SectionDivider similarTitle = (SectionDivider) ViewBindings.findChildViewById(details, com.telterio.R.id.similar_title);
                              if (similarTitle != null) {
                                detailsId = com.telterio.R.id.story;
                                ExpandableField story = (ExpandableField) ViewBindings.findChildViewById(details, com.telterio.R.id.story);
                                if (story != null) {
                                  detailsId = com.telterio.R.id.year;
                                  Field year = (Field) ViewBindings.findChildViewById(details, com.telterio.R.id.year);
                                  // Passing this check means all thirteen details views exist, and
                                  // the NestedScrollView cast on the next line is the only
                                  // remaining way the nested binding can fail.
                                  if (year != null) {
                                    // The nested binding is complete before the remaining root
                                    // views are checked. If one of them is missing, this object is
                                    // simply dropped.
                                    DetailsPageBinding detailsBinding = new DetailsPageBinding((NestedScrollView) details, about, age, artists, artistsTitle, country, duration, genre, properties, rating, similar, similarTitle, story, year);
                                    // Unlike the earlier lookups, id is not set beforehand here.
                                    // Each else branch below sets it after the failure instead.
                                    DownloadButton download = (DownloadButton) ViewBindings.findChildViewById(rootView, com.telterio.R.id.download);
                                    if (download != null) {
                                      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, com.telterio.R.id.image);
                                      if (image != null) {
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.telterio.R.id.progressBar);
                                        if (progressBar != null) {
                                          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, com.telterio.R.id.toolbar);
                                          // All four outer views are present, so the nested
                                          // binding built above is used rather than dropped.
                                          if (toolbar != null) {
                                            // The root view must be a CoordinatorLayout, or this
                                            // cast throws.
                                            return new MovieHeaderBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar, detailsBinding, download, image, progressBar, toolbar);
                                          }
                                          // This line is reached only when toolbar is null,
                                          // because a found toolbar returns above; for example,
                                          // with download, image and progressBar all present, the
                                          // message names R.id.toolbar.
                                          id = com.telterio.R.id.toolbar;
                                        } else {
                                          // When progressBar is missing, toolbar is never looked
                                          // up.
                                          id = com.telterio.R.id.progressBar;
                                        }
                                      } else {
                                        // When image is missing, the progressBar and toolbar
                                        // lookups are skipped.
                                        id = com.telterio.R.id.image;
                                      }
                                    } else {
                                      // When download is missing, none of the three later root
                                      // views are looked up.
                                      id = com.telterio.R.id.download;
                                    }
                                    // This skips the details-view error below, so the message is
                                    // built from id and the root's resources.
                                    break missingView;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // This is reached only when a view inside details is missing. For example, a missing
          // story view leaves detailsId at R.id.story.
          String resourceName = details.getResources().getResourceName(detailsId);
          // The message pairs details' resources with detailsId, so it names the inner view, for
          // example R.id.year when only year is absent.
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
      }
    }
    // This is reached when appBar, collapsing_toolbar or details itself is missing, or one of
    // download, image, progressBar or toolbar.
    String resourceName = rootView.getResources().getResourceName(id);
    // id here is the last id assigned before the failure, so it always names the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
