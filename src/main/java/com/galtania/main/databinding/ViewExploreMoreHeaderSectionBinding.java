/*
 * Binds the explore-more header layout: one image and two TextViews under a ConstraintLayout root.
 * inflate builds the tree from R.layout.view_explore_more_header_section and passes the root to
 * bind. bind looks up the image, then the description, then the title, and stops at the first one
 * it cannot find. The holder's fields are final and fixed when bind returns.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewExploreMoreHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExploreMoreHeader;

  @NonNull
  public final TextView textDescExploreMoreHeader;

  /**
   * Uses the platform TextView, not FdTextView as in the editorial sections, so only standard
   * TextView methods apply here.
   */
  @NonNull
  public final TextView textTitleExploreMoreHeader;

  private ViewExploreMoreHeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageExploreMoreHeader, @NonNull TextView textDescExploreMoreHeader,
      @NonNull TextView textTitleExploreMoreHeader) {
    this.rootView = rootView;
    this.imageExploreMoreHeader = imageExploreMoreHeader;
    this.textDescExploreMoreHeader = textDescExploreMoreHeader;
    this.textTitleExploreMoreHeader = textTitleExploreMoreHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreMoreHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreMoreHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params. The view is added afterwards by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_explore_more_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreMoreHeaderSectionBinding bind(@NonNull View rootView) {
    int id;
    // Description is searched before title. If both are absent, id is still
    // textDescExploreMoreHeader at the break, so only that name appears in the message.
    missingId: {
      id = R.id.imageExploreMoreHeader;
      ImageView imageExploreMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageExploreMoreHeader == null) {
        break missingId;
      }

      id = R.id.textDescExploreMoreHeader;
      TextView textDescExploreMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDescExploreMoreHeader == null) {
        break missingId;
      }

      id = R.id.textTitleExploreMoreHeader;
      TextView textTitleExploreMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTitleExploreMoreHeader == null) {
        break missingId;
      }

      // The order of description and title here must match the constructor parameters. Both are
      // TextView, so swapping them would compile but bind each field to the other view.
      return new ViewExploreMoreHeaderSectionBinding((ConstraintLayout) rootView,
          imageExploreMoreHeader, textDescExploreMoreHeader, textTitleExploreMoreHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
