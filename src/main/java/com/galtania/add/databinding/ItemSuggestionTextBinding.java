/*
 * Binds the one TextView of the item_suggestion_text layout, under a LinearLayout root. inflate
 * builds the tree and bind checks that textSuggestion exists before storing it, throwing with the
 * id's name if it is absent.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;

public final class ItemSuggestionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSuggestion;

  private ItemSuggestionTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSuggestion) {
    this.rootView = rootView;
    this.textSuggestion = textSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent-specific layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the returned View is always the item root and never the
    // parent. A parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestion_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.textSuggestion;
      TextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSuggestionTextBinding((LinearLayout) rootView, textSuggestion);
    }
    // When textSuggestion is absent, the message ends with its resource name, such as
    // package:id/textSuggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
