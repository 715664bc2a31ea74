/*
 * Binds component_progress_status_user, a ConstraintLayout with a verify button, a SeekBar and two
 * text views, and also exposes the root as layoutProgressStatusUser. As in the other bindings,
 * inflate creates the tree and bind resolves the children by id. bind returns a binding only when
 * all four are found; otherwise it throws with the first absent id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ComponentProgressStatusUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonVerifyUser;

  @NonNull
  public final ConstraintLayout layoutProgressStatusUser;

  /**
   * bind only finds the SeekBar; its range and progress come from the layout or from the caller,
   * not from this class.
   */
  @NonNull
  public final SeekBar seekBarStatusUser;

  @NonNull
  public final FdTextView textNeedVerify;

  @NonNull
  public final FdTextView textPercentageUser;

  private ComponentProgressStatusUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonVerifyUser, @NonNull ConstraintLayout layoutProgressStatusUser,
      @NonNull SeekBar seekBarStatusUser, @NonNull FdTextView textNeedVerify,
      @NonNull FdTextView textPercentageUser) {
    this.rootView = rootView;
    this.buttonVerifyUser = buttonVerifyUser;
    this.layoutProgressStatusUser = layoutProgressStatusUser;
    this.seekBarStatusUser = seekBarStatusUser;
    this.textNeedVerify = textNeedVerify;
    this.textPercentageUser = textPercentageUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProgressStatusUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProgressStatusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_progress_status_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProgressStatusUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonVerifyUser;
      FdButton buttonVerifyUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyUser == null) {
        break missingId;
      }

      // Field for the root itself, filled by a cast; it equals what getRoot returns and cannot
      // trigger a break.
      ConstraintLayout layoutProgressStatusUser = (ConstraintLayout) rootView;

      id = R.id.seekBarStatusUser;
      SeekBar seekBarStatusUser = ViewBindings.findChildViewById(rootView, id);
      if (seekBarStatusUser == null) {
        break missingId;
      }

      id = R.id.textNeedVerify;
      FdTextView textNeedVerify = ViewBindings.findChildViewById(rootView, id);
      if (textNeedVerify == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all four children were found.
      id = R.id.textPercentageUser;
      FdTextView textPercentageUser = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageUser == null) {
        break missingId;
      }

      return new ComponentProgressStatusUserBinding((ConstraintLayout) rootView, buttonVerifyUser,
          layoutProgressStatusUser, seekBarStatusUser, textNeedVerify, textPercentageUser);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // can itself throw if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
