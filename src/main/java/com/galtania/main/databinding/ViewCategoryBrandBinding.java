/*
 * Binds the view_category_brand layout, whose root is a CardView, to five required descendants.
 * The root itself is exposed a second time as containerCategoryBrand. The inflate overloads
 * produce the tree and pass it to bind. bind finds each id in order and either returns the
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewCategoryBrandBinding implements ViewBinding {
  /**
   * rootView and containerCategoryBrand end up holding the same CardView object. Changes made
   * through either field therefore apply to the same view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout containerBrand;

  @NonNull
  public final RelativeLayout containerCategory;

  /**
   * Not found by an id lookup; bind assigns the root itself to this field.
   */
  @NonNull
  public final CardView containerCategoryBrand;

  @NonNull
  public final View divider;

  @NonNull
  public final FdTextView textBrand;

  @NonNull
  public final FdTextView textCategory;

  private ViewCategoryBrandBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout containerBrand, @NonNull RelativeLayout containerCategory,
      @NonNull CardView containerCategoryBrand, @NonNull View divider,
      @NonNull FdTextView textBrand, @NonNull FdTextView textCategory) {
    this.rootView = rootView;
    this.containerBrand = containerBrand;
    this.containerCategory = containerCategory;
    this.containerCategoryBrand = containerCategoryBrand;
    this.divider = divider;
    this.textBrand = textBrand;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is left to addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_category_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryBrandBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Only the five id lookups can break out of this block; reaching the code after it means one
    // of them returned null.
    missingId: {
      id = R.id.containerBrand;
      RelativeLayout containerBrand = ViewBindings.findChildViewById(rootView, id);
      if (containerBrand == null) {
        break missingId;
      }

      id = R.id.containerCategory;
      RelativeLayout containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.containerCategory and this step can never be the
      // one named in the message. The cast throws ClassCastException if the root is not a
      // CardView, before divider is even searched for.
      CardView containerCategoryBrand = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textBrand;
      FdTextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.textCategory;
      FdTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the earlier cast already succeeded.
      return new ViewCategoryBrandBinding((CardView) rootView, containerBrand, containerCategory,
          containerCategoryBrand, divider, textBrand, textCategory);
    }
    // Example: a missing textCategory means the four earlier lookups passed, and the message ends
    // with id/textCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
