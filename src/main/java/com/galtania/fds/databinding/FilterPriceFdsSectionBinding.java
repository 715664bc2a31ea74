/*
 * Binds filter_price_fds_section, a LinearLayout root with min and max price EditText fields and
 * two TextViews. bind finds all four by id under the root and only then builds the instance, so a
 * binding never exists with some of its fields null. Callers either inflate through the overloads
 * here or call bind on a view inflated elsewhere.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class FilterPriceFdsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared before inputMinPrice, matching the order in which bind looks them up.
   */
  @NonNull
  public final EditText inputMaxPrice;

  @NonNull
  public final EditText inputMinPrice;

  @NonNull
  public final TextView textErrorPrice;

  @NonNull
  public final TextView textFilterPrice;

  /**
   * Private, so bind is the only way an instance gets created.
   */
  private FilterPriceFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputMaxPrice, @NonNull EditText inputMinPrice,
      @NonNull TextView textErrorPrice, @NonNull TextView textFilterPrice) {
    this.rootView = rootView;
    this.inputMaxPrice = inputMaxPrice;
    this.inputMinPrice = inputMinPrice;
    this.textErrorPrice = textErrorPrice;
    this.textFilterPrice = textFilterPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPriceFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPriceFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the section root itself, whatever parent is passed.
    View root = inflater.inflate(R.layout.filter_price_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPriceFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go max price, min price, error text, title text. If inputMinPrice is missing, the
    // break leaves id as R.id.inputMinPrice, and the message reports it even when later views are
    // also absent.
    missingId: {
      id = R.id.inputMaxPrice;
      EditText inputMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxPrice == null) {
        break missingId;
      }

      id = R.id.inputMinPrice;
      EditText inputMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputMinPrice == null) {
        break missingId;
      }

      id = R.id.textErrorPrice;
      TextView textErrorPrice = ViewBindings.findChildViewById(rootView, id);
      if (textErrorPrice == null) {
        break missingId;
      }

      id = R.id.textFilterPrice;
      TextView textFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (textFilterPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all four
      // lookups have succeeded.
      return new FilterPriceFdsSectionBinding((LinearLayout) rootView, inputMaxPrice, inputMinPrice,
          textErrorPrice, textFilterPrice);
    }
    // Builds the message from the resource name of the first missing view, so the failure names
    // the child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
