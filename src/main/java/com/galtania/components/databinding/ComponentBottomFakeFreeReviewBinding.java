/*
 * Holds typed references to the six child views of the component_bottom_fake_free_review layout,
 * which has a LinearLayout root: two AppCompatButtons, three TextViews and one
 * FdNumberTitleAndDescListTextView. Inflating and binding an existing view both end in bind, which
 * resolves every child by id before it builds the binding, so a returned binding never holds a
 * null field. If any child is absent, bind stops at the first missing one and throws
 * NullPointerException carrying that id's resource name.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdNumberTitleAndDescListTextView;

public final class ComponentBottomFakeFreeReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonUnderstand;

  @NonNull
  public final TextView textDescriptionFakeFree;

  @NonNull
  public final FdNumberTitleAndDescListTextView textFakeReviewList;

  @NonNull
  public final TextView textQuestionFakeFree;

  @NonNull
  public final TextView titleFakeFree;

  private ComponentBottomFakeFreeReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonUnderstand,
      @NonNull TextView textDescriptionFakeFree,
      @NonNull FdNumberTitleAndDescListTextView textFakeReviewList,
      @NonNull TextView textQuestionFakeFree, @NonNull TextView titleFakeFree) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonUnderstand = buttonUnderstand;
    this.textDescriptionFakeFree = textDescriptionFakeFree;
    this.textFakeReviewList = textFakeReviewList;
    this.textQuestionFakeFree = textQuestionFakeFree;
    this.titleFakeFree = titleFakeFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomFakeFreeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomFakeFreeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so inflate returns the layout root
    // rather than the parent. The optional attach happens separately on the next lines.
    View root = inflater.inflate(R.layout.component_bottom_fake_free_review, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomFakeFreeReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup order is buttonCancel, buttonUnderstand, textDescriptionFakeFree,
    // textFakeReviewList, textQuestionFakeFree, titleFakeFree. Only the first failed lookup is
    // reported, so changing this order changes which id appears in the message.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonUnderstand;
      AppCompatButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      id = R.id.textDescriptionFakeFree;
      TextView textDescriptionFakeFree = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionFakeFree == null) {
        break missingId;
      }

      id = R.id.textFakeReviewList;
      // The declared variable type fixes the expected class. If the view with this id is of
      // another class, the assignment throws ClassCastException rather than the missing-view
      // error.
      FdNumberTitleAndDescListTextView textFakeReviewList = ViewBindings.findChildViewById(rootView, id);
      if (textFakeReviewList == null) {
        break missingId;
      }

      id = R.id.textQuestionFakeFree;
      TextView textQuestionFakeFree = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionFakeFree == null) {
        break missingId;
      }

      id = R.id.titleFakeFree;
      TextView titleFakeFree = ViewBindings.findChildViewById(rootView, id);
      if (titleFakeFree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is of another type fails here.
      return new ComponentBottomFakeFreeReviewBinding((LinearLayout) rootView, buttonCancel,
          buttonUnderstand, textDescriptionFakeFree, textFakeReviewList, textQuestionFakeFree,
          titleFakeFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
