/*
 * Wraps the inflated item_ticket_empty layout and holds typed references to its LinearLayout root,
 * a buy button, a nested binding for the claim button, two text views, and the root again as a
 * container. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child by ID in a fixed order and constructs the binding only when all of them are
 * found. The first missing child stops the lookup and raises a NullPointerException that names
 * that view's resource.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ItemTicketEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBuyTicket;

  /**
   * This is not a plain view: it is the binding that ItemAddButtonBinding.bind builds from the
   * child found under R.id.buttonClaimTicket, so its inner views are reached through this object.
   */
  @NonNull
  public final ItemAddButtonBinding buttonClaimTicket;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout containerTicketEmpty;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitleNoHaveTicket;

  private ItemTicketEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBuyTicket,
      @NonNull ItemAddButtonBinding buttonClaimTicket, @NonNull LinearLayout containerTicketEmpty,
      @NonNull TextView textDesc, @NonNull TextView textTitleNoHaveTicket) {
    this.rootView = rootView;
    this.buttonBuyTicket = buttonBuyTicket;
    this.buttonClaimTicket = buttonClaimTicket;
    this.containerTicketEmpty = containerTicketEmpty;
    this.textDesc = textDesc;
    this.textTitleNoHaveTicket = textTitleNoHaveTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build layout params
    // without adding the view. The add is done separately below, so bind always receives the
    // layout's own root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ticket_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves the ID of the first
    // missing view for the message. For example, if only textDesc is absent, both button checks
    // pass, id is R.id.textDesc, and the thrown message ends with that resource's name.
    missingId: {
      id = R.id.buttonBuyTicket;
      Button buttonBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyTicket == null) {
        break missingId;
      }

      id = R.id.buttonClaimTicket;
      View buttonClaimTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaimTicket == null) {
        break missingId;
      }
      // This runs only after buttonClaimTicket was found, and any exception from the nested bind
      // propagates out of this method unchanged.
      ItemAddButtonBinding binding_buttonClaimTicket = ItemAddButtonBinding.bind(buttonClaimTicket);

      // There is no lookup here: the root is cast to LinearLayout, so a root of another type fails
      // with ClassCastException instead of taking the missing-ID path.
      LinearLayout containerTicketEmpty = (LinearLayout) rootView;

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitleNoHaveTicket;
      TextView textTitleNoHaveTicket = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNoHaveTicket == null) {
        break missingId;
      }

      return new ItemTicketEmptyBinding((LinearLayout) rootView, buttonBuyTicket,
          binding_buttonClaimTicket, containerTicketEmpty, textDesc, textTitleNoHaveTicket);
    }
    // This is reached only through a break from the block above, and the failing ID is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
