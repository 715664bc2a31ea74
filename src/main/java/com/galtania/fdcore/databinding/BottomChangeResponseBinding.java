/*
 * Wraps the bottom_change_response layout and exposes its ten views: delete, paste, save and
 * template buttons, a URL container, two text inputs and an active switch. The views come from
 * inflate, or from a tree the caller passes to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find, so a returned binding never holds a null. The
 * binding only keeps references and sets no listeners or values, so all behaviour for these views
 * lives in the caller.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdEditText;
import com.galtania.fdcore.R;

/**
 * The public fields are final and set once, so a binding always points at one view tree. Inflating
 * again gives a new binding rather than updating this one.
 */
public final class BottomChangeResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonDeleteCustomResponse;

  @NonNull
  public final FdButton buttonDeleteUrl;

  @NonNull
  public final FdButton buttonPasteCustomResponse;

  @NonNull
  public final FdButton buttonPasteUrl;

  @NonNull
  public final FdButton buttonSave;

  @NonNull
  public final FdButton buttonTemplate;

  @NonNull
  public final LinearLayout containerUrl;

  @NonNull
  public final FdEditText inputCustomResponse;

  @NonNull
  public final FdEditText inputUrl;

  @NonNull
  public final SwitchCompat switchIsActive;

  /**
   * Private, so bind is the only path that creates a binding, and bind passes the views only after
   * each has been found.
   */
  private BottomChangeResponseBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonDeleteCustomResponse, @NonNull FdButton buttonDeleteUrl,
      @NonNull FdButton buttonPasteCustomResponse, @NonNull FdButton buttonPasteUrl,
      @NonNull FdButton buttonSave, @NonNull FdButton buttonTemplate,
      @NonNull LinearLayout containerUrl, @NonNull FdEditText inputCustomResponse,
      @NonNull FdEditText inputUrl, @NonNull SwitchCompat switchIsActive) {
    this.rootView = rootView;
    this.buttonDeleteCustomResponse = buttonDeleteCustomResponse;
    this.buttonDeleteUrl = buttonDeleteUrl;
    this.buttonPasteCustomResponse = buttonPasteCustomResponse;
    this.buttonPasteUrl = buttonPasteUrl;
    this.buttonSave = buttonSave;
    this.buttonTemplate = buttonTemplate;
    this.containerUrl = containerUrl;
    this.inputCustomResponse = inputCustomResponse;
    this.inputUrl = inputUrl;
    this.switchIsActive = switchIsActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangeResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangeResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, which keeps the
    // parent-derived layout params on the root in both cases. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.bottom_change_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both inputUrl and switchIsActive are absent, id still holds R.id.inputUrl when
    // the block is left. The break happens at the ninth check, before the tenth runs.
    missingId: {
      id = R.id.buttonDeleteCustomResponse;
      FdButton buttonDeleteCustomResponse = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteCustomResponse == null) {
        break missingId;
      }

      id = R.id.buttonDeleteUrl;
      FdButton buttonDeleteUrl = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteUrl == null) {
        break missingId;
      }

      id = R.id.buttonPasteCustomResponse;
      FdButton buttonPasteCustomResponse = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasteCustomResponse == null) {
        break missingId;
      }

      id = R.id.buttonPasteUrl;
      FdButton buttonPasteUrl = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasteUrl == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      FdButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonTemplate;
      FdButton buttonTemplate = ViewBindings.findChildViewById(rootView, id);
      if (buttonTemplate == null) {
        break missingId;
      }

      id = R.id.containerUrl;
      LinearLayout containerUrl = ViewBindings.findChildViewById(rootView, id);
      if (containerUrl == null) {
        break missingId;
      }

      id = R.id.inputCustomResponse;
      FdEditText inputCustomResponse = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomResponse == null) {
        break missingId;
      }

      id = R.id.inputUrl;
      FdEditText inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = R.id.switchIsActive;
      SwitchCompat switchIsActive = ViewBindings.findChildViewById(rootView, id);
      if (switchIsActive == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded. The root is cast to LinearLayout, which
      // fails with ClassCastException for any other root type.
      return new BottomChangeResponseBinding((LinearLayout) rootView, buttonDeleteCustomResponse,
          buttonDeleteUrl, buttonPasteCustomResponse, buttonPasteUrl, buttonSave, buttonTemplate,
          containerUrl, inputCustomResponse, inputUrl, switchIsActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never need to null-check the
    // result. The message carries the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
