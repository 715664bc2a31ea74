/*
 * Gives typed access to the beauty info dialog layout: a LinearLayout root holding a close
 * control, two images and four text views. Both inflate overloads load the layout and funnel its
 * root into bind. bind resolves the seven children in declaration order before the private
 * constructor assigns them, so a returned binding has every field non-null. The fields are public
 * and final; callers fill them and show getRoot.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class DialogBeautyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout rather than a button type. The view found under this ID must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final FdTextView textCloseInfo;

  @NonNull
  public final FdTextView textDescription;

  @NonNull
  public final FdTextView textOverview;

  @NonNull
  public final FdTextView textTitle;

  /**
   * Private; instances come only from bind, which calls this after all seven views are found.
   */
  private DialogBeautyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull ImageView image,
      @NonNull ImageView imageClose, @NonNull FdTextView textCloseInfo,
      @NonNull FdTextView textDescription, @NonNull FdTextView textOverview,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.image = image;
    this.imageClose = imageClose;
    this.textCloseInfo = textCloseInfo;
    this.textDescription = textDescription;
    this.textOverview = textOverview;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not the parent, so bind looks in the right
    // place. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_beauty_info, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A view that is present but of the wrong class fails with ClassCastException at its
    // assignment, not through this block. Example: if the first six are found and textTitle is
    // missing, id ends as R.id.textTitle and that name is reported.
    missingId: {
      id = R.id.buttonClose;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textCloseInfo;
      FdTextView textCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCloseInfo == null) {
        break missingId;
      }

      id = R.id.textDescription;
      FdTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textOverview;
      FdTextView textOverview = ViewBindings.findChildViewById(rootView, id);
      if (textOverview == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root is deferred until every child is found, so a missing child is reported
      // before a wrong root type.
      return new DialogBeautyInfoBinding((LinearLayout) rootView, buttonClose, image, imageClose,
          textCloseInfo, textDescription, textOverview, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
