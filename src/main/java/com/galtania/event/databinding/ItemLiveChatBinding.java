/*
 * Binds the views of the item_live_chat layout into one immutable holder. inflate builds the view
 * tree and hands it to bind, which looks up a profile image and two text views below the root and
 * keeps them with the root. Callers either inflate a new row or call bind on a view already built
 * from this layout. A missing child ends binding with a NullPointerException that names that
 * child's id.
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

public final class ItemLiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textUsername;

  /**
   * Private, so every instance comes from bind, and only after all three children were found.
   */
  private ItemLiveChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageProfile,
      @NonNull TextView textMessage, @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.textMessage = textMessage;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches; parent only supplies layout
    // params. Adding happens below, so attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textUsername;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all three children exist.
      return new ItemLiveChatBinding((ConstraintLayout) rootView, imageProfile, textMessage,
          textUsername);
    }
    // Reached only by a break. For example, if textMessage is absent, id still holds
    // R.id.textMessage, textUsername is never looked up, and the message ends with textMessage's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
