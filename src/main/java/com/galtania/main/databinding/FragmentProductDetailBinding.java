/*
 * Holds typed references to the views of the product detail layout, looked up once so callers can
 * reach them without repeated ID searches. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves each required child by ID, wraps children that come from
 * included layouts in their own binding objects, and passes everything to the private constructor.
 * bind fails fast with a NullPointerException naming the first ID it cannot find, so an instance
 * exists only when every view was present. The four shimmer fields stay ViewStubs until something
 * inflates them.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.ReadMoreTextView;
import com.galtania.fdcore.databinding.ViewEmptySectionFdsBinding;
import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.fdcore.util.view.FdRatingProduct;
import com.galtania.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and set once in the constructor.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included flash-sale layout in its own binding, so its children are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final ViewFlashsalePdpFdsBinding containerFlashSalePdp;

  @NonNull
  public final NestedScrollView containerPdp;

  @NonNull
  public final LinearLayout containerPdpContent;

  @NonNull
  public final FdRatingProduct containerRating;

  @NonNull
  public final LinearLayout containerReviews;

  @NonNull
  public final LinearLayout containerSimilar;

  @NonNull
  public final LinearLayout containerSpotted;

  @NonNull
  public final ItemStickyButtonProductBinding containerStickyButtonProduct;

  /**
   * emptyReviews and emptySpotted share one binding type but wrap two separate included views with
   * different IDs.
   */
  @NonNull
  public final ViewEmptySectionFdsBinding emptyReviews;

  @NonNull
  public final ViewEmptySectionFdsBinding emptySpotted;

  @NonNull
  public final TextView labelRecommendedForYou;

  @NonNull
  public final TextView labelSeeMoreReview;

  @NonNull
  public final TextView labelSpotted;

  @NonNull
  public final RecyclerView listRecommended;

  @NonNull
  public final RecyclerView listReviews;

  @NonNull
  public final RecyclerView listSpotted;

  @NonNull
  public final ViewLoaderBinding loaderProductDetail;

  /**
   * Holds the ViewStub itself; once a stub is inflated Android removes it from the hierarchy, so
   * the inflated layout must be taken from inflate's return value rather than from this field.
   */
  @NonNull
  public final ViewStub shimmerProductDigital;

  @NonNull
  public final ViewStub shimmerProductsBundling;

  @NonNull
  public final ViewStub shimmerProductsConfigurable;

  /**
   * Shimmer Loader
   */
  @NonNull
  public final ViewStub shimmerProductsSimple;

  @NonNull
  public final TabLayout tabDescriptionProduct;

  @NonNull
  public final ReadMoreTextView textDescriptionProduct;

  @NonNull
  public final ReadMoreTextView textDetailsProduct;

  @NonNull
  public final ToolbarPdpBinding toolbarPdp;

  @NonNull
  public final ViewErrorFdsBinding viewErrorPDP;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View viewReview;

  /**
   * Private so the only way to obtain an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlashsalePdpFdsBinding containerFlashSalePdp,
      @NonNull NestedScrollView containerPdp, @NonNull LinearLayout containerPdpContent,
      @NonNull FdRatingProduct containerRating, @NonNull LinearLayout containerReviews,
      @NonNull LinearLayout containerSimilar, @NonNull LinearLayout containerSpotted,
      @NonNull ItemStickyButtonProductBinding containerStickyButtonProduct,
      @NonNull ViewEmptySectionFdsBinding emptyReviews,
      @NonNull ViewEmptySectionFdsBinding emptySpotted,
      @NonNull TextView labelRecommendedForYou, @NonNull TextView labelSeeMoreReview,
      @NonNull TextView labelSpotted, @NonNull RecyclerView listRecommended,
      @NonNull RecyclerView listReviews, @NonNull RecyclerView listSpotted,
      @NonNull ViewLoaderBinding loaderProductDetail, @NonNull ViewStub shimmerProductDigital,
      @NonNull ViewStub shimmerProductsBundling, @NonNull ViewStub shimmerProductsConfigurable,
      @NonNull ViewStub shimmerProductsSimple, @NonNull TabLayout tabDescriptionProduct,
      @NonNull ReadMoreTextView textDescriptionProduct, @NonNull ReadMoreTextView textDetailsProduct,
      @NonNull ToolbarPdpBinding toolbarPdp, @NonNull ViewErrorFdsBinding viewErrorPDP,
      @NonNull View viewReview) {
    this.rootView = rootView;
    this.containerFlashSalePdp = containerFlashSalePdp;
    this.containerPdp = containerPdp;
    this.containerPdpContent = containerPdpContent;
    this.containerRating = containerRating;
    this.containerReviews = containerReviews;
    this.containerSimilar = containerSimilar;
    this.containerSpotted = containerSpotted;
    this.containerStickyButtonProduct = containerStickyButtonProduct;
    this.emptyReviews = emptyReviews;
    this.emptySpotted = emptySpotted;
    this.labelRecommendedForYou = labelRecommendedForYou;
    this.labelSeeMoreReview = labelSeeMoreReview;
    this.labelSpotted = labelSpotted;
    this.listRecommended = listRecommended;
    this.listReviews = listReviews;
    this.listSpotted = listSpotted;
    this.loaderProductDetail = loaderProductDetail;
    this.shimmerProductDigital = shimmerProductDigital;
    this.shimmerProductsBundling = shimmerProductsBundling;
    this.shimmerProductsConfigurable = shimmerProductsConfigurable;
    this.shimmerProductsSimple = shimmerProductsSimple;
    this.tabDescriptionProduct = tabDescriptionProduct;
    this.textDescriptionProduct = textDescriptionProduct;
    this.textDetailsProduct = textDetailsProduct;
    this.toolbarPdp = toolbarPdp;
    this.viewErrorPDP = viewErrorPDP;
    this.viewReview = viewReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout reference that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build layout params for the root and its layout_
    // attributes have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below; passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    // Inflated and pre-existing views go through the same bind path, so lookup failures surface
    // here too.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one breaks out and is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id is
    // reassigned before every lookup, so at the jump it names the missing view: if containerPdp is
    // absent, id holds R.id.containerPdp and the message ends with that ID's resource name.
    missingId: {
      id = R.id.containerFlashSalePdp;
      // findChildViewById searches below rootView. The typed locals cast its generic result, so a
      // view with the right ID but the wrong class throws ClassCastException instead of the
      // missing-ID error.
      View containerFlashSalePdp = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashSalePdp == null) {
        break missingId;
      }
      // Included layouts are first found as plain Views and then bound by their own class, whose
      // bind checks the included layout's children and may throw its own missing-view error.
      ViewFlashsalePdpFdsBinding binding_containerFlashSalePdp = ViewFlashsalePdpFdsBinding.bind(containerFlashSalePdp);

      id = R.id.containerPdp;
      NestedScrollView containerPdp = ViewBindings.findChildViewById(rootView, id);
      if (containerPdp == null) {
        break missingId;
      }

      id = R.id.containerPdpContent;
      LinearLayout containerPdpContent = ViewBindings.findChildViewById(rootView, id);
      if (containerPdpContent == null) {
        break missingId;
      }

      id = R.id.containerRating;
      FdRatingProduct containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.containerReviews;
      LinearLayout containerReviews = ViewBindings.findChildViewById(rootView, id);
      if (containerReviews == null) {
        break missingId;
      }

      id = R.id.containerSimilar;
      LinearLayout containerSimilar = ViewBindings.findChildViewById(rootView, id);
      if (containerSimilar == null) {
        break missingId;
      }

      id = R.id.containerSpotted;
      LinearLayout containerSpotted = ViewBindings.findChildViewById(rootView, id);
      if (containerSpotted == null) {
        break missingId;
      }

      id = R.id.containerStickyButtonProduct;
      View containerStickyButtonProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerStickyButtonProduct == null) {
        break missingId;
      }
      ItemStickyButtonProductBinding binding_containerStickyButtonProduct = ItemStickyButtonProductBinding.bind(containerStickyButtonProduct);

      id = R.id.emptyReviews;
      View emptyReviews = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviews == null) {
        break missingId;
      }
      ViewEmptySectionFdsBinding binding_emptyReviews = ViewEmptySectionFdsBinding.bind(emptyReviews);

      id = R.id.emptySpotted;
      View emptySpotted = ViewBindings.findChildViewById(rootView, id);
      if (emptySpotted == null) {
        break missingId;
      }
      ViewEmptySectionFdsBinding binding_emptySpotted = ViewEmptySectionFdsBinding.bind(emptySpotted);

      id = R.id.labelRecommendedForYou;
      TextView labelRecommendedForYou = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommendedForYou == null) {
        break missingId;
      }

      id = R.id.labelSeeMoreReview;
      TextView labelSeeMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (labelSeeMoreReview == null) {
        break missingId;
      }

      id = R.id.labelSpotted;
      TextView labelSpotted = ViewBindings.findChildViewById(rootView, id);
      if (labelSpotted == null) {
        break missingId;
      }

      id = R.id.listRecommended;
      RecyclerView listRecommended = ViewBindings.findChildViewById(rootView, id);
      if (listRecommended == null) {
        break missingId;
      }

      id = R.id.listReviews;
      RecyclerView listReviews = ViewBindings.findChildViewById(rootView, id);
      if (listReviews == null) {
        break missingId;
      }

      id = R.id.listSpotted;
      RecyclerView listSpotted = ViewBindings.findChildViewById(rootView, id);
      if (listSpotted == null) {
        break missingId;
      }

      id = R.id.loaderProductDetail;
      View loaderProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (loaderProductDetail == null) {
        break missingId;
      }
      ViewLoaderBinding binding_loaderProductDetail = ViewLoaderBinding.bind(loaderProductDetail);

      // The four shimmer stubs are only located here, not inflated.
      id = R.id.shimmerProductDigital;
      ViewStub shimmerProductDigital = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductDigital == null) {
        break missingId;
      }

      id = R.id.shimmerProductsBundling;
      ViewStub shimmerProductsBundling = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductsBundling == null) {
        break missingId;
      }

      id = R.id.shimmerProductsConfigurable;
      ViewStub shimmerProductsConfigurable = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductsConfigurable == null) {
        break missingId;
      }

      id = R.id.shimmerProductsSimple;
      ViewStub shimmerProductsSimple = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductsSimple == null) {
        break missingId;
      }

      id = R.id.tabDescriptionProduct;
      TabLayout tabDescriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.textDescriptionProduct;
      ReadMoreTextView textDescriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.textDetailsProduct;
      ReadMoreTextView textDetailsProduct = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsProduct == null) {
        break missingId;
      }

      id = R.id.toolbarPdp;
      View toolbarPdp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPdp == null) {
        break missingId;
      }
      ToolbarPdpBinding binding_toolbarPdp = ToolbarPdpBinding.bind(toolbarPdp);

      id = R.id.viewErrorPDP;
      View viewErrorPDP = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorPDP == null) {
        break missingId;
      }
      ViewErrorFdsBinding binding_viewErrorPDP = ViewErrorFdsBinding.bind(viewErrorPDP);

      id = R.id.viewReview;
      View viewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewReview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView,
          binding_containerFlashSalePdp, containerPdp, containerPdpContent, containerRating,
          containerReviews, containerSimilar, containerSpotted, binding_containerStickyButtonProduct,
          binding_emptyReviews, binding_emptySpotted, labelRecommendedForYou, labelSeeMoreReview,
          labelSpotted, listRecommended, listReviews, listSpotted, binding_loaderProductDetail,
          shimmerProductDigital, shimmerProductsBundling, shimmerProductsConfigurable,
          shimmerProductsSimple, tabDescriptionProduct, textDescriptionProduct, textDetailsProduct,
          binding_toolbarPdp, binding_viewErrorPDP, viewReview);
    }
    // Reached only through a break, so id holds the failed lookup's ID; getResourceName turns it
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
