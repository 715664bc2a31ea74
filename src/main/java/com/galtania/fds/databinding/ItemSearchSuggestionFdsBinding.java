/*
 * Wraps the suggestion row, a LinearLayout root with a single TextView. inflate builds the view
 * and passes it to bind, which fails with a NullPointerException naming the id if that text view
 * is not found beneath the root.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemSearchSuggestionFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSearchSuggestionFds;

  private ItemSearchSuggestionFdsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSearchSuggestionFds) {
    this.rootView = rootView;
    this.textSearchSuggestionFds = textSearchSuggestionFds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout itself comes back; parent only lends layout params
    // unless attachToParent asks for addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_suggestion_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the labeled block can name this resource
      // when it is absent.
      id = R.id.textSearchSuggestionFds;
      TextView textSearchSuggestionFds = ViewBindings.findChildViewById(rootView, id);
      if (textSearchSuggestionFds == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemSearchSuggestionFdsBinding((LinearLayout) rootView, textSearchSuggestionFds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
