/*
 * Binds the view_add_post layout: a ConstraintLayout root holding three ConstraintLayouts, an
 * ImageView, an FdEditText, four FdTextViews and an included loader. Callers get an instance
 * either from inflate, which builds the tree and passes it on, or from bind on an existing tree.
 * bind checks the ten children in a fixed order and stops at the first one missing. The loader
 * include is kept as its own ViewLoaderBinding rather than a raw view, so its inner views are
 * reached through that nested binding.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewLoaderBinding;

public final class ViewAddPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonAddProduct;

  @NonNull
  public final ConstraintLayout buttonAddReview;

  @NonNull
  public final ImageView imagePost;

  @NonNull
  public final FdEditText inputCaption;

  @NonNull
  public final FdTextView labelAddReview;

  @NonNull
  public final FdTextView labelNumberOfAddReview;

  @NonNull
  public final FdTextView labelNumberOfProducts;

  @NonNull
  public final FdTextView labelTagProducts;

  /**
   * Holds the nested binding made from the include's root view, so callers reach the loader's own
   * children through it.
   */
  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final ConstraintLayout layoutTopContent;

  private ViewAddPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonAddProduct, @NonNull ConstraintLayout buttonAddReview,
      @NonNull ImageView imagePost, @NonNull FdEditText inputCaption,
      @NonNull FdTextView labelAddReview, @NonNull FdTextView labelNumberOfAddReview,
      @NonNull FdTextView labelNumberOfProducts, @NonNull FdTextView labelTagProducts,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull ConstraintLayout layoutTopContent) {
    this.rootView = rootView;
    this.buttonAddProduct = buttonAddProduct;
    this.buttonAddReview = buttonAddReview;
    this.imagePost = imagePost;
    this.inputCaption = inputCaption;
    this.labelAddReview = labelAddReview;
    this.labelNumberOfAddReview = labelNumberOfAddReview;
    this.labelNumberOfProducts = labelNumberOfProducts;
    this.labelTagProducts = labelTagProducts;
    this.layoutLoader = layoutLoader;
    this.layoutTopContent = layoutTopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater only borrows
    // parent for layout parameters. The explicit addView below does any attaching, and with a null
    // parent and attachToParent true it throws NullPointerException.
    View root = inflater.inflate(R.layout.view_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPostBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each step assigns id before its lookup. If, say, labelAddReview is absent, the break leaves
    // id equal to R.id.labelAddReview, and the lookups after it never run.
    missingId: {
      id = R.id.buttonAddProduct;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ConstraintLayout buttonAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddProduct == null) {
        break missingId;
      }

      id = R.id.buttonAddReview;
      ConstraintLayout buttonAddReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddReview == null) {
        break missingId;
      }

      id = R.id.imagePost;
      ImageView imagePost = ViewBindings.findChildViewById(rootView, id);
      if (imagePost == null) {
        break missingId;
      }

      id = R.id.inputCaption;
      FdEditText inputCaption = ViewBindings.findChildViewById(rootView, id);
      if (inputCaption == null) {
        break missingId;
      }

      id = R.id.labelAddReview;
      FdTextView labelAddReview = ViewBindings.findChildViewById(rootView, id);
      if (labelAddReview == null) {
        break missingId;
      }

      id = R.id.labelNumberOfAddReview;
      FdTextView labelNumberOfAddReview = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberOfAddReview == null) {
        break missingId;
      }

      id = R.id.labelNumberOfProducts;
      FdTextView labelNumberOfProducts = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberOfProducts == null) {
        break missingId;
      }

      id = R.id.labelTagProducts;
      FdTextView labelTagProducts = ViewBindings.findChildViewById(rootView, id);
      if (labelTagProducts == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The include is bound right after its root is found. An exception thrown inside
      // ViewLoaderBinding.bind leaves this method before the remaining lookup runs.
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.layoutTopContent;
      ConstraintLayout layoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      return new ViewAddPostBinding((ConstraintLayout) rootView, buttonAddProduct, buttonAddReview,
          imagePost, inputCaption, labelAddReview, labelNumberOfAddReview, labelNumberOfProducts,
          labelTagProducts, binding_layoutLoader, layoutTopContent);
    }
    // getResourceName turns the failing id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
