/*
 * Binds the beauty-profile warning section, whose root is a ConstraintLayout, to typed references
 * for its warning image and two text views. The inflate overloads inflate the section layout and
 * hand the root to bind, which can also be called directly on an existing view. Bind resolves the
 * children by id in order and throws a NullPointerException naming the first id it cannot find. A
 * returned binding therefore has every field set.
 */
package com.galtania.main.databinding;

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

import com.galtania.main.R;

public final class CompleteBeautyProfileSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root view itself here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout containerBeautyProfileWarning;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Private constructor; bind is the only caller and passes the root twice, once as rootView and
   * once as the container.
   */
  private CompleteBeautyProfileSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBeautyProfileWarning, @NonNull ImageView imageWarning,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerBeautyProfileWarning = containerBeautyProfileWarning;
    this.imageWarning = imageWarning;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteBeautyProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteBeautyProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done below so that the
    // method keeps the layout root rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.complete_beauty_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteBeautyProfileSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so this step has no lookup that can fail. A root that is
      // not a ConstraintLayout throws ClassCastException here before any child is checked.
      ConstraintLayout containerBeautyProfileWarning = (ConstraintLayout) rootView;

      // Lookups run image first, then description, then title, so when several are absent the
      // exception names imageWarning.
      id = R.id.imageWarning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CompleteBeautyProfileSectionBinding((ConstraintLayout) rootView,
          containerBeautyProfileWarning, imageWarning, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
