/*
 * Binds the view_placeholder_follow layout, a ConstraintLayout root, to a circular image and two
 * views typed only as View. Both inflate methods inflate without attaching, add the root to the
 * parent on request, and then call bind. bind finds the three children in order and either returns
 * a filled instance or throws, naming the first id it could not resolve.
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

import com.galtania.components.view.FdCircleImageView;
import com.galtania.main.R;

@SuppressWarnings("all")
public final class ViewPlaceholderFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdCircleImageView placeholderImage;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View placeholderTitle;

  /**
   * Also a plain View; the field name is kept as declared in the layout.
   */
  @NonNull
  public final View viewMidlle;

  private ViewPlaceholderFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdCircleImageView placeholderImage, @NonNull View placeholderTitle,
      @NonNull View viewMidlle) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
    this.placeholderTitle = placeholderTitle;
    this.viewMidlle = viewMidlle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It must be non-null if
    // attachToParent is true, since it is used directly below.
    View root = inflater.inflate(R.layout.view_placeholder_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderFollowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    // If placeholderImage is found but placeholderTitle is absent, id still holds placeholderTitle
    // at the break, so that is the name reported and viewMidlle is not searched.
    missingId: {
      id = R.id.placeholderImage;
      FdCircleImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      View placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.viewMidlle;
      View viewMidlle = ViewBindings.findChildViewById(rootView, id);
      if (viewMidlle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ViewPlaceholderFollowBinding((ConstraintLayout) rootView, placeholderImage,
          placeholderTitle, viewMidlle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
