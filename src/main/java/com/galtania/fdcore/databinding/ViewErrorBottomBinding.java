/*
 * Binds the view_error_bottom layout to typed fields: an FdButton for retrying, an image, a
 * LinearLayout and two FdTextView texts, all under a ConstraintLayout root. inflate creates the
 * layout and forwards its root to bind. bind looks up buttonRetryNoNetwork, imageNoResult,
 * layoutDesc, textErrorBottom and textErrorDescriptionBottom in that order. It constructs the
 * binding only when all five are present. Otherwise it throws a NullPointerException naming the
 * first id that could not be found.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ViewErrorBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonRetryNoNetwork;

  @NonNull
  public final AppCompatImageView imageNoResult;

  /**
   * A LinearLayout found by id. The two text views are bound separately, so callers need not
   * search inside it.
   */
  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final FdTextView textErrorBottom;

  @NonNull
  public final FdTextView textErrorDescriptionBottom;

  private ViewErrorBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonRetryNoNetwork, @NonNull AppCompatImageView imageNoResult,
      @NonNull LinearLayout layoutDesc, @NonNull FdTextView textErrorBottom,
      @NonNull FdTextView textErrorDescriptionBottom) {
    this.rootView = rootView;
    this.buttonRetryNoNetwork = buttonRetryNoNetwork;
    this.imageNoResult = imageNoResult;
    this.layoutDesc = layoutDesc;
    this.textErrorBottom = textErrorBottom;
    this.textErrorDescriptionBottom = textErrorDescriptionBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent. The addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_error_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first. If layoutDesc is absent, the first two checks pass, the break
    // leaves id at R.id.layoutDesc, and the two text views are never searched.
    missingId: {
      id = R.id.buttonRetryNoNetwork;
      FdButton buttonRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoNetwork == null) {
        break missingId;
      }

      id = R.id.imageNoResult;
      AppCompatImageView imageNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imageNoResult == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.textErrorBottom;
      // The lookup result is generic, so this assignment casts. A view of another class under this
      // id raises ClassCastException.
      FdTextView textErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (textErrorBottom == null) {
        break missingId;
      }

      id = R.id.textErrorDescriptionBottom;
      FdTextView textErrorDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescriptionBottom == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. Casting the root fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewErrorBottomBinding((ConstraintLayout) rootView, buttonRetryNoNetwork,
          imageNoResult, layoutDesc, textErrorBottom, textErrorDescriptionBottom);
    }
    // getResourceName turns the failed id into its full name, using the resources of rootView's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null binding, so a layout that lost one of these ids
    // fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
