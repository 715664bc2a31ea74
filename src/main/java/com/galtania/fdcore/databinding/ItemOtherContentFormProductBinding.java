/*
 * Gives typed field access to the two views of the item_other_content_form_product layout. inflate
 * builds the tree and passes the root to bind. bind looks up the radio button and then the text
 * view, and throws naming the first id that is missing. The root must be a ConstraintLayout.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ItemOtherContentFormProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioContent;

  @NonNull
  public final TextView textContent;

  /**
   * Only bind calls this constructor, after both lookups have returned views.
   */
  private ItemOtherContentFormProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioContent, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.radioContent = radioContent;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherContentFormProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams to hold them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherContentFormProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_other_content_form_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherContentFormProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.radioContent;
      // A view with this id that is not a RadioButton throws a ClassCastException at this
      // assignment rather than taking the missing-view path.
      RadioButton radioContent = ViewBindings.findChildViewById(rootView, id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root cast runs only here, after both lookups have passed.
      return new ItemOtherContentFormProductBinding((ConstraintLayout) rootView, radioContent,
          textContent);
    }
    // If radioContent is found but textContent is not, id is R.id.textContent, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
