/*
 * Binds the view_empty_product_topic layout, rooted at a ConstraintLayout, to an image, a
 * LinearLayout, two FdTextViews and the root itself. The inflate overloads produce the tree and
 * pass it to bind. bind checks each child id in turn and throws at the first one that is absent.
 * On success the private constructor stores the views in final fields.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ViewEmptyProductTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final FdTextView textProductNameEmpty;

  @NonNull
  public final FdTextView textTitleEmptyProduct;

  private ViewEmptyProductTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutParent, @NonNull FdTextView textProductNameEmpty,
      @NonNull FdTextView textTitleEmptyProduct) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.textProductNameEmpty = textProductNameEmpty;
    this.textTitleEmptyProduct = textTitleEmptyProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyProductTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent without attaching to it; addView below attaches only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_product_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyProductTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The order is imageEmpty, layoutContent, the root cast, then the two text views, so a missing
    // imageEmpty throws the missing-view error before the root's type is checked.
    missingId: {
      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup here, because the root doubles as layoutParent; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the text views are looked up.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.textProductNameEmpty;
      FdTextView textProductNameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textProductNameEmpty == null) {
        break missingId;
      }

      id = R.id.textTitleEmptyProduct;
      FdTextView textTitleEmptyProduct = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEmptyProduct == null) {
        break missingId;
      }

      return new ViewEmptyProductTopicBinding((ConstraintLayout) rootView, imageEmpty, layoutContent,
          layoutParent, textProductNameEmpty, textTitleEmptyProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the id of the failed lookup, since the root cast never changes it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
