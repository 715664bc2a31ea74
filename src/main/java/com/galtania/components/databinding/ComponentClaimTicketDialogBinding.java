/*
 * Exposes the two AppCompatButtons and two TextViews of the component_claim_ticket_dialog layout
 * as final typed fields, with its LinearLayout root returned by getRoot. Both inflate overloads
 * create the tree and delegate to bind, which can also wrap an existing tree. bind fetches
 * buttonNo, buttonYes, textDescClaimTicket and textTitleClaim in that order and throws
 * NullPointerException naming the first absent id, so the private constructor is reached only when
 * all four views are found.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ComponentClaimTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final TextView textDescClaimTicket;

  @NonNull
  public final TextView textTitleClaim;

  private ComponentClaimTicketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull TextView textDescClaimTicket, @NonNull TextView textTitleClaim) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.textDescClaimTicket = textDescClaimTicket;
    this.textTitleClaim = textTitleClaim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClaimTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClaimTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's layout params apply while
    // keeping the inflated root as the return value.
    View root = inflater.inflate(R.layout.component_claim_ticket_dialog, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, which needs a non-null parent or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClaimTicketDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonNo;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.textDescClaimTicket;
      TextView textDescClaimTicket = ViewBindings.findChildViewById(rootView, id);
      if (textDescClaimTicket == null) {
        break missingId;
      }

      id = R.id.textTitleClaim;
      TextView textTitleClaim = ViewBindings.findChildViewById(rootView, id);
      if (textTitleClaim == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ComponentClaimTicketDialogBinding((LinearLayout) rootView, buttonNo, buttonYes,
          textDescClaimTicket, textTitleClaim);
    }
    // id holds whichever lookup failed. For example, if buttonNo and buttonYes resolve but
    // textDescClaimTicket does not, the message names textDescClaimTicket and textTitleClaim is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
