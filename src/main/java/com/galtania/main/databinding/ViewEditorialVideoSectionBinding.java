/*
 * Binds the editorial video section layout to typed fields. inflate builds the tree from
 * R.layout.view_editorial_video_section, and bind resolves the background image, the header and
 * the video list by id. The header comes back as a nested ViewTitleSectionBinding, and all three
 * fields are final and fixed at bind time.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewEditorialVideoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ViewTitleSectionBinding containerHeader;

  @NonNull
  public final RecyclerView listVideo;

  private ViewEditorialVideoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull ViewTitleSectionBinding containerHeader, @NonNull RecyclerView listVideo) {
    this.rootView = rootView;
    this.background = background;
    this.containerHeader = containerHeader;
    this.listVideo = listVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorialVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorialVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent only for layout params. The manual add below
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_editorial_video_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorialVideoSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run background, header, list in that order. The first null breaks out with id still
    // set to that view, so a missing listVideo is reported even when the other two views are
    // present.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }
      // The header's nested binding is created before listVideo is searched, so it exists by the
      // time a missing list is detected.
      ViewTitleSectionBinding binding_containerHeader = ViewTitleSectionBinding.bind(containerHeader);

      id = R.id.listVideo;
      RecyclerView listVideo = ViewBindings.findChildViewById(rootView, id);
      if (listVideo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ViewEditorialVideoSectionBinding((ConstraintLayout) rootView, background,
          binding_containerHeader, listVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
