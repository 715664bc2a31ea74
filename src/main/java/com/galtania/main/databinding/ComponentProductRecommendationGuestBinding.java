/*
 * Binds the guest product recommendation block, a ConstraintLayout, to typed references for its
 * login button, image, inner text layout and subtitle text. Its inflate overloads inflate that
 * layout and call bind. Bind resolves four children by id, uses the root itself for
 * containerProductRecommendationGuest, and throws a NullPointerException naming the first missing
 * id. A binding that bind returns has every field set, and getRoot hands back the same
 * ConstraintLayout that the container field holds.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ComponentProductRecommendationGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonLogin;

  /**
   * Same object as rootView; bind sets it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout containerProductRecommendationGuest;

  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout found from the root. textSubTitle is also looked up from the root, not
   * through this layout.
   */
  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final FdTextView textSubTitle;

  private ComponentProductRecommendationGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonLogin, @NonNull ConstraintLayout containerProductRecommendationGuest,
      @NonNull ImageView image, @NonNull ConstraintLayout layoutText,
      @NonNull FdTextView textSubTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.containerProductRecommendationGuest = containerProductRecommendationGuest;
    this.image = image;
    this.layoutText = layoutText;
    this.textSubTitle = textSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductRecommendationGuestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductRecommendationGuestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the layout root. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.component_product_recommendation_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductRecommendationGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // buttonLogin is checked first, so a missing login button is reported even if later children
      // are absent too.
      id = R.id.buttonLogin;
      FdButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // No lookup can fail here, but a root of another type throws ClassCastException at this
      // cast, after buttonLogin was found.
      ConstraintLayout containerProductRecommendationGuest = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutText;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      FdTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      // rootView and containerProductRecommendationGuest are passed as the same ConstraintLayout.
      return new ComponentProductRecommendationGuestBinding((ConstraintLayout) rootView, buttonLogin,
          containerProductRecommendationGuest, image, layoutText, textSubTitle);
    }
    // The name comes from the id left by the last attempted lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
