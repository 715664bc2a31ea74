/*
 * Binds the bottom_guest_login layout, a LinearLayout root holding one button and two text views.
 * inflate builds the tree and passes it to bind, which finds each child by id and throws
 * NullPointerException naming the first absent one. The private constructor therefore only ever
 * stores non-null views.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class BottomGuestLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonLoginOrSignUp;

  @NonNull
  public final FdTextView textDescriptionGuestMode;

  @NonNull
  public final FdTextView textTitleGuestMode;

  /**
   * Reachable only through bind, which guarantees all three arguments were found.
   */
  private BottomGuestLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonLoginOrSignUp, @NonNull FdTextView textDescriptionGuestMode,
      @NonNull FdTextView textTitleGuestMode) {
    this.rootView = rootView;
    this.buttonLoginOrSignUp = buttonLoginOrSignUp;
    this.textDescriptionGuestMode = textDescriptionGuestMode;
    this.textTitleGuestMode = textTitleGuestMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs afterwards only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_guest_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomGuestLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The three lookups run in field order. With the title and the description both absent, the
      // reported id is textDescriptionGuestMode, since it is checked second.
      id = R.id.buttonLoginOrSignUp;
      FdButton buttonLoginOrSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginOrSignUp == null) {
        break missingId;
      }

      id = R.id.textDescriptionGuestMode;
      FdTextView textDescriptionGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionGuestMode == null) {
        break missingId;
      }

      id = R.id.textTitleGuestMode;
      FdTextView textTitleGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (textTitleGuestMode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new BottomGuestLoginBinding((LinearLayout) rootView, buttonLoginOrSignUp,
          textDescriptionGuestMode, textTitleGuestMode);
    }
    // id still holds the value set just before the failed lookup, and getResourceName maps it to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
