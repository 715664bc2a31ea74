/*
 * Binds the view_filter_v2 layout: bind searches under a ConstraintLayout root for seventeen
 * required children and passes them to the private constructor. These include buttons, dividers,
 * two RecyclerViews, text labels, a scroll view, and custom rating and flow views. One child,
 * containerFilterBeautyId, is found as a plain view and wrapped by ItemFilterCategoryBinding.bind,
 * so its contents are reached through a nested binding. Lookups stop at the first null and throw a
 * NullPointerException naming that ID, so each field of a returned binding comes from a successful
 * lookup. The inflate overloads create the views from the layout resource and then call bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.AppFlowLayout;
import com.galtania.components.view.FdRatingCheckView;
import com.galtania.main.R;

public final class ViewFilterV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  /**
   * Typed as a checked text view, so it carries its own checked state through the Checkable
   * interface.
   */
  @NonNull
  public final AppCompatCheckedTextView buttonAvailableFDS;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final LinearLayout containerBeautyProfileWarning;

  /**
   * A nested binding, not a view; its root is the child found under R.id.containerFilterBeautyId.
   */
  @NonNull
  public final ItemFilterCategoryBinding containerFilterBeautyId;

  @NonNull
  public final FdRatingCheckView containerRatings;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View dividerSkinConcern;

  @NonNull
  public final View dividerSkinType;

  @NonNull
  public final AppFlowLayout flowSkinConcern;

  @NonNull
  public final LinearLayout layoutApplyCancel;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final RecyclerView listSkinType;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textSkinConcern;

  @NonNull
  public final TextView textSkinType;

  private ViewFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply,
      @NonNull AppCompatCheckedTextView buttonAvailableFDS, @NonNull AppCompatButton buttonReset,
      @NonNull LinearLayout containerBeautyProfileWarning,
      @NonNull ItemFilterCategoryBinding containerFilterBeautyId,
      @NonNull FdRatingCheckView containerRatings, @NonNull View dividerCategory,
      @NonNull View dividerSkinConcern, @NonNull View dividerSkinType,
      @NonNull AppFlowLayout flowSkinConcern, @NonNull LinearLayout layoutApplyCancel,
      @NonNull RecyclerView listCategory, @NonNull RecyclerView listSkinType,
      @NonNull NestedScrollView nestedScrollView2, @NonNull TextView textCategory,
      @NonNull TextView textSkinConcern, @NonNull TextView textSkinType) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonAvailableFDS = buttonAvailableFDS;
    this.buttonReset = buttonReset;
    this.containerBeautyProfileWarning = containerBeautyProfileWarning;
    this.containerFilterBeautyId = containerFilterBeautyId;
    this.containerRatings = containerRatings;
    this.dividerCategory = dividerCategory;
    this.dividerSkinConcern = dividerSkinConcern;
    this.dividerSkinType = dividerSkinType;
    this.flowSkinConcern = flowSkinConcern;
    this.layoutApplyCancel = layoutApplyCancel;
    this.listCategory = listCategory;
    this.listSkinType = listSkinType;
    this.nestedScrollView2 = nestedScrollView2;
    this.textCategory = textCategory;
    this.textSkinConcern = textSkinConcern;
    this.textSkinType = textSkinType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, so the inflater returns the layout's own root for bind.
    // Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.buttonApply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonAvailableFDS;
      // findChildViewById is generic, so the cast to the declared type is implicit at this
      // assignment. A view of another type under this ID throws ClassCastException here instead of
      // returning null.
      AppCompatCheckedTextView buttonAvailableFDS = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvailableFDS == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.containerBeautyProfileWarning;
      LinearLayout containerBeautyProfileWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerBeautyProfileWarning == null) {
        break missingId;
      }

      id = R.id.containerFilterBeautyId;
      // Checked for null before the nested bind, so a missing include is reported under its own ID
      // by this method.
      View containerFilterBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterBeautyId == null) {
        break missingId;
      }
      // Exceptions from ItemFilterCategoryBinding.bind are not caught here and leave this method
      // as they are.
      ItemFilterCategoryBinding binding_containerFilterBeautyId = ItemFilterCategoryBinding.bind(containerFilterBeautyId);

      id = R.id.containerRatings;
      FdRatingCheckView containerRatings = ViewBindings.findChildViewById(rootView, id);
      if (containerRatings == null) {
        break missingId;
      }

      id = R.id.dividerCategory;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.dividerSkinConcern;
      View dividerSkinConcern = ViewBindings.findChildViewById(rootView, id);
      if (dividerSkinConcern == null) {
        break missingId;
      }

      id = R.id.dividerSkinType;
      View dividerSkinType = ViewBindings.findChildViewById(rootView, id);
      if (dividerSkinType == null) {
        break missingId;
      }

      id = R.id.flowSkinConcern;
      AppFlowLayout flowSkinConcern = ViewBindings.findChildViewById(rootView, id);
      if (flowSkinConcern == null) {
        break missingId;
      }

      id = R.id.layoutApplyCancel;
      LinearLayout layoutApplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyCancel == null) {
        break missingId;
      }

      id = R.id.listCategory;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.listSkinType;
      RecyclerView listSkinType = ViewBindings.findChildViewById(rootView, id);
      if (listSkinType == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      // nestedScrollView2 is a descendant, not the root, so the root cast below still expects a
      // ConstraintLayout.
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textSkinConcern;
      TextView textSkinConcern = ViewBindings.findChildViewById(rootView, id);
      if (textSkinConcern == null) {
        break missingId;
      }

      id = R.id.textSkinType;
      TextView textSkinType = ViewBindings.findChildViewById(rootView, id);
      if (textSkinType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the three dividers, the two RecyclerViews or the three TextViews, would still compile but
      // bind the wrong views to the fields.
      return new ViewFilterV2Binding((ConstraintLayout) rootView, buttonApply, buttonAvailableFDS,
          buttonReset, containerBeautyProfileWarning, binding_containerFilterBeautyId,
          containerRatings, dividerCategory, dividerSkinConcern, dividerSkinType, flowSkinConcern,
          layoutApplyCancel, listCategory, listSkinType, nestedScrollView2, textCategory,
          textSkinConcern, textSkinType);
    }
    // id holds whichever ID failed. For example, a layout lacking R.id.textSkinType produces a
    // message ending in that ID's full resource name, after every earlier lookup has succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
