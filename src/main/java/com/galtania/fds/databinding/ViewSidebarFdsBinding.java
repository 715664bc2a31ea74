/*
 * Gives typed access to the twenty-one named views of the view_sidebar_fds layout, whose root is a
 * NestedScrollView. Among them are text views, containers, a login button, a close button, a
 * profile image and a RecyclerView menu. An instance is built only through bind, reached directly
 * or via inflate, and bind checks every view in turn before construction, so a returned binding
 * has no null field. Views are resolved once, so later changes to the hierarchy are not reflected
 * in these fields.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCircleImageView;
import com.galtania.fds.R;

public final class ViewSidebarFdsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the first of the twenty-one lookups in bind, so when several views are missing the
   * exception names this one.
   */
  @NonNull
  public final TextView LabelcontactUs;

  /**
   * Typed as AppCompatButton, so the view with this id must be an AppCompatButton or subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final LinearLayout containerEmailSidebar;

  /**
   * A ConstraintLayout, unlike the three LinearLayout containers. Changing its class in the layout
   * requires changing this field and its lookup together.
   */
  @NonNull
  public final ConstraintLayout containerProfileMenuFDS;

  @NonNull
  public final LinearLayout containerWhatsappSidebar;

  @NonNull
  public final LinearLayout containerWishList;

  @NonNull
  public final ImageButton imageButtonCloseSidebar;

  @NonNull
  public final FdCircleImageView imageUserProfile;

  @NonNull
  public final TextView labelAboutUs;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelWhatsapp;

  /**
   * Only located here. No adapter or layout manager is set by this class, so callers must supply
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView listMenuSidebar;

  @NonNull
  public final TextView textEmailUser;

  @NonNull
  public final TextView textFaqBS;

  @NonNull
  public final TextView textFemaleDailyStory;

  @NonNull
  public final TextView textPrivacyPolice;

  @NonNull
  public final TextView textRefundAndReturn;

  @NonNull
  public final TextView textTermsAndCondition;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textViewMyProfile;

  @NonNull
  public final TextView textWishList;

  /**
   * Private, so bind is the only way to get an instance, and it has already proved every argument
   * non-null.
   */
  private ViewSidebarFdsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView LabelcontactUs, @NonNull AppCompatButton buttonLogin,
      @NonNull LinearLayout containerEmailSidebar,
      @NonNull ConstraintLayout containerProfileMenuFDS,
      @NonNull LinearLayout containerWhatsappSidebar, @NonNull LinearLayout containerWishList,
      @NonNull ImageButton imageButtonCloseSidebar, @NonNull FdCircleImageView imageUserProfile,
      @NonNull TextView labelAboutUs, @NonNull TextView labelEmail, @NonNull TextView labelWhatsapp,
      @NonNull RecyclerView listMenuSidebar, @NonNull TextView textEmailUser,
      @NonNull TextView textFaqBS, @NonNull TextView textFemaleDailyStory,
      @NonNull TextView textPrivacyPolice, @NonNull TextView textRefundAndReturn,
      @NonNull TextView textTermsAndCondition, @NonNull TextView textUserName,
      @NonNull TextView textViewMyProfile, @NonNull TextView textWishList) {
    this.rootView = rootView;
    this.LabelcontactUs = LabelcontactUs;
    this.buttonLogin = buttonLogin;
    this.containerEmailSidebar = containerEmailSidebar;
    this.containerProfileMenuFDS = containerProfileMenuFDS;
    this.containerWhatsappSidebar = containerWhatsappSidebar;
    this.containerWishList = containerWishList;
    this.imageButtonCloseSidebar = imageButtonCloseSidebar;
    this.imageUserProfile = imageUserProfile;
    this.labelAboutUs = labelAboutUs;
    this.labelEmail = labelEmail;
    this.labelWhatsapp = labelWhatsapp;
    this.listMenuSidebar = listMenuSidebar;
    this.textEmailUser = textEmailUser;
    this.textFaqBS = textFaqBS;
    this.textFemaleDailyStory = textFemaleDailyStory;
    this.textPrivacyPolice = textPrivacyPolice;
    this.textRefundAndReturn = textRefundAndReturn;
    this.textTermsAndCondition = textTermsAndCondition;
    this.textUserName = textUserName;
    this.textViewMyProfile = textViewMyProfile;
    this.textWishList = textWishList;
  }

  /**
   * Returns the same NestedScrollView handed to bind. When inflated detached, the caller must add
   * it to a hierarchy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSidebarFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are not turned into
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSidebarFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root, which bind needs.
    // Inflating with true would return parent instead and break the NestedScrollView cast.
    View root = inflater.inflate(R.layout.view_sidebar_fds, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, after inflation but before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSidebarFdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block covers all twenty-one lookups. Any missing view breaks out to the single
    // error path below, leaving id set to that view's resource id.
    missingId: {
      id = R.id.LabelcontactUs;
      // Each lookup searches rootView's children by id and returns null when none matches. A
      // matching view of the wrong class throws ClassCastException at the assignment instead.
      TextView LabelcontactUs = ViewBindings.findChildViewById(rootView, id);
      if (LabelcontactUs == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.containerEmailSidebar;
      LinearLayout containerEmailSidebar = ViewBindings.findChildViewById(rootView, id);
      if (containerEmailSidebar == null) {
        break missingId;
      }

      id = R.id.containerProfileMenuFDS;
      ConstraintLayout containerProfileMenuFDS = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileMenuFDS == null) {
        break missingId;
      }

      id = R.id.containerWhatsappSidebar;
      LinearLayout containerWhatsappSidebar = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatsappSidebar == null) {
        break missingId;
      }

      id = R.id.containerWishList;
      LinearLayout containerWishList = ViewBindings.findChildViewById(rootView, id);
      if (containerWishList == null) {
        break missingId;
      }

      id = R.id.imageButtonCloseSidebar;
      ImageButton imageButtonCloseSidebar = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseSidebar == null) {
        break missingId;
      }

      id = R.id.imageUserProfile;
      // FdCircleImageView is a custom view type, and the same typed-assignment rule applies: the
      // view with this id must be that class or a subclass.
      FdCircleImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.labelAboutUs;
      TextView labelAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (labelAboutUs == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelWhatsapp;
      TextView labelWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (labelWhatsapp == null) {
        break missingId;
      }

      id = R.id.listMenuSidebar;
      RecyclerView listMenuSidebar = ViewBindings.findChildViewById(rootView, id);
      if (listMenuSidebar == null) {
        break missingId;
      }

      id = R.id.textEmailUser;
      TextView textEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (textEmailUser == null) {
        break missingId;
      }

      id = R.id.textFaqBS;
      TextView textFaqBS = ViewBindings.findChildViewById(rootView, id);
      if (textFaqBS == null) {
        break missingId;
      }

      id = R.id.textFemaleDailyStory;
      TextView textFemaleDailyStory = ViewBindings.findChildViewById(rootView, id);
      if (textFemaleDailyStory == null) {
        break missingId;
      }

      id = R.id.textPrivacyPolice;
      TextView textPrivacyPolice = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolice == null) {
        break missingId;
      }

      id = R.id.textRefundAndReturn;
      TextView textRefundAndReturn = ViewBindings.findChildViewById(rootView, id);
      if (textRefundAndReturn == null) {
        break missingId;
      }

      id = R.id.textTermsAndCondition;
      TextView textTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (textTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textViewMyProfile;
      TextView textViewMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyProfile == null) {
        break missingId;
      }

      id = R.id.textWishList;
      TextView textWishList = ViewBindings.findChildViewById(rootView, id);
      if (textWishList == null) {
        break missingId;
      }

      // All checks have passed, so the constructor receives twenty-one non-null views in field
      // order. The cast throws ClassCastException if the root is not a NestedScrollView.
      return new ViewSidebarFdsBinding((NestedScrollView) rootView, LabelcontactUs, buttonLogin,
          containerEmailSidebar, containerProfileMenuFDS, containerWhatsappSidebar,
          containerWishList, imageButtonCloseSidebar, imageUserProfile, labelAboutUs, labelEmail,
          labelWhatsapp, listMenuSidebar, textEmailUser, textFaqBS, textFemaleDailyStory,
          textPrivacyPolice, textRefundAndReturn, textTermsAndCondition, textUserName,
          textViewMyProfile, textWishList);
    }
    // Example: if textWishList is the only view absent, every earlier lookup succeeds, id ends as
    // R.id.textWishList, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
