/*
 * Binds the toolbar layout R.layout.toolbar_pdp to typed fields. Both inflate overloads create the
 * view tree and hand its root to bind. bind looks up eight required children in a fixed order and
 * stores them, with the Toolbar root, in final fields. The cart child is wrapped in its own nested
 * binding rather than kept as a View. A missing child makes bind throw a NullPointerException
 * naming that ID, so a returned binding never holds a null field.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentNotificationCartBinding;
import com.galtania.main.R;

public final class ToolbarPdpBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageBackPdp;

  /**
   * Nested binding for the included cart layout; its root is the child that bind finds under
   * R.id.imageCartPdp.
   */
  @NonNull
  public final ComponentNotificationCartBinding imageCartPdp;

  @NonNull
  public final ImageView imageSharePdp;

  @NonNull
  public final View toolbarLineDivider;

  @NonNull
  public final View viewBackgroundBack;

  @NonNull
  public final View viewBackgroundCart;

  @NonNull
  public final View viewBackgroundShare;

  @NonNull
  public final View viewBackgroundToolbarPdp;

  /**
   * Private so that only bind creates instances, and only after every view has been found.
   */
  private ToolbarPdpBinding(@NonNull Toolbar rootView, @NonNull ImageView imageBackPdp,
      @NonNull ComponentNotificationCartBinding imageCartPdp, @NonNull ImageView imageSharePdp,
      @NonNull View toolbarLineDivider, @NonNull View viewBackgroundBack,
      @NonNull View viewBackgroundCart, @NonNull View viewBackgroundShare,
      @NonNull View viewBackgroundToolbarPdp) {
    this.rootView = rootView;
    this.imageBackPdp = imageBackPdp;
    this.imageCartPdp = imageCartPdp;
    this.imageSharePdp = imageSharePdp;
    this.toolbarLineDivider = toolbarLineDivider;
    this.viewBackgroundBack = viewBackgroundBack;
    this.viewBackgroundCart = viewBackgroundCart;
    this.viewBackgroundShare = viewBackgroundShare;
    this.viewBackgroundToolbarPdp = viewBackgroundToolbarPdp;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    // Returns the Toolbar root itself, the same view bind received, not one of its children.
    return rootView;
  }

  @NonNull
  public static ToolbarPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent, if given, only supplies layout params, and
    // any attaching is done below. This way the returned root is the inflated Toolbar rather than
    // the parent.
    View root = inflater.inflate(R.layout.toolbar_pdp, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPdpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageBackPdp;
      ImageView imageBackPdp = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPdp == null) {
        break missingId;
      }

      // Example: if imageBackPdp is found but this lookup returns null, id still holds
      // R.id.imageCartPdp at the break. The exception then names imageCartPdp, and later IDs are
      // never checked.
      id = R.id.imageCartPdp;
      View imageCartPdp = ViewBindings.findChildViewById(rootView, id);
      if (imageCartPdp == null) {
        break missingId;
      }
      ComponentNotificationCartBinding binding_imageCartPdp = ComponentNotificationCartBinding.bind(imageCartPdp);

      id = R.id.imageSharePdp;
      ImageView imageSharePdp = ViewBindings.findChildViewById(rootView, id);
      if (imageSharePdp == null) {
        break missingId;
      }

      id = R.id.toolbarLineDivider;
      View toolbarLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineDivider == null) {
        break missingId;
      }

      id = R.id.viewBackgroundBack;
      View viewBackgroundBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundBack == null) {
        break missingId;
      }

      id = R.id.viewBackgroundCart;
      View viewBackgroundCart = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundCart == null) {
        break missingId;
      }

      id = R.id.viewBackgroundShare;
      View viewBackgroundShare = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundShare == null) {
        break missingId;
      }

      id = R.id.viewBackgroundToolbarPdp;
      View viewBackgroundToolbarPdp = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundToolbarPdp == null) {
        break missingId;
      }

      // The cast needs the root to be a Toolbar; any other root type throws ClassCastException
      // here, after every child was found.
      return new ToolbarPdpBinding((Toolbar) rootView, imageBackPdp, binding_imageCartPdp,
          imageSharePdp, toolbarLineDivider, viewBackgroundBack, viewBackgroundCart,
          viewBackgroundShare, viewBackgroundToolbarPdp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
