/*
 * Binds the item_blocked_accounts row layout: a photo, name and username texts, an unblock button
 * and a divider inside a root ConstraintLayout. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child by id in a fixed order and either returns a holder
 * with all references filled or throws NullPointerException naming the first missing view.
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

public final class ItemBlockedAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonUnblock;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final View listFollowDivider;

  /**
   * Despite its name, this field is the row's own root (the same object as rootView), not the
   * ViewGroup passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FdTextView textName;

  @NonNull
  public final FdTextView textUsername;

  private ItemBlockedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonUnblock, @NonNull ImageView imagePhoto,
      @NonNull View listFollowDivider, @NonNull ConstraintLayout parent,
      @NonNull FdTextView textName, @NonNull FdTextView textUsername) {
    this.rootView = rootView;
    this.buttonUnblock = buttonUnblock;
    this.imagePhoto = imagePhoto;
    this.listFollowDivider = listFollowDivider;
    this.parent = parent;
    this.textName = textName;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here supplies layout params for the inflated root but does not add it;
    // adding waits for the flag check below.
    View root = inflater.inflate(R.layout.item_blocked_accounts, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers attaching must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedAccountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run buttonUnblock, imagePhoto, listFollowDivider, textName, textUsername. If the
    // divider is absent, the block exits with id set to R.id.listFollowDivider, and neither text
    // view is looked up.
    missingId: {
      id = R.id.buttonUnblock;
      FdButton buttonUnblock = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnblock == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.listFollowDivider;
      View listFollowDivider = ViewBindings.findChildViewById(rootView, id);
      if (listFollowDivider == null) {
        break missingId;
      }

      // The root is reused as the parent field by a cast, so no id check guards it; a root of
      // another type throws ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.textName;
      FdTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUsername;
      FdTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new ItemBlockedAccountsBinding((ConstraintLayout) rootView, buttonUnblock, imagePhoto,
          listFollowDivider, parent, textName, textUsername);
    }
    // Reached only after a break, so id names exactly the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
