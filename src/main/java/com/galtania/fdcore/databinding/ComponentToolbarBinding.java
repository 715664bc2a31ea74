/*
 * Binds the component_toolbar layout. Its ConstraintLayout root holds an app bar, a title and
 * subtitle, a logo, a profile picture, login and notification buttons, a notification count view,
 * two search views and a divider. Both inflate methods create the root and hand it to bind, which
 * checks fifteen child IDs in turn. The root is exposed both as getRoot() and as parentToolbar.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ComponentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FdButton buttonLogin;

  @NonNull
  public final AppCompatImageButton buttonNotification;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageProfilePicture;

  /**
   * inputSearch is typed FdTextView; the search view in this binding typed as an editable
   * FdEditText is toolbarBottomSearch.
   */
  @NonNull
  public final FdTextView inputSearch;

  @NonNull
  public final LinearLayout layoutSearchBottom;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Set from the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parentToolbar;

  @NonNull
  public final FdEditText toolbarBottomSearch;

  /**
   * This and totalNotificationCount are typed plain View, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View toolbarLineDivider;

  @NonNull
  public final RelativeLayout toolbarLogo;

  @NonNull
  public final ConstraintLayout toolbarRightSide;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final FdTextView toolbarTitle;

  @NonNull
  public final View totalNotificationCount;

  private ComponentToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FdButton buttonLogin, @NonNull AppCompatImageButton buttonNotification,
      @NonNull AppCompatImageView imageLogo, @NonNull AppCompatImageView imageProfilePicture,
      @NonNull FdTextView inputSearch, @NonNull LinearLayout layoutSearchBottom,
      @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout parentToolbar,
      @NonNull FdEditText toolbarBottomSearch, @NonNull View toolbarLineDivider,
      @NonNull RelativeLayout toolbarLogo, @NonNull ConstraintLayout toolbarRightSide,
      @NonNull TextView toolbarSubTitle, @NonNull FdTextView toolbarTitle,
      @NonNull View totalNotificationCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonLogin = buttonLogin;
    this.buttonNotification = buttonNotification;
    this.imageLogo = imageLogo;
    this.imageProfilePicture = imageProfilePicture;
    this.inputSearch = inputSearch;
    this.layoutSearchBottom = layoutSearchBottom;
    this.layoutTitle = layoutTitle;
    this.parentToolbar = parentToolbar;
    this.toolbarBottomSearch = toolbarBottomSearch;
    this.toolbarLineDivider = toolbarLineDivider;
    this.toolbarLogo = toolbarLogo;
    this.toolbarRightSide = toolbarRightSide;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.totalNotificationCount = totalNotificationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here, because false is always passed. With
    // attachToParent true, addView runs on the parent and throws NullPointerException if it is
    // null.
    View root = inflater.inflate(R.layout.component_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToolbarBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID into id first. On the first null, the break skips every later
    // lookup and the constructor, so the exception names exactly that view. A new child view needs
    // a field, a constructor parameter and a step here in the same pattern.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      FdButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonNotification;
      AppCompatImageButton buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageProfilePicture;
      AppCompatImageView imageProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      FdTextView inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchBottom;
      LinearLayout layoutSearchBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBottom == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // parentToolbar is taken from the root by cast, because findChildViewById only searches
      // rootView's descendants. A non-ConstraintLayout root throws ClassCastException here, before
      // the six remaining lookups.
      ConstraintLayout parentToolbar = (ConstraintLayout) rootView;

      id = R.id.toolbarBottomSearch;
      FdEditText toolbarBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSearch == null) {
        break missingId;
      }

      id = R.id.toolbarLineDivider;
      View toolbarLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineDivider == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      RelativeLayout toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarRightSide;
      ConstraintLayout toolbarRightSide = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSide == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitle;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FdTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.totalNotificationCount;
      View totalNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (totalNotificationCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several pairs share a type (two
      // AppCompatImageView, LinearLayout, ConstraintLayout, View and FdTextView each), so a
      // swapped pair would still compile.
      return new ComponentToolbarBinding((ConstraintLayout) rootView, appBar, buttonLogin,
          buttonNotification, imageLogo, imageProfilePicture, inputSearch, layoutSearchBottom,
          layoutTitle, parentToolbar, toolbarBottomSearch, toolbarLineDivider, toolbarLogo,
          toolbarRightSide, toolbarSubTitle, toolbarTitle, totalNotificationCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/name
    // string such as one ending in id/toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
