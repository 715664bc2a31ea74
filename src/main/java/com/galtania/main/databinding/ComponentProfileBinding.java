/*
 * Wraps an inflated component_profile layout whose root is a LinearLayout and exposes its children
 * as typed final fields: 25 plain views plus one nested binding, labelLevel. A caller gets an
 * instance from inflate, which builds the layout and passes its root to bind, or calls bind
 * directly on a view tree that already exists. bind looks up the 26 child ids in a fixed order and
 * throws on the first one that is missing, so a binding that is returned never holds a null field.
 * The fields are set once and never change, and the class only holds references; it does not
 * change any view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentBeautyLevelBinding;
import com.galtania.components.view.FdCircleImageView;
import com.galtania.components.view.ReadMoreTextView;
import com.galtania.main.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * guaranteed to have been found.
 */
public final class ComponentProfileBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which lets the ViewBinding contract hand back the
   * concrete LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonEditOrFollowing;

  @NonNull
  public final LinearLayout buttonUpdateBeautyId;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerFollowers;

  @NonNull
  public final LinearLayout containerFollowing;

  @NonNull
  public final RelativeLayout containerImageUser;

  @NonNull
  public final LinearLayout containerNumOfProfile;

  @NonNull
  public final LinearLayout containerPost;

  @NonNull
  public final LinearLayout containerReview;

  @NonNull
  public final FdCircleImageView imageBgCircle;

  @NonNull
  public final FdCircleImageView imageUserProfile;

  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final ReadMoreTextView labelBio;

  /**
   * Unlike the other fields, this is a binding and not a view: bind wraps the view found under
   * this id with ComponentBeautyLevelBinding.bind, so its children are reached through
   * labelLevel's own fields.
   */
  @NonNull
  public final ComponentBeautyLevelBinding labelLevel;

  @NonNull
  public final TextView labelLocationAge;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNumOfFollower;

  @NonNull
  public final TextView labelNumOfFollowing;

  @NonNull
  public final TextView labelNumOfPosts;

  @NonNull
  public final TextView labelNumOfReviews;

  @NonNull
  public final TextView textBeautyId;

  @NonNull
  public final TextView titleBio;

  @NonNull
  public final TextView titleFollowers;

  @NonNull
  public final TextView titleFollowing;

  @NonNull
  public final TextView titlePost;

  @NonNull
  public final TextView titleReview;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor just stores the
   * references and checks nothing.
   */
  private ComponentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonEditOrFollowing,
      @NonNull LinearLayout buttonUpdateBeautyId, @NonNull LinearLayout containerButton,
      @NonNull LinearLayout containerFollowers, @NonNull LinearLayout containerFollowing,
      @NonNull RelativeLayout containerImageUser, @NonNull LinearLayout containerNumOfProfile,
      @NonNull LinearLayout containerPost, @NonNull LinearLayout containerReview,
      @NonNull FdCircleImageView imageBgCircle, @NonNull FdCircleImageView imageUserProfile,
      @NonNull AppCompatImageView imageVerified, @NonNull ReadMoreTextView labelBio,
      @NonNull ComponentBeautyLevelBinding labelLevel, @NonNull TextView labelLocationAge,
      @NonNull TextView labelName, @NonNull TextView labelNumOfFollower,
      @NonNull TextView labelNumOfFollowing, @NonNull TextView labelNumOfPosts,
      @NonNull TextView labelNumOfReviews, @NonNull TextView textBeautyId,
      @NonNull TextView titleBio, @NonNull TextView titleFollowers,
      @NonNull TextView titleFollowing, @NonNull TextView titlePost, @NonNull TextView titleReview) {
    this.rootView = rootView;
    this.buttonEditOrFollowing = buttonEditOrFollowing;
    this.buttonUpdateBeautyId = buttonUpdateBeautyId;
    this.containerButton = containerButton;
    this.containerFollowers = containerFollowers;
    this.containerFollowing = containerFollowing;
    this.containerImageUser = containerImageUser;
    this.containerNumOfProfile = containerNumOfProfile;
    this.containerPost = containerPost;
    this.containerReview = containerReview;
    this.imageBgCircle = imageBgCircle;
    this.imageUserProfile = imageUserProfile;
    this.imageVerified = imageVerified;
    this.labelBio = labelBio;
    this.labelLevel = labelLevel;
    this.labelLocationAge = labelLocationAge;
    this.labelName = labelName;
    this.labelNumOfFollower = labelNumOfFollower;
    this.labelNumOfFollowing = labelNumOfFollowing;
    this.labelNumOfPosts = labelNumOfPosts;
    this.labelNumOfReviews = labelNumOfReviews;
    this.textBeautyId = textBeautyId;
    this.titleBio = titleBio;
    this.titleFollowers = titleFollowers;
    this.titleFollowing = titleFollowing;
    this.titlePost = titlePost;
    this.titleReview = titleReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams from and the
   * root's layout_ attributes are ignored; use the three-argument form when the view will go into
   * a known ViewGroup.
   */
  @NonNull
  public static ComponentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. Inflating with attach set
    // to true would return parent instead of the layout root, and bind needs the layout root.
    // Passing parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.component_profile, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root LinearLayout of component_profile. The cast happens only after all
   * lookups pass, so a root of another type with the right children fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ComponentProfileBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id that was not
    // found, and the error message can name it.
    int id;
    // Labeled block: any missing view jumps out through break missingId, past the return and on to
    // the throw. Reaching the end of the block means all 26 views were found.
    missingId: {
      id = R.id.buttonEditOrFollowing;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is assigned to the declared type, so a view with this id but an incompatible class
      // fails with ClassCastException rather than a null.
      AppCompatButton buttonEditOrFollowing = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditOrFollowing == null) {
        break missingId;
      }

      id = R.id.buttonUpdateBeautyId;
      LinearLayout buttonUpdateBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateBeautyId == null) {
        break missingId;
      }

      id = R.id.containerButton;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.containerFollowers;
      LinearLayout containerFollowers = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowers == null) {
        break missingId;
      }

      id = R.id.containerFollowing;
      LinearLayout containerFollowing = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowing == null) {
        break missingId;
      }

      id = R.id.containerImageUser;
      RelativeLayout containerImageUser = ViewBindings.findChildViewById(rootView, id);
      if (containerImageUser == null) {
        break missingId;
      }

      id = R.id.containerNumOfProfile;
      LinearLayout containerNumOfProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerNumOfProfile == null) {
        break missingId;
      }

      id = R.id.containerPost;
      LinearLayout containerPost = ViewBindings.findChildViewById(rootView, id);
      if (containerPost == null) {
        break missingId;
      }

      id = R.id.containerReview;
      LinearLayout containerReview = ViewBindings.findChildViewById(rootView, id);
      if (containerReview == null) {
        break missingId;
      }

      id = R.id.imageBgCircle;
      FdCircleImageView imageBgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageBgCircle == null) {
        break missingId;
      }

      id = R.id.imageUserProfile;
      FdCircleImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      AppCompatImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.labelBio;
      ReadMoreTextView labelBio = ViewBindings.findChildViewById(rootView, id);
      if (labelBio == null) {
        break missingId;
      }

      id = R.id.labelLevel;
      // Fetched as a plain View because the nested binding, not this class, decides its concrete
      // type.
      View labelLevel = ViewBindings.findChildViewById(rootView, id);
      if (labelLevel == null) {
        break missingId;
      }
      // Wrapped right after the lookup, before the remaining checks, so this nested binding is
      // built even when a later view turns out to be missing and the method throws.
      ComponentBeautyLevelBinding binding_labelLevel = ComponentBeautyLevelBinding.bind(labelLevel);

      id = R.id.labelLocationAge;
      TextView labelLocationAge = ViewBindings.findChildViewById(rootView, id);
      if (labelLocationAge == null) {
        break missingId;
      }

      // Worked case: if labelName were absent, the lookups would stop at this sixteenth id, the
      // message would name labelName, and the ten views after it would never be searched.
      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelNumOfFollower;
      TextView labelNumOfFollower = ViewBindings.findChildViewById(rootView, id);
      if (labelNumOfFollower == null) {
        break missingId;
      }

      id = R.id.labelNumOfFollowing;
      TextView labelNumOfFollowing = ViewBindings.findChildViewById(rootView, id);
      if (labelNumOfFollowing == null) {
        break missingId;
      }

      id = R.id.labelNumOfPosts;
      TextView labelNumOfPosts = ViewBindings.findChildViewById(rootView, id);
      if (labelNumOfPosts == null) {
        break missingId;
      }

      id = R.id.labelNumOfReviews;
      TextView labelNumOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (labelNumOfReviews == null) {
        break missingId;
      }

      id = R.id.textBeautyId;
      TextView textBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (textBeautyId == null) {
        break missingId;
      }

      id = R.id.titleBio;
      TextView titleBio = ViewBindings.findChildViewById(rootView, id);
      if (titleBio == null) {
        break missingId;
      }

      id = R.id.titleFollowers;
      TextView titleFollowers = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowers == null) {
        break missingId;
      }

      id = R.id.titleFollowing;
      TextView titleFollowing = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowing == null) {
        break missingId;
      }

      id = R.id.titlePost;
      TextView titlePost = ViewBindings.findChildViewById(rootView, id);
      if (titlePost == null) {
        break missingId;
      }

      id = R.id.titleReview;
      TextView titleReview = ViewBindings.findChildViewById(rootView, id);
      if (titleReview == null) {
        break missingId;
      }

      // The root is cast only here. The 26 references go to the constructor in field order, with
      // labelLevel passed as its wrapper binding.
      return new ComponentProfileBinding((LinearLayout) rootView, buttonEditOrFollowing,
          buttonUpdateBeautyId, containerButton, containerFollowers, containerFollowing,
          containerImageUser, containerNumOfProfile, containerPost, containerReview, imageBgCircle,
          imageUserProfile, imageVerified, labelBio, binding_labelLevel, labelLocationAge,
          labelName, labelNumOfFollower, labelNumOfFollowing, labelNumOfPosts, labelNumOfReviews,
          textBeautyId, titleBio, titleFollowers, titleFollowing, titlePost, titleReview);
    }
    // getResourceName yields the package:type/entry form, e.g. "com.galtania.main:id/labelName".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, which matches the @NonNull contract on
    // every field; a caller that wants to tolerate a missing view has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
