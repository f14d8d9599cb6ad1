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
public final class DetailsFragment$DetailsViewBindingFactory extends Lambda implements Function1 {
  public DetailsFragment$DetailsViewBindingFactory() {
    super(1);
  }

  public Object invoke(Object obj) {
    Fragment fragment = (Fragment) obj;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // requireView throws unless the fragment currently has a view.
    View requireView = fragment.requireView();
    // Two ids are tracked. i is for lookups under the root and i2 is for lookups under the details
    // view, so each error names the right view.
    int i = com.telterio.R.id.appBar;
    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(requireView, com.telterio.R.id.appBar);
    // Leaving this block reports the missing view against the root view.
    missingView:
    if (appBarLayout != null) {
      i = com.telterio.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(requireView, com.telterio.R.id.collapsing_toolbar);
      if (collapsingToolbarLayout != null) {
        i = com.telterio.R.id.details;
        // This is fetched as a plain View and cast to NestedScrollView only when the nested
        // binding is built.
        View findChildViewById = ViewBindings.findChildViewById(requireView, com.telterio.R.id.details);
        if (findChildViewById != null) {
          // From here until the nested binding is built, every lookup searches inside the details
          // view, not the root.
          int i2 = com.telterio.R.id.about;
          ExpandableField expandableField = (ExpandableField) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.about);
          if (expandableField != null) {
            i2 = com.telterio.R.id.age;
            Field field = (Field) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.age);
            if (field != null) {
              i2 = com.telterio.R.id.artists;
              RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.artists);
              if (recyclerView != null) {
                i2 = com.telterio.R.id.artists_title;
                SectionDivider sectionDivider = (SectionDivider) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.artists_title);
                if (sectionDivider != null) {
                  i2 = com.telterio.R.id.country;
                  Field field2 = (Field) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.country);
                  if (field2 != null) {
                    i2 = com.telterio.R.id.duration;
                    Field field3 = (Field) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.duration);
                    if (field3 != null) {
                      i2 = com.telterio.R.id.genre;
                      Field field4 = (Field) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.genre);
                      if (field4 != null) {
                        i2 = com.telterio.R.id.properties;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.properties);
                        if (recyclerView2 != null) {
                          i2 = com.telterio.R.id.rating;
                          RatingDetails ratingDetails = (RatingDetails) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.rating);
                          if (ratingDetails != null) {
                            i2 = com.telterio.R.id.similar;
                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.similar);
                            if (recyclerView3 != null) {
                              i2 = com.telterio.R.id.similar_title;
                              SectionDivider sectionDivider2 = (SectionDivider) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.similar_title);
                              if (sectionDivider2 != null) {
                                i2 = com.telterio.R.id.story;
                                ExpandableField expandableField2 = (ExpandableField) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.story);
                                if (expandableField2 != null) {
                                  i2 = com.telterio.R.id.year;
                                  Field field5 = (Field) ViewBindings.findChildViewById(findChildViewById, com.telterio.R.id.year);
                                  if (field5 != null) {
                                    // The nested binding is complete before the remaining root
                                    // views are checked. If one of them is missing, this object is
                                    // simply dropped.
                                    DetailsPageBinding detailsPageBinding = new DetailsPageBinding((NestedScrollView) findChildViewById, expandableField, field, recyclerView, sectionDivider, field2, field3, field4, recyclerView2, ratingDetails, recyclerView3, sectionDivider2, expandableField2, field5);
                                    // Unlike the earlier lookups, i is not set beforehand here.
                                    // Each else branch below sets it after the failure instead.
                                    DownloadButton downloadButton = (DownloadButton) ViewBindings.findChildViewById(requireView, com.telterio.R.id.download);
                                    if (downloadButton != null) {
                                      ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, com.telterio.R.id.image);
                                      if (imageView != null) {
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(requireView, com.telterio.R.id.progressBar);
                                        if (progressBar != null) {
                                          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(requireView, com.telterio.R.id.toolbar);
                                          if (toolbar != null) {
                                            // The root view must be a CoordinatorLayout, or this
                                            // cast throws.
                                            return new MovieHeaderBinding((CoordinatorLayout) requireView, appBarLayout, collapsingToolbarLayout, detailsPageBinding, downloadButton, imageView, progressBar, toolbar);
                                          }
                                          i = com.telterio.R.id.toolbar;
                                        } else {
                                          i = com.telterio.R.id.progressBar;
                                        }
                                      } else {
                                        i = com.telterio.R.id.image;
                                      }
                                    } else {
                                      i = com.telterio.R.id.download;
                                    }
                                    // This skips the details-view error below, so the message is
                                    // built from i and the root's resources.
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
          // story view leaves i2 at R.id.story.
          String resourceName = findChildViewById.getResources().getResourceName(i2);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
      }
    }
    // This is reached when appBar, collapsing_toolbar or details itself is missing, or one of
    // download, image, progressBar or toolbar.
    String resourceName2 = requireView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
  }
}
