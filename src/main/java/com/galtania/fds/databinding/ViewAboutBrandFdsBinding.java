/*
 * Binds the view_about_brand_fds layout, a NestedScrollView root holding a title TextView and a
 * value TextView. inflate creates the tree and delegates to bind. bind finds both TextViews by ID
 * under the root and builds the binding only after both are found, so a constructed instance
 * always has both fields non-null.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ViewAboutBrandFdsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textDescriptionTitle;

  @NonNull
  public final TextView textDescriptionValue;

  private ViewAboutBrandFdsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textDescriptionTitle, @NonNull TextView textDescriptionValue) {
    this.rootView = rootView;
    this.textDescriptionTitle = textDescriptionTitle;
    this.textDescriptionValue = textDescriptionValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutBrandFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutBrandFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_about_brand_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutBrandFdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a failed search breaks out with that
    // ID, so the exception names the first missing view. For example, if only textDescriptionValue
    // is absent, the title lookup passes and the message ends with the value view's resource name.
    missingId: {
      id = R.id.textDescriptionTitle;
      TextView textDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.textDescriptionValue;
      TextView textDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionValue == null) {
        break missingId;
      }

      return new ViewAboutBrandFdsBinding((NestedScrollView) rootView, textDescriptionTitle,
          textDescriptionValue);
    }
    // Turns the numeric ID back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
