/*
 * Binds the item_step layout, whose root is a RelativeLayout, to an image view and a text view
 * found inside it. Both inflate overloads inflate the layout and pass the result to bind, which
 * callers may also use directly on an existing view. bind either returns a complete instance or
 * throws.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout containerStepView;

  @NonNull
  public final AppCompatImageView imageStep;

  @NonNull
  public final FdTextView textStep;

  private ItemStepBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerStepView, @NonNull AppCompatImageView imageStep,
      @NonNull FdTextView textStep) {
    this.rootView = rootView;
    this.containerStepView = containerStepView;
    this.imageStep = imageStep;
    this.textStep = textStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast here before any lookup, so a root that is not a RelativeLayout raises
      // ClassCastException even when both children exist.
      RelativeLayout containerStepView = (RelativeLayout) rootView;

      id = R.id.imageStep;
      AppCompatImageView imageStep = ViewBindings.findChildViewById(rootView, id);
      if (imageStep == null) {
        break missingId;
      }

      id = R.id.textStep;
      // Assigning the result to an FdTextView variable casts it, so a view with this id but of
      // another type throws ClassCastException instead of taking the missing-view path.
      FdTextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      return new ItemStepBinding((RelativeLayout) rootView, containerStepView, imageStep, textStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
