/*
 * Binds the item_user_search layout, a search row with a user image, a level icon and text, and a
 * username. bind looks up four children by id and, if any is absent, throws a NullPointerException
 * carrying that id's resource name. The inflate overloads always pass the freshly inflated root to
 * bind, so callers get either a complete binding or an exception.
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

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconUserLevel;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final FdTextView textUserLevel;

  @NonNull
  public final FdTextView textUsername;

  private ItemUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconUserLevel, @NonNull ImageView imageUser,
      @NonNull FdTextView textUserLevel, @NonNull FdTextView textUsername) {
    this.rootView = rootView;
    this.iconUserLevel = iconUserLevel;
    this.imageUser = imageUser;
    this.textUserLevel = textUserLevel;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row root, not parent, comes back for bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_user_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error below.
    int id;
    // Four checks in fixed order: iconUserLevel, imageUser, textUserLevel, textUsername; if two
    // are missing, the earlier one is reported.
    missingId: {
      id = R.id.iconUserLevel;
      // Searches the root's descendants only; a view with this id but a class other than ImageView
      // throws ClassCastException here rather than returning null.
      ImageView iconUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLevel == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.textUserLevel;
      FdTextView textUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (textUserLevel == null) {
        break missingId;
      }

      id = R.id.textUsername;
      FdTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // The root cast comes last, so with a non-ConstraintLayout root all four lookups run before
      // ClassCastException is thrown.
      return new ItemUserSearchBinding((ConstraintLayout) rootView, iconUserLevel, imageUser,
          textUserLevel, textUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message carries the full resource name of the id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
