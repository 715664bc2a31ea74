/*
 * Binds the views of the toolbar_fds layout to typed fields, so callers reach them without their
 * own id lookups. The inflate overloads create the layout and pass its root to bind. bind can also
 * take a root inflated elsewhere. It looks up each required child by id in a fixed order and
 * builds the binding through the private constructor only when every lookup has found its view.
 * The root Toolbar serves as both getRoot and the toolbar field. A missing child ends bind with a
 * NullPointerException naming that child's resource id.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdNotificationBadge;
import com.galtania.fdcore.R;

public final class ToolbarFdsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton buttonBurgerMenu;

  @NonNull
  public final ImageButton buttonCart;

  @NonNull
  public final ImageButton buttonNotification;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ConstraintLayout containerActionSearchBS;

  @NonNull
  public final LinearLayout containerMenu;

  @NonNull
  public final FdNotificationBadge containerNotificationCart;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView textSearchFds;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FdEditText toolbarSearch;

  @NonNull
  public final View totalNotificationCount;

  private ToolbarFdsBinding(@NonNull Toolbar rootView, @NonNull ImageButton buttonBurgerMenu,
      @NonNull ImageButton buttonCart, @NonNull ImageButton buttonNotification,
      @NonNull ImageButton buttonSearch, @NonNull ConstraintLayout containerActionSearchBS,
      @NonNull LinearLayout containerMenu, @NonNull FdNotificationBadge containerNotificationCart,
      @NonNull ImageView imgSearch, @NonNull TextView textSearchFds, @NonNull Toolbar toolbar,
      @NonNull FdEditText toolbarSearch, @NonNull View totalNotificationCount) {
    this.rootView = rootView;
    this.buttonBurgerMenu = buttonBurgerMenu;
    this.buttonCart = buttonCart;
    this.buttonNotification = buttonNotification;
    this.buttonSearch = buttonSearch;
    this.containerActionSearchBS = containerActionSearchBS;
    this.containerMenu = containerMenu;
    this.containerNotificationCart = containerNotificationCart;
    this.imgSearch = imgSearch;
    this.textSearchFds = textSearchFds;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.totalNotificationCount = totalNotificationCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, because inflating with attach set to true returns the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.toolbar_fds, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a caller asking to attach also
    // supplies a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so the exit carries the id that failed. For example, if
    // buttonCart is absent, id holds R.id.buttonCart at the break and no later view is looked for.
    missingId: {
      id = R.id.buttonBurgerMenu;
      // findChildViewById returns a generic type, so this assignment casts. A view with this id
      // but another class raises ClassCastException, not the missing-view error.
      ImageButton buttonBurgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonBurgerMenu == null) {
        break missingId;
      }

      id = R.id.buttonCart;
      ImageButton buttonCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonCart == null) {
        break missingId;
      }

      id = R.id.buttonNotification;
      ImageButton buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.containerActionSearchBS;
      ConstraintLayout containerActionSearchBS = ViewBindings.findChildViewById(rootView, id);
      if (containerActionSearchBS == null) {
        break missingId;
      }

      id = R.id.containerMenu;
      LinearLayout containerMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerMenu == null) {
        break missingId;
      }

      id = R.id.containerNotificationCart;
      FdNotificationBadge containerNotificationCart = ViewBindings.findChildViewById(rootView, id);
      if (containerNotificationCart == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.textSearchFds;
      TextView textSearchFds = ViewBindings.findChildViewById(rootView, id);
      if (textSearchFds == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it cannot trigger the missing-view path. A root that is
      // not a Toolbar fails this cast with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarSearch;
      FdEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.totalNotificationCount;
      View totalNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (totalNotificationCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast again for the private
      // field, so getRoot and toolbar return one object.
      return new ToolbarFdsBinding((Toolbar) rootView, buttonBurgerMenu, buttonCart,
          buttonNotification, buttonSearch, containerActionSearchBS, containerMenu,
          containerNotificationCart, imgSearch, textSearchFds, toolbar, toolbarSearch,
          totalNotificationCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // using the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a layout out of step with this binding fails as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
