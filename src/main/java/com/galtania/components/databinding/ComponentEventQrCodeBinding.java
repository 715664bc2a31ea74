/*
 * Wraps the five child views of the component_event_qr_code layout, under a ConstraintLayout root,
 * in typed final fields. inflate builds the tree and passes its root to bind. bind resolves each
 * child in declaration order and throws on the first one absent; otherwise the private constructor
 * stores every view found. A binding belongs to the single tree it was built from, and getRoot
 * returns that tree's top view.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ComponentEventQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCloseQr;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final FdTextView textStatusTicket;

  @NonNull
  public final FdTextView textTitleFemaleAndBeauty;

  @NonNull
  public final View viewLineDotted;

  private ComponentEventQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCloseQr, @NonNull ImageView imageQrCode,
      @NonNull FdTextView textStatusTicket, @NonNull FdTextView textTitleFemaleAndBeauty,
      @NonNull View viewLineDotted) {
    this.rootView = rootView;
    this.imageCloseQr = imageCloseQr;
    this.imageQrCode = imageQrCode;
    this.textStatusTicket = textStatusTicket;
    this.textTitleFemaleAndBeauty = textTitleFemaleAndBeauty;
    this.viewLineDotted = viewLineDotted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the view
    // handed to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.component_event_qr_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imageCloseQr;
      // The result type is inferred from the variable, so a view under this id that is not an
      // ImageView throws ClassCastException.
      ImageView imageCloseQr = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseQr == null) {
        break missingId;
      }

      id = R.id.imageQrCode;
      ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.textStatusTicket;
      FdTextView textStatusTicket = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTicket == null) {
        break missingId;
      }

      id = R.id.textTitleFemaleAndBeauty;
      FdTextView textTitleFemaleAndBeauty = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFemaleAndBeauty == null) {
        break missingId;
      }

      id = R.id.viewLineDotted;
      // Typed as plain View, so any view class under this id is accepted.
      View viewLineDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDotted == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // ahead of a non-ConstraintLayout root.
      return new ComponentEventQrCodeBinding((ConstraintLayout) rootView, imageCloseQr, imageQrCode,
          textStatusTicket, textTitleFemaleAndBeauty, viewLineDotted);
    }
    // Only the first missing id in lookup order is named; later missing views go unreported until
    // it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
