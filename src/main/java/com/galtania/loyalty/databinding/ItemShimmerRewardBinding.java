/*
 * Binds the item_shimmer_reward layout, exposing its divider line and five shimmer placeholder
 * views as plain Views, plus the root as containerParent. The inflate overloads inflate the layout
 * and pass the root to bind, which can also wrap an existing view. bind checks the six children in
 * a fixed order and throws NullPointerException with the resource name of the first one absent.
 * The fields are final, and containerParent and rootView refer to the same ConstraintLayout.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.loyalty.R;

public final class ItemShimmerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is the root itself rather than a looked-up child, so it never
   * triggers the missing-id error.
   */
  @NonNull
  public final ConstraintLayout containerParent;

  @NonNull
  public final View line;

  @NonNull
  public final View shimmerImage;

  @NonNull
  public final View shimmerTextRewardFirstLine;

  @NonNull
  public final View shimmerTextRewardSecondLine;

  @NonNull
  public final View shimmerTextRewardStatus;

  @NonNull
  public final View shimmerTextRewardStock;

  private ItemShimmerRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerParent, @NonNull View line, @NonNull View shimmerImage,
      @NonNull View shimmerTextRewardFirstLine, @NonNull View shimmerTextRewardSecondLine,
      @NonNull View shimmerTextRewardStatus, @NonNull View shimmerTextRewardStock) {
    this.rootView = rootView;
    this.containerParent = containerParent;
    this.line = line;
    this.shimmerImage = shimmerImage;
    this.shimmerTextRewardFirstLine = shimmerTextRewardFirstLine;
    this.shimmerTextRewardSecondLine = shimmerTextRewardSecondLine;
    this.shimmerTextRewardStatus = shimmerTextRewardStatus;
    this.shimmerTextRewardStock = shimmerTextRewardStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned for bind while parent still
    // supplies layout params. Attaching is then done here and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shimmer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerRewardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast first, before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched. It needs no null check since it is the
      // root.
      ConstraintLayout containerParent = (ConstraintLayout) rootView;

      id = R.id.line;
      // Each child is typed as a plain View, so any view class under these ids is accepted. Only
      // absence stops the binding.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.shimmerImage;
      View shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.shimmerTextRewardFirstLine;
      View shimmerTextRewardFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextRewardFirstLine == null) {
        break missingId;
      }

      id = R.id.shimmerTextRewardSecondLine;
      View shimmerTextRewardSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextRewardSecondLine == null) {
        break missingId;
      }

      id = R.id.shimmerTextRewardStatus;
      View shimmerTextRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextRewardStatus == null) {
        break missingId;
      }

      id = R.id.shimmerTextRewardStock;
      View shimmerTextRewardStock = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextRewardStock == null) {
        break missingId;
      }

      return new ItemShimmerRewardBinding((ConstraintLayout) rootView, containerParent, line,
          shimmerImage, shimmerTextRewardFirstLine, shimmerTextRewardSecondLine,
          shimmerTextRewardStatus, shimmerTextRewardStock);
    }
    // id still holds the lookup that broke out. For example, a layout missing only
    // shimmerTextRewardStatus yields a message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
