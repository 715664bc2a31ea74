/*
 * Binds the shimmer_treatment_section layout, whose root must be a LinearLayout that holds a
 * ShimmerFrameLayout with id shimmerHeaderTreatment. The inflate overloads inflate without
 * attaching, add the view to the parent only on request, and hand it to bind. bind looks up the
 * child and builds the binding, so it also works on a view inflated elsewhere.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

/** Binding for R.layout.shimmer_treatment_section: a LinearLayout root holding shimmerHeaderTreatment. */
public final class ShimmerTreatmentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerHeaderTreatment;

  private ShimmerTreatmentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerHeaderTreatment) {
    this.rootView = rootView;
    this.shimmerHeaderTreatment = shimmerHeaderTreatment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTreatmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTreatmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent without
    // the inflater adding it.
    View root = inflater.inflate(R.layout.shimmer_treatment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTreatmentSectionBinding bind(@NonNull View rootView) {
    int id = R.id.shimmerHeaderTreatment;
    // The lookup searches only below the root; if the child is absent, the exception names its
    // resource entry.
    ShimmerFrameLayout shimmerHeaderTreatment = ViewBindings.findChildViewById(rootView, id);
    if (shimmerHeaderTreatment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ShimmerTreatmentSectionBinding((LinearLayout) rootView, shimmerHeaderTreatment);
  }
}
