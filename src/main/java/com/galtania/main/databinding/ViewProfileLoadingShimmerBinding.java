/*
 * Binds the loading placeholder layout, whose root is a ShimmerFrameLayout, and exposes nine
 * placeholder children as final fields. inflate parses the layout and passes its root to bind.
 * bind resolves each child by id in declaration order. It then either constructs the binding or
 * throws a NullPointerException naming the first id it could not find. None of these children is
 * an included layout, so no nested bindings are built.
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
import com.galtania.components.view.FdCircleImageView;
import com.galtania.main.R;

public final class ViewProfileLoadingShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, so only base View methods are available without a cast. bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View placeholderBioOne;

  @NonNull
  public final View placeholderBioThree;

  @NonNull
  public final View placeholderBioTwo;

  /**
   * Typed as LinearLayout, so the layout must use that class, or a subclass, under this id or bind
   * fails with a cast error.
   */
  @NonNull
  public final LinearLayout placeholderGridOne;

  @NonNull
  public final LinearLayout placeholderGridThree;

  @NonNull
  public final LinearLayout placeholderGridtwo;

  @NonNull
  public final FdCircleImageView placeholderImage;

  @NonNull
  public final View placeholderInfo;

  @NonNull
  public final View placeholderName;

  private ViewProfileLoadingShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View placeholderBioOne, @NonNull View placeholderBioThree,
      @NonNull View placeholderBioTwo, @NonNull LinearLayout placeholderGridOne,
      @NonNull LinearLayout placeholderGridThree, @NonNull LinearLayout placeholderGridtwo,
      @NonNull FdCircleImageView placeholderImage, @NonNull View placeholderInfo,
      @NonNull View placeholderName) {
    this.rootView = rootView;
    this.placeholderBioOne = placeholderBioOne;
    this.placeholderBioThree = placeholderBioThree;
    this.placeholderBioTwo = placeholderBioTwo;
    this.placeholderGridOne = placeholderGridOne;
    this.placeholderGridThree = placeholderGridThree;
    this.placeholderGridtwo = placeholderGridtwo;
    this.placeholderImage = placeholderImage;
    this.placeholderInfo = placeholderInfo;
    this.placeholderName = placeholderName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout attributes are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done explicitly below, and only when
    // asked.
    View root = inflater.inflate(R.layout.view_profile_loading_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileLoadingShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.placeholderBioOne;
      View placeholderBioOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBioOne == null) {
        break missingId;
      }

      id = R.id.placeholderBioThree;
      View placeholderBioThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBioThree == null) {
        break missingId;
      }

      id = R.id.placeholderBioTwo;
      View placeholderBioTwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBioTwo == null) {
        break missingId;
      }

      id = R.id.placeholderGridOne;
      // The generic lookup is assigned to LinearLayout, so a view of another class under this id
      // throws ClassCastException at this line rather than being treated as missing.
      LinearLayout placeholderGridOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGridOne == null) {
        break missingId;
      }

      id = R.id.placeholderGridThree;
      LinearLayout placeholderGridThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGridThree == null) {
        break missingId;
      }

      id = R.id.placeholderGridtwo;
      LinearLayout placeholderGridtwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGridtwo == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      // The lookup result is assigned to FdCircleImageView, so a different view class under this
      // id throws ClassCastException here.
      FdCircleImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderInfo;
      View placeholderInfo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderInfo == null) {
        break missingId;
      }

      id = R.id.placeholderName;
      View placeholderName = ViewBindings.findChildViewById(rootView, id);
      if (placeholderName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. Casting the root to ShimmerFrameLayout
      // throws ClassCastException if the layout root is another class.
      return new ViewProfileLoadingShimmerBinding((ShimmerFrameLayout) rootView, placeholderBioOne,
          placeholderBioThree, placeholderBioTwo, placeholderGridOne, placeholderGridThree,
          placeholderGridtwo, placeholderImage, placeholderInfo, placeholderName);
    }
    // Example: with only placeholderName missing, all eight earlier lookups pass, and the message
    // ends with ":id/placeholderName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
