/*
 * Holds typed references into the view_resource_not_found layout: a ScrollView root containing an
 * FdButton named buttonGoToPlayStore, an AppCompatImageView and two FdTextViews. Callers get an
 * instance through inflate or bind. bind is the one place that checks the layout, looking up the
 * four children in the order the fields are declared. The holder cannot be changed after it is
 * built; text, images and click listeners are set on the exposed fields by the caller.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ViewResourceNotFoundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as FdButton, so the view under this id must be that class or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FdButton buttonGoToPlayStore;

  @NonNull
  public final AppCompatImageView imageResourceNotFound;

  @NonNull
  public final FdTextView textDescriptionResourceNotFound;

  @NonNull
  public final FdTextView textTitleResourceNotFound;

  private ViewResourceNotFoundBinding(@NonNull ScrollView rootView,
      @NonNull FdButton buttonGoToPlayStore, @NonNull AppCompatImageView imageResourceNotFound,
      @NonNull FdTextView textDescriptionResourceNotFound,
      @NonNull FdTextView textTitleResourceNotFound) {
    this.rootView = rootView;
    this.buttonGoToPlayStore = buttonGoToPlayStore;
    this.imageResourceNotFound = imageResourceNotFound;
    this.textDescriptionResourceNotFound = textDescriptionResourceNotFound;
    this.textTitleResourceNotFound = textTitleResourceNotFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only when attachToParent is true; otherwise the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static ViewResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_resource_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceNotFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run top to bottom and stop at the first gap. If several children are missing, only
    // the first is reported, for example imageResourceNotFound ahead of both text views.
    missingId: {
      id = R.id.buttonGoToPlayStore;
      FdButton buttonGoToPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToPlayStore == null) {
        break missingId;
      }

      id = R.id.imageResourceNotFound;
      AppCompatImageView imageResourceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imageResourceNotFound == null) {
        break missingId;
      }

      id = R.id.textDescriptionResourceNotFound;
      FdTextView textDescriptionResourceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionResourceNotFound == null) {
        break missingId;
      }

      id = R.id.textTitleResourceNotFound;
      FdTextView textTitleResourceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textTitleResourceNotFound == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ViewResourceNotFoundBinding((ScrollView) rootView, buttonGoToPlayStore,
          imageResourceNotFound, textDescriptionResourceNotFound, textTitleResourceNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
