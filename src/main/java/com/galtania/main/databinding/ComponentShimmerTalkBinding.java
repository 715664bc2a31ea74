/*
 * Binds the component_shimmer_talk layout, whose ConstraintLayout root holds four child views.
 * inflate builds the view tree and hands the root to bind, which resolves each child by ID and
 * keeps it in a public final field. The root stays private and is reached through getRoot.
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

/**
 * @noinspection ALL
 */
public final class ComponentShimmerTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerFirst;

  @NonNull
  public final View shimmerFourth;

  @NonNull
  public final View shimmerSecond;

  @NonNull
  public final View shimmerThird;

  private ComponentShimmerTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerFirst, @NonNull View shimmerFourth, @NonNull View shimmerSecond,
      @NonNull View shimmerThird) {
    this.rootView = rootView;
    this.shimmerFirst = shimmerFirst;
    this.shimmerFourth = shimmerFourth;
    this.shimmerSecond = shimmerSecond;
    this.shimmerThird = shimmerThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching is left to the addView
    // call below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_shimmer_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShimmerTalkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order first, fourth, second, third, and id always holds the one being
      // checked. If shimmerFourth and shimmerSecond were both absent, the exception names
      // shimmerFourth.
      id = R.id.shimmerFirst;
      View shimmerFirst = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFirst == null) {
        break missingId;
      }

      id = R.id.shimmerFourth;
      View shimmerFourth = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFourth == null) {
        break missingId;
      }

      id = R.id.shimmerSecond;
      View shimmerSecond = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSecond == null) {
        break missingId;
      }

      id = R.id.shimmerThird;
      View shimmerThird = ViewBindings.findChildViewById(rootView, id);
      if (shimmerThird == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new ComponentShimmerTalkBinding((ConstraintLayout) rootView, shimmerFirst,
          shimmerFourth, shimmerSecond, shimmerThird);
    }
    // getResourceName turns the numeric ID into its full name, of the form
    // package:id/shimmerThird, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
