/*
 * Binds the header_review_fake_free layout, giving typed access to an image and two plain
 * TextViews under a ConstraintLayout root. inflate builds the view tree and passes it to bind.
 * bind looks up the three children by id in turn and throws with the name of the first one that is
 * missing. Otherwise it returns a binding whose fields stay tied to that tree.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class HeaderReviewFakeFreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the ConstraintLayout passed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTrustedReview;

  @NonNull
  public final TextView labelMemberReview;

  @NonNull
  public final TextView textInfoFakeFree;

  /**
   * Private, so callers get instances only from bind, after all three lookups have succeeded.
   */
  private HeaderReviewFakeFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTrustedReview, @NonNull TextView labelMemberReview,
      @NonNull TextView textInfoFakeFree) {
    this.rootView = rootView;
    this.imageTrustedReview = imageTrustedReview;
    this.labelMemberReview = labelMemberReview;
    this.textInfoFakeFree = textInfoFakeFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReviewFakeFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller has to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReviewFakeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a parent adds the root here; with false the root is only inflated,
    // using the parent for layout params.
    View root = inflater.inflate(R.layout.header_review_fake_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReviewFakeFreeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so it can be reported.
    int id;
    missingId: {
      // The first failed lookup ends the search, so the remaining ids are not checked.
      id = R.id.imageTrustedReview;
      ImageView imageTrustedReview = ViewBindings.findChildViewById(rootView, id);
      if (imageTrustedReview == null) {
        break missingId;
      }

      id = R.id.labelMemberReview;
      TextView labelMemberReview = ViewBindings.findChildViewById(rootView, id);
      if (labelMemberReview == null) {
        break missingId;
      }

      id = R.id.textInfoFakeFree;
      TextView textInfoFakeFree = ViewBindings.findChildViewById(rootView, id);
      if (textInfoFakeFree == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HeaderReviewFakeFreeBinding((ConstraintLayout) rootView, imageTrustedReview,
          labelMemberReview, textInfoFakeFree);
    }
    // Turns the numeric id into its package:id/name form so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
