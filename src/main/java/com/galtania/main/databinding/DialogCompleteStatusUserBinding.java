/*
 * Binds the dialog_complete_status_user layout, a RelativeLayout root with btnClose,
 * imageCompleteProfile and tvSubtitle. Both inflate overloads end in bind, which fetches the three
 * children in order and builds the binding only when all of them exist. The root is kept private
 * and returned by getRoot.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class DialogCompleteStatusUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView imageCompleteProfile;

  @NonNull
  public final FdTextView tvSubtitle;

  private DialogCompleteStatusUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView imageCompleteProfile,
      @NonNull FdTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageCompleteProfile = imageCompleteProfile;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteStatusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteStatusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The root joins the parent through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_complete_status_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteStatusUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run btnClose, imageCompleteProfile, tvSubtitle, and the first absent view is the
      // one reported, even if later ones are also absent.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageCompleteProfile;
      AppCompatImageView imageCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageCompleteProfile == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      FdTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new DialogCompleteStatusUserBinding((RelativeLayout) rootView, btnClose,
          imageCompleteProfile, tvSubtitle);
    }
    // getResourceName gives the package-qualified name, for example package:id/tvSubtitle when the
    // subtitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
