/*
 * Binds the views of the item_shimmer_event layout, whose root is a ShimmerFrameLayout. inflate
 * builds the tree and passes it to bind. bind checks four child views in field order and returns
 * an immutable holder, or throws NullPointerException naming the first child id it could not find.
 * The same root object is exposed twice, through getRoot() and through containerEvent.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.components.view.FdEllipseView;
import com.galtania.event.R;

public final class ItemShimmerEventBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root rather than by
   * searching for an id.
   */
  @NonNull
  public final ShimmerFrameLayout containerEvent;

  @NonNull
  public final View imageEvent;

  @NonNull
  public final FdEllipseView textAddress;

  @NonNull
  public final FdEllipseView textName;

  @NonNull
  public final FdEllipseView textOnSale;

  @NonNull
  public final FdEllipseView textRangeDate;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private ItemShimmerEventBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout containerEvent, @NonNull View imageEvent,
      @NonNull FdEllipseView textAddress, @NonNull FdEllipseView textName,
      @NonNull FdEllipseView textOnSale, @NonNull FdEllipseView textRangeDate) {
    this.rootView = rootView;
    this.containerEvent = containerEvent;
    this.imageEvent = imageEvent;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textOnSale = textOnSale;
    this.textRangeDate = textRangeDate;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup from which to build layout params for the
    // root's XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; attaching happens once below. attachToParent
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_shimmer_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerEventBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException before any missing child is reported.
      ShimmerFrameLayout containerEvent = (ShimmerFrameLayout) rootView;
      id = R.id.imageEvent;
      // findChildViewById searches the root's descendants but not the root itself, and yields null
      // when no descendant has the id.
      View imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.textAddress;
      FdEllipseView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textName;
      FdEllipseView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOnSale;
      FdEllipseView textOnSale = ViewBindings.findChildViewById(rootView, id);
      if (textOnSale == null) {
        break missingId;
      }

      id = R.id.textRangeDate;
      FdEllipseView textRangeDate = ViewBindings.findChildViewById(rootView, id);
      if (textRangeDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four FdEllipseView arguments
      // share a type, so swapping two of them would still compile but would bind the wrong fields.
      return new ItemShimmerEventBinding((ShimmerFrameLayout) rootView, containerEvent, imageEvent,
          textAddress, textName, textOnSale, textRangeDate);
    }
    // For example, if textName is missing after textAddress was found, id equals R.id.textName,
    // and textOnSale and textRangeDate are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
