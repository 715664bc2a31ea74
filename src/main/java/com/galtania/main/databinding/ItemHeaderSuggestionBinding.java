/*
 * Binds the item_header_suggestion layout, whose root is a LinearLayout, and holds direct
 * references to its two TextViews. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by id and either returns a filled binding or throws an exception
 * naming the first id it could not find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * The constructor is private, so instances come only from bind, which has already checked both
 * text views; both fields are therefore non-null.
 */
public final class ItemHeaderSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelYouMayAlsoLike;

  @NonNull
  public final TextView textSearchNotFound;

  private ItemHeaderSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelYouMayAlsoLike, @NonNull TextView textSearchNotFound) {
    this.rootView = rootView;
    this.labelYouMayAlsoLike = labelYouMayAlsoLike;
    this.textSearchNotFound = textSearchNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, which still lets a non-null parent
    // turn the root's layout attributes into layout params. The add is then done by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSuggestionBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.labelYouMayAlsoLike;
      TextView labelYouMayAlsoLike = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in field order, so if both views are missing the exception names
      // labelYouMayAlsoLike, not textSearchNotFound.
      if (labelYouMayAlsoLike == null) {
        break missingId;
      }

      id = R.id.textSearchNotFound;
      TextView textSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textSearchNotFound == null) {
        break missingId;
      }

      return new ItemHeaderSuggestionBinding((LinearLayout) rootView, labelYouMayAlsoLike,
          textSearchNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
