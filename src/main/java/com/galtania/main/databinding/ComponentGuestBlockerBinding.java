/*
 * Binds the guest blocker layout, a LinearLayout with a login-or-sign-up button and title and
 * description text views, to typed fields. Both inflate overloads go through bind. Bind checks the
 * three children in order and throws a NullPointerException with the resource name of the first
 * one absent. A successful bind holds all three views plus the root, which getRoot returns for
 * adding to a screen.
 */
package com.galtania.main.databinding;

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

import com.galtania.main.R;

public final class ComponentGuestBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonLoginOrSignUp;

  @NonNull
  public final TextView descriptionGuestBlocker;

  @NonNull
  public final TextView titleGuestBlocker;

  private ComponentGuestBlockerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonLoginOrSignUp, @NonNull TextView descriptionGuestBlocker,
      @NonNull TextView titleGuestBlocker) {
    this.rootView = rootView;
    this.buttonLoginOrSignUp = buttonLoginOrSignUp;
    this.descriptionGuestBlocker = descriptionGuestBlocker;
    this.titleGuestBlocker = titleGuestBlocker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGuestBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGuestBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout params while still returning
    // the layout root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.component_guest_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGuestBlockerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labelled block, each failed check breaks out with id still holding the id just
    // searched, so the code after the block knows which view was absent. Reaching the return skips
    // the throw.
    missingId: {
      // The button is checked first, so it is the one reported when it and either text view are
      // missing together.
      id = R.id.buttonLoginOrSignUp;
      AppCompatButton buttonLoginOrSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginOrSignUp == null) {
        break missingId;
      }

      id = R.id.descriptionGuestBlocker;
      TextView descriptionGuestBlocker = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGuestBlocker == null) {
        break missingId;
      }

      id = R.id.titleGuestBlocker;
      TextView titleGuestBlocker = ViewBindings.findChildViewById(rootView, id);
      if (titleGuestBlocker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // the children were found.
      return new ComponentGuestBlockerBinding((LinearLayout) rootView, buttonLoginOrSignUp,
          descriptionGuestBlocker, titleGuestBlocker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
