/*
 * Holds typed references to the views of the item_variant_horizontal layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, and bind also accepts
 * a view inflated elsewhere from the same layout. bind reuses the root itself as containerVariant,
 * then looks up five children in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, and builds an instance only once all five are present.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemVariantHorizontalBinding implements ViewBinding {
  /**
   * This is the same object as containerVariant; both names refer to the root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerVariant;

  @NonNull
  public final AppCompatImageView imageVariant;

  @NonNull
  public final FdTextView textBrandOrServiceName;

  @NonNull
  public final FdTextView textProductOrBranchName;

  @NonNull
  public final FdTextView textRating;

  @NonNull
  public final FdTextView textShadeName;

  @NonNull
  public final FdTextView textTotalRating;

  /**
   * Private, so instances come only from bind, after each child has passed its null check.
   */
  private ItemVariantHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerVariant, @NonNull AppCompatImageView imageVariant,
      @NonNull FdTextView textBrandOrServiceName, @NonNull FdTextView textProductOrBranchName,
      @NonNull FdTextView textRating, @NonNull FdTextView textShadeName,
      @NonNull FdTextView textTotalRating) {
    this.rootView = rootView;
    this.containerVariant = containerVariant;
    this.imageVariant = imageVariant;
    this.textBrandOrServiceName = textBrandOrServiceName;
    this.textProductOrBranchName = textProductOrBranchName;
    this.textRating = textRating;
    this.textShadeName = textShadeName;
    this.textTotalRating = textTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's declared layout parameters are not resolved against a container.
   */
  @NonNull
  public static ItemVariantHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_variant_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The root serves as containerVariant directly and is cast before any lookup. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException before any missing child
      // can be reported.
      ConstraintLayout containerVariant = (ConstraintLayout) rootView;

      id = R.id.imageVariant;
      // The found view is cast to AppCompatImageView on assignment, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
      AppCompatImageView imageVariant = ViewBindings.findChildViewById(rootView, id);
      if (imageVariant == null) {
        break missingId;
      }

      id = R.id.textBrandOrServiceName;
      FdTextView textBrandOrServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandOrServiceName == null) {
        break missingId;
      }

      id = R.id.textProductOrBranchName;
      FdTextView textProductOrBranchName = ViewBindings.findChildViewById(rootView, id);
      if (textProductOrBranchName == null) {
        break missingId;
      }

      id = R.id.textRating;
      FdTextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      FdTextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      id = R.id.textTotalRating;
      FdTextView textTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      return new ItemVariantHorizontalBinding((ConstraintLayout) rootView, containerVariant,
          imageVariant, textBrandOrServiceName, textProductOrBranchName, textRating, textShadeName,
          textTotalRating);
    }
    // id still holds the lookup that failed. Example: if textShadeName alone were absent, the
    // message would name R.id.textShadeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
