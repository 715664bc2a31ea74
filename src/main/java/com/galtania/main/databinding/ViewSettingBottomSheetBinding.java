/*
 * Exposes the five text buttons of the view_setting_bottom_sheet layout, whose root is a
 * CoordinatorLayout, as typed fields. inflate builds the layout and passes it to bind. bind looks
 * up close, invite, QR code, settings and support in that order and builds the holder only if all
 * five exist. No click handling is set here, so callers attach listeners through the public
 * fields.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewSettingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All five buttons are FdTextView, so each id must resolve to that class. A plain TextView with
   * a matching id fails the assignment with ClassCastException.
   */
  @NonNull
  public final FdTextView buttonClose;

  @NonNull
  public final FdTextView buttonInviteFriend;

  @NonNull
  public final FdTextView buttonQrCode;

  @NonNull
  public final FdTextView buttonSettings;

  @NonNull
  public final FdTextView buttonSupport;

  private ViewSettingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FdTextView buttonClose, @NonNull FdTextView buttonInviteFriend,
      @NonNull FdTextView buttonQrCode, @NonNull FdTextView buttonSettings,
      @NonNull FdTextView buttonSupport) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonInviteFriend = buttonInviteFriend;
    this.buttonQrCode = buttonQrCode;
    this.buttonSettings = buttonSettings;
    this.buttonSupport = buttonSupport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given, the inflater builds the root's layout params from it. Attaching stays
    // false here and is done by addView only when asked.
    View root = inflater.inflate(R.layout.view_setting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.buttonClose;
      FdTextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonInviteFriend;
      FdTextView buttonInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteFriend == null) {
        break missingId;
      }

      id = R.id.buttonQrCode;
      FdTextView buttonQrCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrCode == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      FdTextView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      // Example: a layout without buttonSupport passes the first four lookups, then breaks with id
      // equal to R.id.buttonSupport, so the message names the last button.
      id = R.id.buttonSupport;
      FdTextView buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all lookups; the root's class is not checked
      // earlier.
      return new ViewSettingBottomSheetBinding((CoordinatorLayout) rootView, buttonClose,
          buttonInviteFriend, buttonQrCode, buttonSettings, buttonSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
