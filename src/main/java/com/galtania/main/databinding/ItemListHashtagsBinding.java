/*
 * Binds the item_list_hashtags layout, a LinearLayout root that wraps one FdTextView. bind exposes
 * the root both as itself and as layoutHashtags, and looks up the hashtag text beneath it. If that
 * text view is missing, bind throws an exception naming its id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemListHashtagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout under its own id; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutHashtags;

  @NonNull
  public final FdTextView textHashtag;

  private ItemListHashtagsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHashtags, @NonNull FdTextView textHashtag) {
    this.rootView = rootView;
    this.layoutHashtags = layoutHashtags;
    this.textHashtag = textHashtag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached even when a parent is given, and attachToParent then decides whether
    // the root is added; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHashtagsBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Taken from the root by a cast, because the child search would never return the root itself
      // for its own id.
      LinearLayout layoutHashtags = (LinearLayout) rootView;

      id = R.id.textHashtag;
      FdTextView textHashtag = ViewBindings.findChildViewById(rootView, id);
      if (textHashtag == null) {
        break missingId;
      }

      return new ItemListHashtagsBinding((LinearLayout) rootView, layoutHashtags, textHashtag);
    }
    // Only textHashtag is searched for, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
