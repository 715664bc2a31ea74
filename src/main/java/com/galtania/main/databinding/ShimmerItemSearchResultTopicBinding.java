/*
 * Binds the shimmer_item_search_result_topic layout: a ConstraintLayout root, exposed again as
 * container, with an image and four text placeholders. inflate builds the tree and hands the root
 * to bind. bind resolves the five child ids one by one and constructs the binding only if all of
 * them exist; otherwise it throws a NullPointerException naming the first missing id.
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

import com.galtania.main.R;

public final class ShimmerItemSearchResultTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View image;

  @NonNull
  public final View textFirstLine;

  @NonNull
  public final View textName;

  @NonNull
  public final View textSecondLine;

  @NonNull
  public final View textThirdLine;

  private ShimmerItemSearchResultTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View image, @NonNull View textFirstLine,
      @NonNull View textName, @NonNull View textSecondLine, @NonNull View textThirdLine) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.textFirstLine = textFirstLine;
    this.textName = textName;
    this.textSecondLine = textSecondLine;
    this.textThirdLine = textThirdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends its layout params to the root, and false keeps inflate returning the root
    // rather than parent.
    View root = inflater.inflate(R.layout.shimmer_item_search_result_topic, parent, false);
    // addView is called on parent directly, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemSearchResultTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is cast, so a non-ConstraintLayout root throws ClassCastException before
      // any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups run in a fixed order: image, textFirstLine, textName, textSecondLine,
      // textThirdLine. If textFirstLine and textThirdLine were both absent, the block would break
      // at textFirstLine, and only that id would appear in the message.
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textFirstLine;
      View textFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (textFirstLine == null) {
        break missingId;
      }

      id = R.id.textName;
      View textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSecondLine;
      View textSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (textSecondLine == null) {
        break missingId;
      }

      id = R.id.textThirdLine;
      View textThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (textThirdLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ShimmerItemSearchResultTopicBinding((ConstraintLayout) rootView, container, image,
          textFirstLine, textName, textSecondLine, textThirdLine);
    }
    // id still holds whichever lookup failed. getResourceName converts it to a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
