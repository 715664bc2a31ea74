/*
 * Binds the item_tag layout to final fields: a ConstraintLayout root holding the ImageButton
 * buttonRemove and the FdTextView labelName. inflate creates the tree, attaches it to a parent
 * only if asked, and passes it to bind. bind finds both views in order and throws, naming the
 * first one that is absent.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.view.FdTextView;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonRemove;

  /**
   * Declared as FdTextView, so the view under labelName must be that class or a subclass of it.
   */
  @NonNull
  public final FdTextView labelName;

  private ItemTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonRemove,
      @NonNull FdTextView labelName) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false. It is added to parent only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.buttonRemove;
      ImageButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.labelName;
      // The generic lookup result is cast to FdTextView on assignment. A view with this id but
      // another type throws ClassCastException instead of reaching the null check.
      FdTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      return new ItemTagBinding((ConstraintLayout) rootView, buttonRemove, labelName);
    }
    // Example: with buttonRemove found and labelName absent, id is left at R.id.labelName, and
    // that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
