/*
 * Binds the item_ticket_information layout to a ConstraintLayout root that holds a TextView named
 * buttonMore, an ImageView and a second TextView. Callers get an instance from either inflate
 * overload or from bind on an existing root. The private constructor is reached only from bind,
 * after all three children have been found. Lookups run in the order buttonMore, imageInformation,
 * textInformation, and the first one missing ends the search with a NullPointerException naming
 * it.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ItemTicketInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is held as a TextView despite its name, so callers get only TextView methods without a
   * cast.
   */
  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final ImageView imageInformation;

  @NonNull
  public final TextView textInformation;

  private ItemTicketInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonMore, @NonNull ImageView imageInformation,
      @NonNull TextView textInformation) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.imageInformation = imageInformation;
    this.textInformation = textInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The attach happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketInformationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw with id holding the ID that was just not
    // found, because each assignment comes before its lookup. For example, when only
    // imageInformation is absent, the message names imageInformation and textInformation is never
    // searched.
    missingId: {
      id = R.id.buttonMore;
      TextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.imageInformation;
      ImageView imageInformation = ViewBindings.findChildViewById(rootView, id);
      if (imageInformation == null) {
        break missingId;
      }

      id = R.id.textInformation;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      return new ItemTicketInformationBinding((ConstraintLayout) rootView, buttonMore,
          imageInformation, textInformation);
    }
    // This is reached only via a break; the numeric ID is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
