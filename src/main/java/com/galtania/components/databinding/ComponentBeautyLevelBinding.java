/*
 * Gives typed access to the two ImageViews and one TextView of the component_beauty_level layout
 * below a ConstraintLayout root. Callers either inflate it, optionally attaching it to a parent,
 * or bind a tree that was inflated elsewhere. Each route ends in bind, which resolves the children
 * by id and either returns the binding or throws, naming the first id it could not find.
 */
package com.galtania.components.databinding;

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

import com.galtania.components.R;

public final class ComponentBeautyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView iconBeautyLevel;

  @NonNull
  public final TextView textBeautyLevel;

  private ComponentBeautyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull ImageView iconBeautyLevel,
      @NonNull TextView textBeautyLevel) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.iconBeautyLevel = iconBeautyLevel;
    this.textBeautyLevel = textBeautyLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBeautyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBeautyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.component_beauty_level, parent, false);
    // The one-argument inflate never takes this branch. Any other caller that passes true must
    // also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBeautyLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Children are looked up in the order chevron, iconBeautyLevel, textBeautyLevel, so only the
    // first absent one is reported. For example, if chevron is found and the other two are
    // missing, the message names iconBeautyLevel.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.iconBeautyLevel;
      ImageView iconBeautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconBeautyLevel == null) {
        break missingId;
      }

      id = R.id.textBeautyLevel;
      TextView textBeautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (textBeautyLevel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new ComponentBeautyLevelBinding((ConstraintLayout) rootView, chevron, iconBeautyLevel,
          textBeautyLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
