/*
 * Binds the view_no_result_talk layout, rooted at a RelativeLayout, to its single FdTextView. The
 * inflate overloads inflate the layout and hand it to bind. bind returns an instance only if that
 * text view is found; otherwise it throws, naming the text view's id.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ViewNoResultTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FdTextView textNoResultFound;

  private ViewNoResultTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull FdTextView textNoResultFound) {
    this.rootView = rootView;
    this.textNoResultFound = textNoResultFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoResultTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoResultTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_no_result_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoResultTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.textNoResultFound;
      FdTextView textNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoResultFound == null) {
        break missingId;
      }

      // Reached only when the one lookup succeeds; the root cast then throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ViewNoResultTalkBinding((RelativeLayout) rootView, textNoResultFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
