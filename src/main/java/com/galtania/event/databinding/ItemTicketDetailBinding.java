/*
 * Binds the views of the item_ticket_detail layout: a LinearLayout root holding a StickyBanner, a
 * QR image, label and value text views, and a top border view. inflate creates the tree and passes
 * it to bind. bind finds twelve children in declaration order and returns them with the root in an
 * immutable holder, or it throws NullPointerException naming the first child id it could not find.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;
import com.galtania.retinol.feedback.StickyBanner;

public final class ItemTicketDetailBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot. bind casts it and never looks it up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as StickyBanner, so the view under this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final StickyBanner containerInfoTicket;

  @NonNull
  public final ImageView imageQRCode;

  @NonNull
  public final TextView labelCheckIn;

  @NonNull
  public final TextView labelPoint;

  @NonNull
  public final TextView labelUsername;

  @NonNull
  public final TextView textCheckIn;

  @NonNull
  public final TextView textTicketId;

  @NonNull
  public final TextView textTicketName;

  @NonNull
  public final TextView textUniqueCode;

  @NonNull
  public final TextView textUsername;

  /**
   * Typed as AppCompatTextView, which is narrower than the other text fields; a plain TextView
   * under this id would fail in bind.
   */
  @NonNull
  public final AppCompatTextView textValuePoint;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewBorderTop;

  /**
   * Private, so each instance is built by bind after all twelve lookups succeed.
   */
  private ItemTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StickyBanner containerInfoTicket, @NonNull ImageView imageQRCode,
      @NonNull TextView labelCheckIn, @NonNull TextView labelPoint,
      @NonNull TextView labelUsername, @NonNull TextView textCheckIn,
      @NonNull TextView textTicketId, @NonNull TextView textTicketName,
      @NonNull TextView textUniqueCode, @NonNull TextView textUsername,
      @NonNull AppCompatTextView textValuePoint, @NonNull View viewBorderTop) {
    this.rootView = rootView;
    this.containerInfoTicket = containerInfoTicket;
    this.imageQRCode = imageQRCode;
    this.labelCheckIn = labelCheckIn;
    this.labelPoint = labelPoint;
    this.labelUsername = labelUsername;
    this.textCheckIn = textCheckIn;
    this.textTicketId = textTicketId;
    this.textTicketName = textTicketName;
    this.textUniqueCode = textUniqueCode;
    this.textUsername = textUsername;
    this.textValuePoint = textValuePoint;
    this.viewBorderTop = viewBorderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so attaching happens only below. attachToParent true needs a
    // non-null parent, or parent.addView fails.
    View root = inflater.inflate(R.layout.item_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerInfoTicket;
      // findChildViewById searches below rootView, not rootView itself, and returns null for an
      // absent id. The lookups run in field order, and the first null stops the rest.
      StickyBanner containerInfoTicket = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoTicket == null) {
        break missingId;
      }

      id = R.id.imageQRCode;
      ImageView imageQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQRCode == null) {
        break missingId;
      }

      id = R.id.labelCheckIn;
      TextView labelCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckIn == null) {
        break missingId;
      }

      id = R.id.labelPoint;
      TextView labelPoint = ViewBindings.findChildViewById(rootView, id);
      if (labelPoint == null) {
        break missingId;
      }

      id = R.id.labelUsername;
      TextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      id = R.id.textCheckIn;
      TextView textCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (textCheckIn == null) {
        break missingId;
      }

      id = R.id.textTicketId;
      TextView textTicketId = ViewBindings.findChildViewById(rootView, id);
      if (textTicketId == null) {
        break missingId;
      }

      id = R.id.textTicketName;
      TextView textTicketName = ViewBindings.findChildViewById(rootView, id);
      if (textTicketName == null) {
        break missingId;
      }

      id = R.id.textUniqueCode;
      TextView textUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (textUniqueCode == null) {
        break missingId;
      }

      id = R.id.textUsername;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.textValuePoint;
      AppCompatTextView textValuePoint = ViewBindings.findChildViewById(rootView, id);
      if (textValuePoint == null) {
        break missingId;
      }

      id = R.id.viewBorderTop;
      View viewBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Eight TextView arguments sit side by side, so their
      // order must match the constructor's parameters, or fields would be swapped without a
      // compile error.
      return new ItemTicketDetailBinding((LinearLayout) rootView, containerInfoTicket, imageQRCode,
          labelCheckIn, labelPoint, labelUsername, textCheckIn, textTicketId, textTicketName,
          textUniqueCode, textUsername, textValuePoint, viewBorderTop);
    }
    // For example, if viewBorderTop is missing, all eleven earlier lookups have succeeded, and id
    // holds R.id.viewBorderTop.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, so in that example it ends in
    // id/viewBorderTop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
