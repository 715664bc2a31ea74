/*
 * Gives typed access to the views of the view_beauty_id_bottom_sheet layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up twenty-seven views under
 * the root by id, in a fixed order, and stops at the first one it cannot find. If every view is
 * found, bind hands them with the root to the private constructor, and callers then read them from
 * the public fields. getRoot returns the root, which bind casts to ConstraintLayout.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ComponentEmptyBinding;
import com.galtania.main.R;

/**
 * The constructor is private, so an instance can only come from bind, and bind builds one only
 * after every lookup has succeeded.
 */
public final class ViewBeautyIdBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView buttonEdit;

  @NonNull
  public final ImageView buttonIndicator;

  /**
   * Holds a nested binding built over the view with id componentEmpty, not the raw View found
   * under that id.
   */
  @NonNull
  public final ComponentEmptyBinding componentEmpty;

  @NonNull
  public final LinearLayout containerHairProfile;

  @NonNull
  public final LinearLayout containerSkinProfile;

  @NonNull
  public final ConstraintLayout contentBeautyId;

  /**
   * The label and text fields do not pair one to one. labelAge, labelBeautyId and labelFullName
   * have no text field here, and labelHijabers sits beside textHijaber.
   */
  @NonNull
  public final FdTextView labelAge;

  @NonNull
  public final FdTextView labelBeautyId;

  @NonNull
  public final FdTextView labelBodyConcern;

  @NonNull
  public final FdTextView labelColoredHair;

  @NonNull
  public final FdTextView labelFullName;

  @NonNull
  public final FdTextView labelHairConcern;

  @NonNull
  public final FdTextView labelHairType;

  @NonNull
  public final FdTextView labelHijabers;

  @NonNull
  public final FdTextView labelSkinConcerns;

  @NonNull
  public final FdTextView labelSkinTone;

  @NonNull
  public final FdTextView labelSkinType;

  /**
   * Named without the label prefix even though textSkinUnderTone follows it. Callers must use the
   * name as it stands.
   */
  @NonNull
  public final FdTextView skinUndertone;

  @NonNull
  public final FdTextView textBodyConcern;

  @NonNull
  public final FdTextView textColoredHair;

  @NonNull
  public final FdTextView textHairConcern;

  @NonNull
  public final FdTextView textHairType;

  @NonNull
  public final FdTextView textHijaber;

  @NonNull
  public final FdTextView textSkinConcern;

  @NonNull
  public final FdTextView textSkinTone;

  @NonNull
  public final FdTextView textSkinType;

  @NonNull
  public final FdTextView textSkinUnderTone;

  /**
   * bind is the only caller and passes the root first, then each view in field order. Many
   * neighbouring parameters share the FdTextView type, so a swapped argument would still compile
   * and would silently put the wrong view in a field.
   */
  private ViewBeautyIdBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView buttonEdit, @NonNull ImageView buttonIndicator,
      @NonNull ComponentEmptyBinding componentEmpty, @NonNull LinearLayout containerHairProfile,
      @NonNull LinearLayout containerSkinProfile, @NonNull ConstraintLayout contentBeautyId,
      @NonNull FdTextView labelAge, @NonNull FdTextView labelBeautyId,
      @NonNull FdTextView labelBodyConcern, @NonNull FdTextView labelColoredHair,
      @NonNull FdTextView labelFullName, @NonNull FdTextView labelHairConcern,
      @NonNull FdTextView labelHairType, @NonNull FdTextView labelHijabers,
      @NonNull FdTextView labelSkinConcerns, @NonNull FdTextView labelSkinTone,
      @NonNull FdTextView labelSkinType, @NonNull FdTextView skinUndertone,
      @NonNull FdTextView textBodyConcern, @NonNull FdTextView textColoredHair,
      @NonNull FdTextView textHairConcern, @NonNull FdTextView textHairType,
      @NonNull FdTextView textHijaber, @NonNull FdTextView textSkinConcern,
      @NonNull FdTextView textSkinTone, @NonNull FdTextView textSkinType,
      @NonNull FdTextView textSkinUnderTone) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonIndicator = buttonIndicator;
    this.componentEmpty = componentEmpty;
    this.containerHairProfile = containerHairProfile;
    this.containerSkinProfile = containerSkinProfile;
    this.contentBeautyId = contentBeautyId;
    this.labelAge = labelAge;
    this.labelBeautyId = labelBeautyId;
    this.labelBodyConcern = labelBodyConcern;
    this.labelColoredHair = labelColoredHair;
    this.labelFullName = labelFullName;
    this.labelHairConcern = labelHairConcern;
    this.labelHairType = labelHairType;
    this.labelHijabers = labelHijabers;
    this.labelSkinConcerns = labelSkinConcerns;
    this.labelSkinTone = labelSkinTone;
    this.labelSkinType = labelSkinType;
    this.skinUndertone = skinUndertone;
    this.textBodyConcern = textBodyConcern;
    this.textColoredHair = textColoredHair;
    this.textHairConcern = textHairConcern;
    this.textHairType = textHairType;
    this.textHijaber = textHijaber;
    this.textSkinConcern = textSkinConcern;
    this.textSkinTone = textSkinTone;
    this.textSkinType = textSkinType;
    this.textSkinUnderTone = textSkinUnderTone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ViewBeautyIdBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyIdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params suited to
    // that parent without adding the view. The addView below is then the only place where
    // attachment happens.
    View root = inflater.inflate(R.layout.view_beauty_id_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any required view is absent. The
   * lookups search the views under rootView.
   */
  @NonNull
  public static ViewBeautyIdBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this labelled block through break is the failure path. The success path returns from
    // inside the block, so the code after it runs only when a lookup came back null.
    missingId: {
      // The lookups run in field order. For example, if buttonEdit is present but buttonIndicator
      // is not, id holds R.id.buttonIndicator when the break fires, and that name is the one
      // reported.
      id = R.id.buttonEdit;
      FdTextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.buttonIndicator;
      ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndicator == null) {
        break missingId;
      }

      id = R.id.componentEmpty;
      // Fetched as a plain View and wrapped in its own binding before the next lookup, so the
      // nested bind runs even when a later view turns out to be missing.
      View componentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (componentEmpty == null) {
        break missingId;
      }
      ComponentEmptyBinding binding_componentEmpty = ComponentEmptyBinding.bind(componentEmpty);

      id = R.id.containerHairProfile;
      LinearLayout containerHairProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerHairProfile == null) {
        break missingId;
      }

      id = R.id.containerSkinProfile;
      LinearLayout containerSkinProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerSkinProfile == null) {
        break missingId;
      }

      id = R.id.contentBeautyId;
      // This ConstraintLayout is found below the root and is separate from the root view, which
      // bind casts on its own at the end.
      ConstraintLayout contentBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (contentBeautyId == null) {
        break missingId;
      }

      id = R.id.labelAge;
      FdTextView labelAge = ViewBindings.findChildViewById(rootView, id);
      if (labelAge == null) {
        break missingId;
      }

      id = R.id.labelBeautyId;
      FdTextView labelBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (labelBeautyId == null) {
        break missingId;
      }

      id = R.id.labelBodyConcern;
      FdTextView labelBodyConcern = ViewBindings.findChildViewById(rootView, id);
      if (labelBodyConcern == null) {
        break missingId;
      }

      id = R.id.labelColoredHair;
      FdTextView labelColoredHair = ViewBindings.findChildViewById(rootView, id);
      if (labelColoredHair == null) {
        break missingId;
      }

      id = R.id.labelFullName;
      FdTextView labelFullName = ViewBindings.findChildViewById(rootView, id);
      if (labelFullName == null) {
        break missingId;
      }

      id = R.id.labelHairConcern;
      FdTextView labelHairConcern = ViewBindings.findChildViewById(rootView, id);
      if (labelHairConcern == null) {
        break missingId;
      }

      id = R.id.labelHairType;
      FdTextView labelHairType = ViewBindings.findChildViewById(rootView, id);
      if (labelHairType == null) {
        break missingId;
      }

      id = R.id.labelHijabers;
      FdTextView labelHijabers = ViewBindings.findChildViewById(rootView, id);
      if (labelHijabers == null) {
        break missingId;
      }

      id = R.id.labelSkinConcerns;
      FdTextView labelSkinConcerns = ViewBindings.findChildViewById(rootView, id);
      if (labelSkinConcerns == null) {
        break missingId;
      }

      id = R.id.labelSkinTone;
      FdTextView labelSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (labelSkinTone == null) {
        break missingId;
      }

      id = R.id.labelSkinType;
      FdTextView labelSkinType = ViewBindings.findChildViewById(rootView, id);
      if (labelSkinType == null) {
        break missingId;
      }

      id = R.id.skinUndertone;
      FdTextView skinUndertone = ViewBindings.findChildViewById(rootView, id);
      if (skinUndertone == null) {
        break missingId;
      }

      id = R.id.textBodyConcern;
      FdTextView textBodyConcern = ViewBindings.findChildViewById(rootView, id);
      if (textBodyConcern == null) {
        break missingId;
      }

      id = R.id.textColoredHair;
      FdTextView textColoredHair = ViewBindings.findChildViewById(rootView, id);
      if (textColoredHair == null) {
        break missingId;
      }

      id = R.id.textHairConcern;
      FdTextView textHairConcern = ViewBindings.findChildViewById(rootView, id);
      if (textHairConcern == null) {
        break missingId;
      }

      id = R.id.textHairType;
      FdTextView textHairType = ViewBindings.findChildViewById(rootView, id);
      if (textHairType == null) {
        break missingId;
      }

      id = R.id.textHijaber;
      FdTextView textHijaber = ViewBindings.findChildViewById(rootView, id);
      if (textHijaber == null) {
        break missingId;
      }

      id = R.id.textSkinConcern;
      FdTextView textSkinConcern = ViewBindings.findChildViewById(rootView, id);
      if (textSkinConcern == null) {
        break missingId;
      }

      id = R.id.textSkinTone;
      FdTextView textSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (textSkinTone == null) {
        break missingId;
      }

      id = R.id.textSkinType;
      FdTextView textSkinType = ViewBindings.findChildViewById(rootView, id);
      if (textSkinType == null) {
        break missingId;
      }

      id = R.id.textSkinUnderTone;
      FdTextView textSkinUnderTone = ViewBindings.findChildViewById(rootView, id);
      if (textSkinUnderTone == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ConstraintLayout. A root of any other
      // type throws ClassCastException here even though every view was found.
      return new ViewBeautyIdBottomSheetBinding((ConstraintLayout) rootView, buttonEdit,
          buttonIndicator, binding_componentEmpty, containerHairProfile, containerSkinProfile,
          contentBeautyId, labelAge, labelBeautyId, labelBodyConcern, labelColoredHair,
          labelFullName, labelHairConcern, labelHairType, labelHijabers, labelSkinConcerns,
          labelSkinTone, labelSkinType, skinUndertone, textBodyConcern, textColoredHair,
          textHairConcern, textHairType, textHijaber, textSkinConcern, textSkinTone, textSkinType,
          textSkinUnderTone);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, no instance is ever built with a null field, which the NonNull
    // annotations on the fields depend on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
