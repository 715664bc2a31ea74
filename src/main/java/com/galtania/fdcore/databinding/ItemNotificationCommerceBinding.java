/*
 * Binds a notification list item: an image, title, description and date texts, and a plain view
 * whose name refers to read state. inflate creates the item layout, adds it to the parent only
 * when asked, and passes the root to bind. bind resolves all five views by id in a fixed order. It
 * either returns a binding holding all of them or throws naming the first one that is absent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ItemNotificationCommerceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNotificationCommerce;

  @NonNull
  public final FdTextView textDateNotificationCommerce;

  @NonNull
  public final FdTextView textDescriptionNotificationCommerce;

  @NonNull
  public final FdTextView textTitleNotificationCommerce;

  /**
   * Typed only as View, so without a cast only View methods such as visibility changes are
   * available on it.
   */
  @NonNull
  public final View viewReadNotificationCommerce;

  private ItemNotificationCommerceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNotificationCommerce,
      @NonNull FdTextView textDateNotificationCommerce,
      @NonNull FdTextView textDescriptionNotificationCommerce,
      @NonNull FdTextView textTitleNotificationCommerce, @NonNull View viewReadNotificationCommerce) {
    this.rootView = rootView;
    this.imageNotificationCommerce = imageNotificationCommerce;
    this.textDateNotificationCommerce = textDateNotificationCommerce;
    this.textDescriptionNotificationCommerce = textDescriptionNotificationCommerce;
    this.textTitleNotificationCommerce = textTitleNotificationCommerce;
    this.viewReadNotificationCommerce = viewReadNotificationCommerce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when present, only supplies layout params here. Attaching inside inflate would make
    // it return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_notification_commerce, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCommerceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break path knows which of the five views failed.
    // The return is reached only after all five are non-null.
    missingId: {
      id = R.id.imageNotificationCommerce;
      ImageView imageNotificationCommerce = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationCommerce == null) {
        break missingId;
      }

      id = R.id.textDateNotificationCommerce;
      FdTextView textDateNotificationCommerce = ViewBindings.findChildViewById(rootView, id);
      if (textDateNotificationCommerce == null) {
        break missingId;
      }

      id = R.id.textDescriptionNotificationCommerce;
      FdTextView textDescriptionNotificationCommerce = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionNotificationCommerce == null) {
        break missingId;
      }

      id = R.id.textTitleNotificationCommerce;
      FdTextView textTitleNotificationCommerce = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotificationCommerce == null) {
        break missingId;
      }

      id = R.id.viewReadNotificationCommerce;
      View viewReadNotificationCommerce = ViewBindings.findChildViewById(rootView, id);
      if (viewReadNotificationCommerce == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new ItemNotificationCommerceBinding((ConstraintLayout) rootView,
          imageNotificationCommerce, textDateNotificationCommerce,
          textDescriptionNotificationCommerce, textTitleNotificationCommerce,
          viewReadNotificationCommerce);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
