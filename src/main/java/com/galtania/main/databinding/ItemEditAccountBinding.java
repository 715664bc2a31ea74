/*
 * Wraps an inflated item_edit_account layout in an object with one final field per view that has
 * an id, built once by bind. The inflate overloads create the view tree and delegate to bind. bind
 * looks up nine ids in turn under the root and throws a NullPointerException naming the first one
 * missing. layoutItem is not looked up: it is the root ConstraintLayout itself, the same object
 * getRoot returns.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemEditAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonVerify;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageVerified;

  /**
   * This is the same object as rootView, so changes made through it affect the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutVerified;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FdTextView textVerified;

  /**
   * The constructor is private: instances come only from bind, after every argument has been
   * checked for null.
   */
  private ItemEditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonVerify, @NonNull View divider, @NonNull ImageView imageArrow,
      @NonNull ImageView imageVerified, @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout layoutVerified,
      @NonNull TextView textSub, @NonNull TextView textTitle, @NonNull FdTextView textVerified) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.divider = divider;
    this.imageArrow = imageArrow;
    this.imageVerified = imageVerified;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.layoutVerified = layoutVerified;
    this.textSub = textSub;
    this.textTitle = textTitle;
    this.textVerified = textVerified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's root, which bind
    // needs. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_edit_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Each lookup overwrites id before its null test. For example, with buttonVerify, divider and
    // imageArrow present but imageVerified absent, the error names imageVerified and the later ids
    // are never checked.
    missingId: {
      id = R.id.buttonVerify;
      FdButton buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      // The root is cast, not looked up. Because this sits after the imageVerified check, a
      // missing imageVerified is reported before a wrong root type raises ClassCastException.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutVerified;
      RelativeLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerified == null) {
        break missingId;
      }

      id = R.id.textSub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textVerified;
      FdTextView textVerified = ViewBindings.findChildViewById(rootView, id);
      if (textVerified == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both casts yield the same
      // object.
      return new ItemEditAccountBinding((ConstraintLayout) rootView, buttonVerify, divider,
          imageArrow, imageVerified, layoutItem, layoutTitle, layoutVerified, textSub, textTitle,
          textVerified);
    }
    // getResourceName gives the package, type and entry of the id, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
