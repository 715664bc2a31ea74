/*
 * Binds the five required children of item_product_digital and its ConstraintLayout root into
 * final fields, reached either by inflate followed by bind or by bind alone. bind checks
 * buttonCopy, textContentDigital, textCopy, textLinkNumber and viewBorder in that order and throws
 * naming the first it cannot find; only when all are present does it cast the root and construct
 * the object.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemProductDigitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class, so bind accepts it only if the view under
   * this id is a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout buttonCopy;

  @NonNull
  public final TextView textContentDigital;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textLinkNumber;

  @NonNull
  public final View viewBorder;

  private ItemProductDigitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonCopy, @NonNull TextView textContentDigital,
      @NonNull TextView textCopy, @NonNull TextView textLinkNumber, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.textContentDigital = textContentDigital;
    this.textCopy = textCopy;
    this.textLinkNumber = textLinkNumber;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; the inflater itself never attaches, so
   * the view handed to bind is the layout root.
   */
  @NonNull
  public static ItemProductDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDigitalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On break, id still holds the value set just before the failed lookup, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.buttonCopy;
      LinearLayout buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.textContentDigital;
      TextView textContentDigital = ViewBindings.findChildViewById(rootView, id);
      if (textContentDigital == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textLinkNumber;
      TextView textLinkNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLinkNumber == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The cast of the root comes last, so a missing child is reported ahead of a wrong root
      // class.
      return new ItemProductDigitalBinding((ConstraintLayout) rootView, buttonCopy,
          textContentDigital, textCopy, textLinkNumber, viewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
