/*
 * Holds typed references to the views of the scanner layout: a label, a switch and its container,
 * a barcode camera surface, a status text and a viewfinder overlay. Unlike an inflate that returns
 * a new root, inflate here puts the layout's views straight into a caller-supplied parent and then
 * binds against that parent. bind looks up all six views by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public final class ComponentScannerBinding implements ViewBinding {
  /**
   * The view the lookups ran against. After inflate this is the parent that was passed in, not a
   * view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FdTextView labelActivity;

  @NonNull
  public final ConstraintLayout layoutSwitcherActivity;

  @NonNull
  public final SwitchMaterial switchActivity;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final FdTextView zxingStatusView;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private ComponentScannerBinding(@NonNull View rootView, @NonNull FdTextView labelActivity,
      @NonNull ConstraintLayout layoutSwitcherActivity, @NonNull SwitchMaterial switchActivity,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull FdTextView zxingStatusView,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.labelActivity = labelActivity;
    this.layoutSwitcherActivity = layoutSwitcherActivity;
    this.switchActivity = switchActivity;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a named
    // exception. Without a parent the layout would have nowhere to go and bind would have no view
    // to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches to parent, so the layout's children end up inside parent, which
    // is why the next line binds parent itself.
    inflater.inflate(R.layout.component_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. The return inside the block is reached only when all six lookups succeed.
    missingId: {
      id = R.id.labelActivity;
      FdTextView labelActivity = ViewBindings.findChildViewById(rootView, id);
      if (labelActivity == null) {
        break missingId;
      }

      id = R.id.layoutSwitcherActivity;
      ConstraintLayout layoutSwitcherActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitcherActivity == null) {
        break missingId;
      }

      id = R.id.switchActivity;
      SwitchMaterial switchActivity = ViewBindings.findChildViewById(rootView, id);
      if (switchActivity == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      FdTextView zxingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new ComponentScannerBinding(rootView, labelActivity, layoutSwitcherActivity,
          switchActivity, zxingBarcodeSurface, zxingStatusView, zxingViewfinderView);
    }
    // Turns the failing numeric id into its resource name, so the exception says which view is
    // absent from the layout under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
