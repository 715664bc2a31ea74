/*
 * Inflates or wraps the ticket info dialog layout and exposes its OK button, close image, label
 * and message text views as typed fields. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves all four children by id in a fixed order and returns a binding
 * only when every one is found. Any absent child ends in a NullPointerException naming that child.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ComponentInfoTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOK;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView textMessage;

  private ComponentInfoTicketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonOK, @NonNull ImageView imageClose,
      @NonNull TextView labelInfo, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.imageClose = imageClose;
    this.labelInfo = labelInfo;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInfoTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInfoTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attachToParent the returned root has no parent; with it, the root is added as the
    // last child of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.component_info_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInfoTicketDialogBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run buttonOK, imageClose, labelInfo, then textMessage, and id is
    // overwritten before each; so if imageClose and textMessage are both missing, only imageClose
    // is reported.
    missingId: {
      id = R.id.buttonOK;
      AppCompatButton buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.labelInfo;
      TextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ComponentInfoTicketDialogBinding((LinearLayout) rootView, buttonOK, imageClose,
          labelInfo, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
