/*
 * Binds R.layout.view_title_section, a ConstraintLayout with a title, a description and a view-all
 * text, each an FdTextView. bind first takes the root as containerTitleSection, then looks up the
 * three texts in order. An instance exists only when all three are found. Other bindings, such as
 * ViewTopicSearchSectionBinding, reuse this one for included title sections.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewTitleSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot, because bind casts the root instead of finding a
   * child by ID.
   */
  @NonNull
  public final ConstraintLayout containerTitleSection;

  @NonNull
  public final FdTextView textDescSection;

  @NonNull
  public final FdTextView textTitleSection;

  @NonNull
  public final FdTextView textViewAll;

  private ViewTitleSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTitleSection, @NonNull FdTextView textDescSection,
      @NonNull FdTextView textTitleSection, @NonNull FdTextView textViewAll) {
    this.rootView = rootView;
    this.containerTitleSection = containerTitleSection;
    this.textDescSection = textDescSection;
    this.textTitleSection = textTitleSection;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives the ConstraintLayout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout containerTitleSection = (ConstraintLayout) rootView;

      // The three text lookups run as description, title, then view-all. A failure names the first
      // one missing in that order.
      id = R.id.textDescSection;
      FdTextView textDescSection = ViewBindings.findChildViewById(rootView, id);
      if (textDescSection == null) {
        break missingId;
      }

      id = R.id.textTitleSection;
      FdTextView textTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSection == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      FdTextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // The cast root is passed a second time as containerTitleSection, so both fields refer to
      // one view.
      return new ViewTitleSectionBinding((ConstraintLayout) rootView, containerTitleSection,
          textDescSection, textTitleSection, textViewAll);
    }
    // Example: if only textViewAll is missing, both earlier lookups succeed, id stays at
    // R.id.textViewAll, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
