/*
 * Holds direct references to the views of the view_beauty_point layout so callers need not look
 * each one up by id. Either inflate method builds the view tree and hands its root to bind. bind
 * finds 31 required descendants one at a time and stops at the first that is absent. Only when all
 * 31 are found does it build the holder through the private constructor, so every public final
 * field of an existing instance is set. getRoot hands back the CoordinatorLayout root that bind
 * received, and callers normally attach that root to the screen.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.ExpandableLayout;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ViewBeautyPointBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which satisfies the ViewBinding contract with
   * the narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHowItWorks;

  @NonNull
  public final CollapsingToolbarLayout collapsingHowItWorks;

  @NonNull
  public final ImageView imageBanner;

  /**
   * The four numbered groups (expand arrows, expandable layouts, how-to frames, description and
   * info texts) are separate fields rather than arrays. Changing the number of sections means
   * adding or removing a field, a constructor parameter, an assignment and a lookup in bind, all
   * in the same order.
   */
  @NonNull
  public final ImageView imageExpandArrow1;

  @NonNull
  public final ImageView imageExpandArrow2;

  @NonNull
  public final ImageView imageExpandArrow3;

  @NonNull
  public final ImageView imageExpandArrow4;

  @NonNull
  public final ImageView imageTotalPointInfo;

  @NonNull
  public final ImageView imageUserLevelInfo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ExpandableLayout layoutExpand1;

  @NonNull
  public final ExpandableLayout layoutExpand2;

  @NonNull
  public final ExpandableLayout layoutExpand3;

  @NonNull
  public final ExpandableLayout layoutExpand4;

  @NonNull
  public final FrameLayout layoutHowTo1;

  @NonNull
  public final FrameLayout layoutHowTo2;

  @NonNull
  public final FrameLayout layoutHowTo3;

  @NonNull
  public final FrameLayout layoutHowTo4;

  @NonNull
  public final FrameLayout layoutUserLevel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewContainerPoints;

  @NonNull
  public final FdTextView textDesc1;

  @NonNull
  public final FdTextView textDesc2;

  @NonNull
  public final FdTextView textDesc3;

  @NonNull
  public final FdTextView textDesc4;

  @NonNull
  public final FdTextView textInfo1;

  @NonNull
  public final FdTextView textInfo2;

  @NonNull
  public final FdTextView textInfo3;

  @NonNull
  public final FdTextView textInfo4;

  @NonNull
  public final FdTextView textTotalPoints;

  @NonNull
  public final FdTextView textUserLevel;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * view. The argument order in that call must match this parameter list exactly, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ViewBeautyPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHowItWorks,
      @NonNull CollapsingToolbarLayout collapsingHowItWorks, @NonNull ImageView imageBanner,
      @NonNull ImageView imageExpandArrow1, @NonNull ImageView imageExpandArrow2,
      @NonNull ImageView imageExpandArrow3, @NonNull ImageView imageExpandArrow4,
      @NonNull ImageView imageTotalPointInfo, @NonNull ImageView imageUserLevelInfo,
      @NonNull LinearLayout layoutContent, @NonNull ExpandableLayout layoutExpand1,
      @NonNull ExpandableLayout layoutExpand2, @NonNull ExpandableLayout layoutExpand3,
      @NonNull ExpandableLayout layoutExpand4, @NonNull FrameLayout layoutHowTo1,
      @NonNull FrameLayout layoutHowTo2, @NonNull FrameLayout layoutHowTo3,
      @NonNull FrameLayout layoutHowTo4, @NonNull FrameLayout layoutUserLevel,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewContainerPoints, @NonNull FdTextView textDesc1,
      @NonNull FdTextView textDesc2, @NonNull FdTextView textDesc3,
      @NonNull FdTextView textDesc4, @NonNull FdTextView textInfo1, @NonNull FdTextView textInfo2,
      @NonNull FdTextView textInfo3, @NonNull FdTextView textInfo4,
      @NonNull FdTextView textTotalPoints, @NonNull FdTextView textUserLevel) {
    this.rootView = rootView;
    this.appBarLayoutHowItWorks = appBarLayoutHowItWorks;
    this.collapsingHowItWorks = collapsingHowItWorks;
    this.imageBanner = imageBanner;
    this.imageExpandArrow1 = imageExpandArrow1;
    this.imageExpandArrow2 = imageExpandArrow2;
    this.imageExpandArrow3 = imageExpandArrow3;
    this.imageExpandArrow4 = imageExpandArrow4;
    this.imageTotalPointInfo = imageTotalPointInfo;
    this.imageUserLevelInfo = imageUserLevelInfo;
    this.layoutContent = layoutContent;
    this.layoutExpand1 = layoutExpand1;
    this.layoutExpand2 = layoutExpand2;
    this.layoutExpand3 = layoutExpand3;
    this.layoutExpand4 = layoutExpand4;
    this.layoutHowTo1 = layoutHowTo1;
    this.layoutHowTo2 = layoutHowTo2;
    this.layoutHowTo3 = layoutHowTo3;
    this.layoutHowTo4 = layoutHowTo4;
    this.layoutUserLevel = layoutUserLevel;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewContainerPoints = recyclerViewContainerPoints;
    this.textDesc1 = textDesc1;
    this.textDesc2 = textDesc2;
    this.textDesc3 = textDesc3;
    this.textDesc4 = textDesc4;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.textInfo4 = textInfo4;
    this.textTotalPoints = textTotalPoints;
    this.textUserLevel = textUserLevel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received, not a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ViewBeautyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no LayoutParams for the root, so layout_
    // attributes on the layout's top element have no effect until a container assigns its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams built from its layout_ attributes, while
    // attachToRoot stays false so that adding the view is handled separately below. Either way,
    // bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_beauty_point, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a caller that
    // asks for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ViewBeautyPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // id always holds the most recently tried resource id, so leaving the labelled block carries
    // the failing id to the code after it.
    missingId: {
      id = R.id.appBarLayoutHowItWorks;
      // Lookups run in field order. For example, if appBarLayoutHowItWorks and
      // collapsingHowItWorks are found but imageBanner is not, the break happens with id set to
      // R.id.imageBanner. The exception then names imageBanner, and none of the later ids are
      // checked.
      AppBarLayout appBarLayoutHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHowItWorks == null) {
        break missingId;
      }

      id = R.id.collapsingHowItWorks;
      CollapsingToolbarLayout collapsingHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (collapsingHowItWorks == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.imageExpandArrow1;
      ImageView imageExpandArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandArrow1 == null) {
        break missingId;
      }

      id = R.id.imageExpandArrow2;
      ImageView imageExpandArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandArrow2 == null) {
        break missingId;
      }

      id = R.id.imageExpandArrow3;
      ImageView imageExpandArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandArrow3 == null) {
        break missingId;
      }

      id = R.id.imageExpandArrow4;
      ImageView imageExpandArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandArrow4 == null) {
        break missingId;
      }

      id = R.id.imageTotalPointInfo;
      ImageView imageTotalPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageTotalPointInfo == null) {
        break missingId;
      }

      id = R.id.imageUserLevelInfo;
      ImageView imageUserLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageUserLevelInfo == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutExpand1;
      ExpandableLayout layoutExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand1 == null) {
        break missingId;
      }

      id = R.id.layoutExpand2;
      ExpandableLayout layoutExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand2 == null) {
        break missingId;
      }

      id = R.id.layoutExpand3;
      ExpandableLayout layoutExpand3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand3 == null) {
        break missingId;
      }

      id = R.id.layoutExpand4;
      ExpandableLayout layoutExpand4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand4 == null) {
        break missingId;
      }

      id = R.id.layoutHowTo1;
      FrameLayout layoutHowTo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowTo1 == null) {
        break missingId;
      }

      id = R.id.layoutHowTo2;
      FrameLayout layoutHowTo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowTo2 == null) {
        break missingId;
      }

      id = R.id.layoutHowTo3;
      FrameLayout layoutHowTo3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowTo3 == null) {
        break missingId;
      }

      id = R.id.layoutHowTo4;
      FrameLayout layoutHowTo4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowTo4 == null) {
        break missingId;
      }

      id = R.id.layoutUserLevel;
      FrameLayout layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainerPoints;
      RecyclerView recyclerViewContainerPoints = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainerPoints == null) {
        break missingId;
      }

      id = R.id.textDesc1;
      FdTextView textDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.textDesc2;
      FdTextView textDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc2 == null) {
        break missingId;
      }

      id = R.id.textDesc3;
      FdTextView textDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc3 == null) {
        break missingId;
      }

      id = R.id.textDesc4;
      FdTextView textDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc4 == null) {
        break missingId;
      }

      id = R.id.textInfo1;
      FdTextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.textInfo2;
      FdTextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      id = R.id.textInfo3;
      FdTextView textInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo3 == null) {
        break missingId;
      }

      id = R.id.textInfo4;
      FdTextView textInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo4 == null) {
        break missingId;
      }

      id = R.id.textTotalPoints;
      FdTextView textTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPoints == null) {
        break missingId;
      }

      id = R.id.textUserLevel;
      FdTextView textUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (textUserLevel == null) {
        break missingId;
      }

      // The cast runs only after all 31 views are found, so a root of the wrong type fails here
      // with a ClassCastException rather than with the missing-view exception.
      return new ViewBeautyPointBinding((CoordinatorLayout) rootView, appBarLayoutHowItWorks,
          collapsingHowItWorks, imageBanner, imageExpandArrow1, imageExpandArrow2,
          imageExpandArrow3, imageExpandArrow4, imageTotalPointInfo, imageUserLevelInfo,
          layoutContent, layoutExpand1, layoutExpand2, layoutExpand3, layoutExpand4, layoutHowTo1,
          layoutHowTo2, layoutHowTo3, layoutHowTo4, layoutUserLevel, nestedScrollView,
          recyclerViewContainerPoints, textDesc1, textDesc2, textDesc3, textDesc4, textInfo1,
          textInfo2, textInfo3, textInfo4, textTotalPoints, textUserLevel);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.galtania.main:id/textUserLevel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull contract of bind. A caller sees
    // only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
