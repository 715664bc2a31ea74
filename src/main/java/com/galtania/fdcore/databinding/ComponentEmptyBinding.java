/*
 * Gives typed access to the views of the component_empty layout: a LinearLayout root holding an
 * image, a title, a message and an action button. Callers either inflate the layout or pass an
 * existing root to bind. Both inflate methods end in bind, which resolves every child by ID and
 * throws if any is absent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ComponentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonAction;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final FdTextView messageEmpty;

  @NonNull
  public final FdTextView titleEmpty;

  private ComponentEmptyBinding(@NonNull LinearLayout rootView, @NonNull FdButton buttonAction,
      @NonNull ImageView imageEmpty, @NonNull FdTextView messageEmpty,
      @NonNull FdTextView titleEmpty) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageEmpty = imageEmpty;
    this.messageEmpty = messageEmpty;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater always gets false; attaching
   * happens below. With attachToParent true the parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ComponentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is written into id before its lookup, so a break leaves the first missing view's ID.
   * If imageEmpty is absent, messageEmpty and titleEmpty are never searched and the message names
   * imageEmpty.
   */
  @NonNull
  public static ComponentEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAction;
      FdButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.messageEmpty;
      FdTextView messageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messageEmpty == null) {
        break missingId;
      }

      id = R.id.titleEmpty;
      FdTextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ComponentEmptyBinding((LinearLayout) rootView, buttonAction, imageEmpty,
          messageEmpty, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
