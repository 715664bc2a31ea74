/*
 * Binds the views of the item_shimmer_ticket layout: a ShimmerFrameLayout root holding a divider,
 * a Guideline, and four label and six text FdEllipseView children. inflate builds the tree and
 * passes it to bind. bind looks up the twelve children in the order the fields are declared and
 * returns them with the root in one immutable holder. The first child that cannot be found stops
 * the search, and its id is named in a thrown NullPointerException.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.components.view.FdEllipseView;
import com.galtania.event.R;

public final class ItemShimmerTicketBinding implements ViewBinding {
  /**
   * The root itself, returned by getRoot; it is never looked up by id.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View dividerTop;

  /**
   * Because the field is typed as Guideline, a view of another class under this id makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FdEllipseView labelBoughtBy;

  @NonNull
  public final FdEllipseView labelClaimedBy;

  @NonNull
  public final FdEllipseView labelEventName;

  @NonNull
  public final FdEllipseView labelUniqueCode;

  @NonNull
  public final FdEllipseView textBoughtBy;

  @NonNull
  public final FdEllipseView textClaimedBy;

  @NonNull
  public final FdEllipseView textEventName;

  @NonNull
  public final FdEllipseView textRank;

  @NonNull
  public final FdEllipseView textStatus;

  @NonNull
  public final FdEllipseView textUniqueCode;

  /**
   * Private, so each instance comes from bind after all twelve children were found; every field is
   * final and set only here.
   */
  private ItemShimmerTicketBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View dividerTop,
      @NonNull Guideline guideline, @NonNull FdEllipseView labelBoughtBy,
      @NonNull FdEllipseView labelClaimedBy, @NonNull FdEllipseView labelEventName,
      @NonNull FdEllipseView labelUniqueCode, @NonNull FdEllipseView textBoughtBy,
      @NonNull FdEllipseView textClaimedBy, @NonNull FdEllipseView textEventName,
      @NonNull FdEllipseView textRank, @NonNull FdEllipseView textStatus,
      @NonNull FdEllipseView textUniqueCode) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.guideline = guideline;
    this.labelBoughtBy = labelBoughtBy;
    this.labelClaimedBy = labelClaimedBy;
    this.labelEventName = labelEventName;
    this.labelUniqueCode = labelUniqueCode;
    this.textBoughtBy = textBoughtBy;
    this.textClaimedBy = textClaimedBy;
    this.textEventName = textEventName;
    this.textRank = textRank;
    this.textStatus = textStatus;
    this.textUniqueCode = textUniqueCode;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is always passed. A true attachToParent adds the
    // root once below and needs a non-null parent, or parent.addView fails.
    View root = inflater.inflate(R.layout.item_shimmer_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dividerTop;
      // findChildViewById searches below rootView, not rootView itself, and returns null for an
      // absent id. That null leads to the break.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelBoughtBy;
      FdEllipseView labelBoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (labelBoughtBy == null) {
        break missingId;
      }

      id = R.id.labelClaimedBy;
      FdEllipseView labelClaimedBy = ViewBindings.findChildViewById(rootView, id);
      if (labelClaimedBy == null) {
        break missingId;
      }

      id = R.id.labelEventName;
      FdEllipseView labelEventName = ViewBindings.findChildViewById(rootView, id);
      if (labelEventName == null) {
        break missingId;
      }

      id = R.id.labelUniqueCode;
      FdEllipseView labelUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (labelUniqueCode == null) {
        break missingId;
      }

      id = R.id.textBoughtBy;
      FdEllipseView textBoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (textBoughtBy == null) {
        break missingId;
      }

      id = R.id.textClaimedBy;
      FdEllipseView textClaimedBy = ViewBindings.findChildViewById(rootView, id);
      if (textClaimedBy == null) {
        break missingId;
      }

      id = R.id.textEventName;
      FdEllipseView textEventName = ViewBindings.findChildViewById(rootView, id);
      if (textEventName == null) {
        break missingId;
      }

      id = R.id.textRank;
      FdEllipseView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.textStatus;
      FdEllipseView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textUniqueCode;
      FdEllipseView textUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (textUniqueCode == null) {
        break missingId;
      }

      // The cast requires a ShimmerFrameLayout root. Ten arguments share the FdEllipseView type,
      // so their order must match the constructor's, or fields would be silently mis-bound.
      return new ItemShimmerTicketBinding((ShimmerFrameLayout) rootView, dividerTop, guideline,
          labelBoughtBy, labelClaimedBy, labelEventName, labelUniqueCode, textBoughtBy,
          textClaimedBy, textEventName, textRank, textStatus, textUniqueCode);
    }
    // For example, in a layout lacking textRank, the nine earlier lookups succeed, id holds
    // R.id.textRank, and textStatus and textUniqueCode are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, so it ends in
    // id/textRank in that example.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
