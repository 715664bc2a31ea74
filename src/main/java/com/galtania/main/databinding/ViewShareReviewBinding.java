/*
 * Binds the view_share_review layout: a ConstraintLayout root holding a toolbar title and back
 * icon, two share buttons, a card with an included content layout, a preview image, and a
 * ShimmerFrameLayout with three placeholder views. bind resolves eleven ids in field order and
 * wraps the included content view with its own binding. Only then does it cast the root and build
 * the holder. The first absent id aborts the walk and is named in the thrown exception, and the
 * views found before it are dropped. No visibility or shimmer state is set here.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ViewShareReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  /**
   * Typed AppCompatButton, so both share views must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatButton buttonShareInstagram;

  @NonNull
  public final AppCompatButton buttonShareLink;

  @NonNull
  public final CardView cardShareReviewContent;

  /**
   * A nested binding, so the included content layout's children are reached through this field
   * rather than by id on the root.
   */
  @NonNull
  public final ViewShareReviewContentBinding containerShareReviewContent;

  @NonNull
  public final ImageView imagePreviewShareReview;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  /**
   * The three shimmer placeholders are typed as plain View, so any widget with these ids passes
   * the lookup.
   */
  @NonNull
  public final View shimmerPreviewShareReview;

  @NonNull
  public final View shimmerShareLink;

  @NonNull
  public final View shimmerShareToInstagram;

  @NonNull
  public final TextView textTitleToolbar;

  private ViewShareReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull AppCompatButton buttonShareInstagram,
      @NonNull AppCompatButton buttonShareLink, @NonNull CardView cardShareReviewContent,
      @NonNull ViewShareReviewContentBinding containerShareReviewContent,
      @NonNull ImageView imagePreviewShareReview, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull View shimmerPreviewShareReview, @NonNull View shimmerShareLink,
      @NonNull View shimmerShareToInstagram, @NonNull TextView textTitleToolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonShareInstagram = buttonShareInstagram;
    this.buttonShareLink = buttonShareLink;
    this.cardShareReviewContent = cardShareReviewContent;
    this.containerShareReviewContent = containerShareReviewContent;
    this.imagePreviewShareReview = imagePreviewShareReview;
    this.layoutShimmer = layoutShimmer;
    this.shimmerPreviewShareReview = shimmerPreviewShareReview;
    this.shimmerShareLink = shimmerShareLink;
    this.shimmerShareToInstagram = shimmerShareToInstagram;
    this.textTitleToolbar = textTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonShareInstagram;
      AppCompatButton buttonShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareInstagram == null) {
        break missingId;
      }

      id = R.id.buttonShareLink;
      AppCompatButton buttonShareLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareLink == null) {
        break missingId;
      }

      id = R.id.cardShareReviewContent;
      CardView cardShareReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardShareReviewContent == null) {
        break missingId;
      }

      id = R.id.containerShareReviewContent;
      View containerShareReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (containerShareReviewContent == null) {
        break missingId;
      }
      // The content binding's bind validates the included layout's own children. A gap there
      // throws naming an inner id, even though containerShareReviewContent itself was found.
      ViewShareReviewContentBinding binding_containerShareReviewContent = ViewShareReviewContentBinding.bind(containerShareReviewContent);

      id = R.id.imagePreviewShareReview;
      ImageView imagePreviewShareReview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewShareReview == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // The view with this id must be a ShimmerFrameLayout or a subclass for the assignment to
      // succeed.
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerPreviewShareReview;
      View shimmerPreviewShareReview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPreviewShareReview == null) {
        break missingId;
      }

      id = R.id.shimmerShareLink;
      View shimmerShareLink = ViewBindings.findChildViewById(rootView, id);
      if (shimmerShareLink == null) {
        break missingId;
      }

      id = R.id.shimmerShareToInstagram;
      View shimmerShareToInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shimmerShareToInstagram == null) {
        break missingId;
      }

      // textTitleToolbar is looked up last. If it alone is absent, ten views are found and dropped
      // before the exception names it.
      id = R.id.textTitleToolbar;
      TextView textTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textTitleToolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups, so a wrong root class
      // surfaces only when every child exists.
      return new ViewShareReviewBinding((ConstraintLayout) rootView, buttonBack,
          buttonShareInstagram, buttonShareLink, cardShareReviewContent,
          binding_containerShareReviewContent, imagePreviewShareReview, layoutShimmer,
          shimmerPreviewShareReview, shimmerShareLink, shimmerShareToInstagram, textTitleToolbar);
    }
    // id holds the value of the lookup that broke out, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
