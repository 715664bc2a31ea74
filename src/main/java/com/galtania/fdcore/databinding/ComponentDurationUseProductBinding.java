/*
 * Binds the component_duration_use_product layout, whose root is a CoordinatorLayout, to fields
 * for a cancel text view, an indicator image, a title and a RecyclerView list. inflate builds the
 * tree and passes it to bind, which looks up each child by id and throws on the first absent one.
 * layoutContent is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

/**
 * Only bind can create an instance, so every field is non-null once built.
 */
public final class ComponentDurationUseProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ImageView buttonIndicator;

  @NonNull
  public final TextView labelMenuTitle;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final RecyclerView listDuration;

  private ComponentDurationUseProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonCancel, @NonNull ImageView buttonIndicator,
      @NonNull TextView labelMenuTitle, @NonNull CoordinatorLayout layoutContent,
      @NonNull RecyclerView listDuration) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonIndicator = buttonIndicator;
    this.labelMenuTitle = labelMenuTitle;
    this.layoutContent = layoutContent;
    this.listDuration = listDuration;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDurationUseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root returns detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDurationUseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_duration_use_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDurationUseProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonIndicator;
      ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndicator == null) {
        break missingId;
      }

      id = R.id.labelMenuTitle;
      TextView labelMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuTitle == null) {
        break missingId;
      }

      // Only the cast can fail here. A ClassCastException is thrown if the root is not a
      // CoordinatorLayout, and this step never triggers the missing-view path.
      CoordinatorLayout layoutContent = (CoordinatorLayout) rootView;

      id = R.id.listDuration;
      // If this lookup fails, id holds R.id.listDuration, because it was set just above.
      RecyclerView listDuration = ViewBindings.findChildViewById(rootView, id);
      if (listDuration == null) {
        break missingId;
      }

      return new ComponentDurationUseProductBinding((CoordinatorLayout) rootView, buttonCancel,
          buttonIndicator, labelMenuTitle, layoutContent, listDuration);
    }
    // The recorded id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
