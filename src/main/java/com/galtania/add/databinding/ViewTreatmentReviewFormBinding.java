/*
 * Gives typed access to a ConstraintLayout-rooted layout with an error section, a loader section,
 * a form RecyclerView and a shimmer section. The field set and lookup order match
 * ViewProductReviewFormBinding, but the layout inflated is view_treatment_review_form. bind wraps
 * three children in ViewErrorBinding, ViewLoaderBinding and ShimmerFormVariantBinding and keeps
 * listForm as the view. It throws on the first absent ID.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;

public final class ViewTreatmentReviewFormBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listForm;

  @NonNull
  public final ShimmerFormVariantBinding shimmerForm;

  private ViewTreatmentReviewFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull RecyclerView listForm, @NonNull ShimmerFormVariantBinding shimmerForm) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.listForm = listForm;
    this.shimmerForm = shimmerForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.view_treatment_review_form, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentReviewFormBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first gap; with layoutError and layoutLoader present but listForm
    // absent, the message names listForm and shimmerForm is not checked.
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader's binding is built before listForm is looked up, so its bind runs even if a
      // later child turns out missing.
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.listForm;
      RecyclerView listForm = ViewBindings.findChildViewById(rootView, id);
      if (listForm == null) {
        break missingId;
      }

      id = R.id.shimmerForm;
      View shimmerForm = ViewBindings.findChildViewById(rootView, id);
      if (shimmerForm == null) {
        break missingId;
      }
      ShimmerFormVariantBinding binding_shimmerForm = ShimmerFormVariantBinding.bind(shimmerForm);

      // The cast of the root to ConstraintLayout is reached only after all four lookups succeed.
      return new ViewTreatmentReviewFormBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_layoutLoader, listForm, binding_shimmerForm);
    }
    // Resolves the missing numeric ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
