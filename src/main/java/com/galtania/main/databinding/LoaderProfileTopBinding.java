/*
 * Holds typed references to the required views of the loader_profile_top layout. inflate builds
 * the tree and bind fills the fields. Every layout id here begins with an underscore, while the
 * matching field starts with a capital letter instead. bind looks up 17 children in a fixed order,
 * throws on the first one absent, and otherwise passes them with the cast root to the private
 * constructor. Unlike sibling bindings, no field here is taken from the root itself: even
 * LayoutProfileTop is a separate descendant view.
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

public final class LoaderProfileTopBinding implements ViewBinding {
  /**
   * The outermost view. It is distinct from LayoutProfileTop, which bind finds below it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton ButtonBeautyPoint;

  @NonNull
  public final ImageView ImagePhoto;

  @NonNull
  public final FdTextView LabelBio;

  @NonNull
  public final FdTextView LabelFollowers;

  @NonNull
  public final FdTextView LabelFollowings;

  @NonNull
  public final FdTextView LabelLevel;

  @NonNull
  public final FdTextView LabelLocationAge;

  @NonNull
  public final FdTextView LabelName;

  @NonNull
  public final FdTextView LabelNumOfFollower;

  @NonNull
  public final FdTextView LabelNumOfFollowing;

  @NonNull
  public final FdTextView LabelSkinConcerns;

  @NonNull
  public final FdTextView LabelSkinTone;

  @NonNull
  public final FdTextView LabelSkinType;

  @NonNull
  public final FdTextView LabelSkinUndertone;

  @NonNull
  public final ConstraintLayout LayoutFollower;

  @NonNull
  public final ConstraintLayout LayoutFollowing;

  /**
   * Found by id among the root's descendants, so it cannot be the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout LayoutProfileTop;

  /**
   * Fourteen of these parameters share type FdTextView or ConstraintLayout, so swapped arguments
   * in bind's call would still compile. Only the argument order keeps each field tied to its own
   * view.
   */
  private LoaderProfileTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton ButtonBeautyPoint, @NonNull ImageView ImagePhoto,
      @NonNull FdTextView LabelBio, @NonNull FdTextView LabelFollowers,
      @NonNull FdTextView LabelFollowings, @NonNull FdTextView LabelLevel,
      @NonNull FdTextView LabelLocationAge, @NonNull FdTextView LabelName,
      @NonNull FdTextView LabelNumOfFollower, @NonNull FdTextView LabelNumOfFollowing,
      @NonNull FdTextView LabelSkinConcerns, @NonNull FdTextView LabelSkinTone,
      @NonNull FdTextView LabelSkinType, @NonNull FdTextView LabelSkinUndertone,
      @NonNull ConstraintLayout LayoutFollower, @NonNull ConstraintLayout LayoutFollowing,
      @NonNull ConstraintLayout LayoutProfileTop) {
    this.rootView = rootView;
    this.ButtonBeautyPoint = ButtonBeautyPoint;
    this.ImagePhoto = ImagePhoto;
    this.LabelBio = LabelBio;
    this.LabelFollowers = LabelFollowers;
    this.LabelFollowings = LabelFollowings;
    this.LabelLevel = LabelLevel;
    this.LabelLocationAge = LabelLocationAge;
    this.LabelName = LabelName;
    this.LabelNumOfFollower = LabelNumOfFollower;
    this.LabelNumOfFollowing = LabelNumOfFollowing;
    this.LabelSkinConcerns = LabelSkinConcerns;
    this.LabelSkinTone = LabelSkinTone;
    this.LabelSkinType = LabelSkinType;
    this.LabelSkinUndertone = LabelSkinUndertone;
    this.LayoutFollower = LayoutFollower;
    this.LayoutFollowing = LayoutFollowing;
    this.LayoutProfileTop = LayoutProfileTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params. addView attaches the
    // root afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.loader_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderProfileTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the id being
    // searched for. Reaching the return means every one of the 17 lookups found a view.
    missingId: {
      // Each id here carries a leading underscore, while the field it fills starts with a capital
      // letter. For example, _buttonBeautyPoint fills ButtonBeautyPoint and _labelBio fills
      // LabelBio.
      id = R.id._buttonBeautyPoint;
      FdButton ButtonBeautyPoint = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBeautyPoint == null) {
        break missingId;
      }

      id = R.id._imagePhoto;
      ImageView ImagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ImagePhoto == null) {
        break missingId;
      }

      id = R.id._labelBio;
      FdTextView LabelBio = ViewBindings.findChildViewById(rootView, id);
      if (LabelBio == null) {
        break missingId;
      }

      id = R.id._labelFollowers;
      FdTextView LabelFollowers = ViewBindings.findChildViewById(rootView, id);
      if (LabelFollowers == null) {
        break missingId;
      }

      id = R.id._labelFollowings;
      FdTextView LabelFollowings = ViewBindings.findChildViewById(rootView, id);
      if (LabelFollowings == null) {
        break missingId;
      }

      id = R.id._labelLevel;
      FdTextView LabelLevel = ViewBindings.findChildViewById(rootView, id);
      if (LabelLevel == null) {
        break missingId;
      }

      id = R.id._labelLocationAge;
      FdTextView LabelLocationAge = ViewBindings.findChildViewById(rootView, id);
      if (LabelLocationAge == null) {
        break missingId;
      }

      id = R.id._labelName;
      FdTextView LabelName = ViewBindings.findChildViewById(rootView, id);
      if (LabelName == null) {
        break missingId;
      }

      id = R.id._labelNumOfFollower;
      FdTextView LabelNumOfFollower = ViewBindings.findChildViewById(rootView, id);
      if (LabelNumOfFollower == null) {
        break missingId;
      }

      id = R.id._labelNumOfFollowing;
      FdTextView LabelNumOfFollowing = ViewBindings.findChildViewById(rootView, id);
      if (LabelNumOfFollowing == null) {
        break missingId;
      }

      id = R.id._labelSkinConcerns;
      FdTextView LabelSkinConcerns = ViewBindings.findChildViewById(rootView, id);
      if (LabelSkinConcerns == null) {
        break missingId;
      }

      id = R.id._labelSkinTone;
      FdTextView LabelSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (LabelSkinTone == null) {
        break missingId;
      }

      id = R.id._labelSkinType;
      FdTextView LabelSkinType = ViewBindings.findChildViewById(rootView, id);
      if (LabelSkinType == null) {
        break missingId;
      }

      id = R.id._labelSkinUndertone;
      FdTextView LabelSkinUndertone = ViewBindings.findChildViewById(rootView, id);
      if (LabelSkinUndertone == null) {
        break missingId;
      }

      id = R.id._layoutFollower;
      ConstraintLayout LayoutFollower = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFollower == null) {
        break missingId;
      }

      id = R.id._layoutFollowing;
      ConstraintLayout LayoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFollowing == null) {
        break missingId;
      }

      // Searched for only among the root's descendants, so a layout whose root alone carries this
      // id would fail the lookup here.
      id = R.id._layoutProfileTop;
      ConstraintLayout LayoutProfileTop = ViewBindings.findChildViewById(rootView, id);
      if (LayoutProfileTop == null) {
        break missingId;
      }

      // The only cast of the root in this method, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after all 17 lookups succeed.
      return new LoaderProfileTopBinding((ConstraintLayout) rootView, ButtonBeautyPoint, ImagePhoto,
          LabelBio, LabelFollowers, LabelFollowings, LabelLevel, LabelLocationAge, LabelName,
          LabelNumOfFollower, LabelNumOfFollowing, LabelSkinConcerns, LabelSkinTone, LabelSkinType,
          LabelSkinUndertone, LayoutFollower, LayoutFollowing, LayoutProfileTop);
    }
    // For example, if _labelSkinTone and _layoutFollower are both absent, _labelSkinTone is
    // checked first, so only its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
