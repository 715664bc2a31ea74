/*
 * Holds typed references to every view of the R.layout.view_shimmer_home layout, whose root is a
 * ShimmerFrameLayout from the Facebook Shimmer library. Callers get an instance either from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a root
 * they already have. bind finds each required child by ID in a fixed order and wraps most of them
 * in their own component binding classes. It then passes everything to the private constructor, so
 * an instance exists only when every view was found. Fields are final and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ViewShimmerHomeBinding implements ViewBinding {
  /**
   * The same object as shimmerHome: bind takes both from a cast of the root it was given.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Wraps the view found under R.id.shimmerBanner. That view's own children were already checked
   * when ComponentShimmerBannerBinding.bind ran.
   */
  @NonNull
  public final ComponentShimmerBannerBinding shimmerBanner;

  /**
   * This field and shimmerDescProductFDS are kept as plain View with no nested binding, so bind
   * checks only that they exist.
   */
  @NonNull
  public final View shimmerCategoryBrand;

  @NonNull
  public final View shimmerDescProductFDS;

  @NonNull
  public final ComponentShimmerEditorialMainBinding shimmerEditorialMain;

  @NonNull
  public final ComponentShimmerEditorialSecondaryBinding shimmerEditorialSecond;

  /**
   * Not looked up by ID but cast from the root, so this is the very ShimmerFrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHome;

  @NonNull
  public final ComponentShimmerMenuBinding shimmerMenu;

  /**
   * These three fields share ComponentShimmerProductBinding, but each wraps a different view with
   * its own ID, so each holds separate child references.
   */
  @NonNull
  public final ComponentShimmerProductBinding shimmerProductEditor;

  @NonNull
  public final ComponentShimmerProductBinding shimmerProductFDS;

  @NonNull
  public final ComponentShimmerProductBinding shimmerProductRecommendation;

  @NonNull
  public final ComponentShimmerTalkBinding shimmerTalk;

  /**
   * The eight title fields share one binding type and differ only in which included view they
   * wrap.
   */
  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleEditorialMain;

  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleEditorialSecond;

  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleProductEditor;

  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleProductFDS;

  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleProductRecommendation;

  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleTalk;

  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleTryReview;

  @NonNull
  public final ComponentShimmerTitleSectionBinding shimmerTitleVideo;

  @NonNull
  public final ComponentShimmerTryReviewBinding shimmerTryReview;

  @NonNull
  public final ComponentShimmerVideoBinding shimmerVideo;

  private ViewShimmerHomeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ComponentShimmerBannerBinding shimmerBanner,
      @NonNull View shimmerCategoryBrand, @NonNull View shimmerDescProductFDS,
      @NonNull ComponentShimmerEditorialMainBinding shimmerEditorialMain,
      @NonNull ComponentShimmerEditorialSecondaryBinding shimmerEditorialSecond,
      @NonNull ShimmerFrameLayout shimmerHome, @NonNull ComponentShimmerMenuBinding shimmerMenu,
      @NonNull ComponentShimmerProductBinding shimmerProductEditor,
      @NonNull ComponentShimmerProductBinding shimmerProductFDS,
      @NonNull ComponentShimmerProductBinding shimmerProductRecommendation,
      @NonNull ComponentShimmerTalkBinding shimmerTalk,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleEditorialMain,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleEditorialSecond,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleProductEditor,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleProductFDS,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleProductRecommendation,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleTalk,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleTryReview,
      @NonNull ComponentShimmerTitleSectionBinding shimmerTitleVideo,
      @NonNull ComponentShimmerTryReviewBinding shimmerTryReview,
      @NonNull ComponentShimmerVideoBinding shimmerVideo) {
    this.rootView = rootView;
    this.shimmerBanner = shimmerBanner;
    this.shimmerCategoryBrand = shimmerCategoryBrand;
    this.shimmerDescProductFDS = shimmerDescProductFDS;
    this.shimmerEditorialMain = shimmerEditorialMain;
    this.shimmerEditorialSecond = shimmerEditorialSecond;
    this.shimmerHome = shimmerHome;
    this.shimmerMenu = shimmerMenu;
    this.shimmerProductEditor = shimmerProductEditor;
    this.shimmerProductFDS = shimmerProductFDS;
    this.shimmerProductRecommendation = shimmerProductRecommendation;
    this.shimmerTalk = shimmerTalk;
    this.shimmerTitleEditorialMain = shimmerTitleEditorialMain;
    this.shimmerTitleEditorialSecond = shimmerTitleEditorialSecond;
    this.shimmerTitleProductEditor = shimmerTitleProductEditor;
    this.shimmerTitleProductFDS = shimmerTitleProductFDS;
    this.shimmerTitleProductRecommendation = shimmerTitleProductRecommendation;
    this.shimmerTitleTalk = shimmerTitleTalk;
    this.shimmerTitleTryReview = shimmerTitleTryReview;
    this.shimmerTitleVideo = shimmerTitleVideo;
    this.shimmerTryReview = shimmerTryReview;
    this.shimmerVideo = shimmerVideo;
  }

  /**
   * Narrows the ViewBinding return type from View to ShimmerFrameLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached anywhere, and the caller must add getRoot to
   * a container itself.
   */
  @NonNull
  public static ViewShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent. It still returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.view_shimmer_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of view_shimmer_home. If that root is not a ShimmerFrameLayout, the cast to
   * shimmerHome throws ClassCastException once the earlier IDs are found.
   */
  @NonNull
  public static ViewShimmerHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labelled block's only normal exit is the return, so the code after it runs only when a
    // lookup came back null.
    missingId: {
      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Nested bind runs at once, so a view missing inside the banner throws from
      // ComponentShimmerBannerBinding.bind before any later ID here is checked.
      ComponentShimmerBannerBinding binding_shimmerBanner = ComponentShimmerBannerBinding.bind(shimmerBanner);

      // No nested binding follows for this view or the next, so only their presence is checked.
      id = R.id.shimmerCategoryBrand;
      View shimmerCategoryBrand = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryBrand == null) {
        break missingId;
      }

      id = R.id.shimmerDescProductFDS;
      View shimmerDescProductFDS = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescProductFDS == null) {
        break missingId;
      }

      id = R.id.shimmerEditorialMain;
      View shimmerEditorialMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEditorialMain == null) {
        break missingId;
      }
      ComponentShimmerEditorialMainBinding binding_shimmerEditorialMain = ComponentShimmerEditorialMainBinding.bind(shimmerEditorialMain);

      id = R.id.shimmerEditorialSecond;
      View shimmerEditorialSecond = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEditorialSecond == null) {
        break missingId;
      }
      ComponentShimmerEditorialSecondaryBinding binding_shimmerEditorialSecond = ComponentShimmerEditorialSecondaryBinding.bind(shimmerEditorialSecond);

      // Taken from the root instead of a lookup, so it has no ID check and cannot break to
      // missingId.
      ShimmerFrameLayout shimmerHome = (ShimmerFrameLayout) rootView;

      id = R.id.shimmerMenu;
      View shimmerMenu = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMenu == null) {
        break missingId;
      }
      ComponentShimmerMenuBinding binding_shimmerMenu = ComponentShimmerMenuBinding.bind(shimmerMenu);

      id = R.id.shimmerProductEditor;
      View shimmerProductEditor = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductEditor == null) {
        break missingId;
      }
      // Each product binding is bound from its own lookup, so a failure reports the specific ID,
      // such as R.id.shimmerProductFDS.
      ComponentShimmerProductBinding binding_shimmerProductEditor = ComponentShimmerProductBinding.bind(shimmerProductEditor);

      id = R.id.shimmerProductFDS;
      View shimmerProductFDS = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductFDS == null) {
        break missingId;
      }
      ComponentShimmerProductBinding binding_shimmerProductFDS = ComponentShimmerProductBinding.bind(shimmerProductFDS);

      id = R.id.shimmerProductRecommendation;
      View shimmerProductRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductRecommendation == null) {
        break missingId;
      }
      ComponentShimmerProductBinding binding_shimmerProductRecommendation = ComponentShimmerProductBinding.bind(shimmerProductRecommendation);

      id = R.id.shimmerTalk;
      View shimmerTalk = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTalk == null) {
        break missingId;
      }
      ComponentShimmerTalkBinding binding_shimmerTalk = ComponentShimmerTalkBinding.bind(shimmerTalk);

      id = R.id.shimmerTitleEditorialMain;
      View shimmerTitleEditorialMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleEditorialMain == null) {
        break missingId;
      }
      // The title-section lookups run in a fixed order from EditorialMain to Video. If two of them
      // are missing, only the first one reached is reported.
      ComponentShimmerTitleSectionBinding binding_shimmerTitleEditorialMain = ComponentShimmerTitleSectionBinding.bind(shimmerTitleEditorialMain);

      id = R.id.shimmerTitleEditorialSecond;
      View shimmerTitleEditorialSecond = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleEditorialSecond == null) {
        break missingId;
      }
      ComponentShimmerTitleSectionBinding binding_shimmerTitleEditorialSecond = ComponentShimmerTitleSectionBinding.bind(shimmerTitleEditorialSecond);

      id = R.id.shimmerTitleProductEditor;
      View shimmerTitleProductEditor = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleProductEditor == null) {
        break missingId;
      }
      ComponentShimmerTitleSectionBinding binding_shimmerTitleProductEditor = ComponentShimmerTitleSectionBinding.bind(shimmerTitleProductEditor);

      id = R.id.shimmerTitleProductFDS;
      View shimmerTitleProductFDS = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleProductFDS == null) {
        break missingId;
      }
      ComponentShimmerTitleSectionBinding binding_shimmerTitleProductFDS = ComponentShimmerTitleSectionBinding.bind(shimmerTitleProductFDS);

      id = R.id.shimmerTitleProductRecommendation;
      View shimmerTitleProductRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleProductRecommendation == null) {
        break missingId;
      }
      ComponentShimmerTitleSectionBinding binding_shimmerTitleProductRecommendation = ComponentShimmerTitleSectionBinding.bind(shimmerTitleProductRecommendation);

      id = R.id.shimmerTitleTalk;
      View shimmerTitleTalk = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleTalk == null) {
        break missingId;
      }
      ComponentShimmerTitleSectionBinding binding_shimmerTitleTalk = ComponentShimmerTitleSectionBinding.bind(shimmerTitleTalk);

      id = R.id.shimmerTitleTryReview;
      View shimmerTitleTryReview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleTryReview == null) {
        break missingId;
      }
      ComponentShimmerTitleSectionBinding binding_shimmerTitleTryReview = ComponentShimmerTitleSectionBinding.bind(shimmerTitleTryReview);

      id = R.id.shimmerTitleVideo;
      View shimmerTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleVideo == null) {
        break missingId;
      }
      ComponentShimmerTitleSectionBinding binding_shimmerTitleVideo = ComponentShimmerTitleSectionBinding.bind(shimmerTitleVideo);

      id = R.id.shimmerTryReview;
      View shimmerTryReview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTryReview == null) {
        break missingId;
      }
      ComponentShimmerTryReviewBinding binding_shimmerTryReview = ComponentShimmerTryReviewBinding.bind(shimmerTryReview);

      id = R.id.shimmerVideo;
      View shimmerVideo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideo == null) {
        break missingId;
      }
      ComponentShimmerVideoBinding binding_shimmerVideo = ComponentShimmerVideoBinding.bind(shimmerVideo);

      // The root is cast again here and passed alongside shimmerHome, so the same view fills both
      // rootView and shimmerHome.
      return new ViewShimmerHomeBinding((ShimmerFrameLayout) rootView, binding_shimmerBanner,
          shimmerCategoryBrand, shimmerDescProductFDS, binding_shimmerEditorialMain,
          binding_shimmerEditorialSecond, shimmerHome, binding_shimmerMenu,
          binding_shimmerProductEditor, binding_shimmerProductFDS, binding_shimmerProductRecommendation,
          binding_shimmerTalk, binding_shimmerTitleEditorialMain, binding_shimmerTitleEditorialSecond,
          binding_shimmerTitleProductEditor, binding_shimmerTitleProductFDS,
          binding_shimmerTitleProductRecommendation, binding_shimmerTitleTalk,
          binding_shimmerTitleTryReview, binding_shimmerTitleVideo, binding_shimmerTryReview,
          binding_shimmerVideo);
    }
    // Example: if R.id.shimmerMenu is missing, every lookup from banner through editorialSecond
    // succeeds and binds, id is left at R.id.shimmerMenu, and getResourceName turns it into a name
    // like package:id/shimmerMenu for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch failures from bind or inflate must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
