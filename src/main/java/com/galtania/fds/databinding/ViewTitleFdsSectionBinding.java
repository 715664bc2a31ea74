/*
 * Binds the view_title_fds_section layout, whose root ConstraintLayout doubles as the
 * containerTitleSectionFds field, plus two TextViews inside it. Other section bindings call this
 * bind on an included view, so every rule here also applies to those includes. A successful bind
 * leaves all three fields non-null.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ViewTitleFdsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout containerTitleSectionFds;

  @NonNull
  public final TextView textTitleFdsSection;

  @NonNull
  public final TextView textViewAllFds;

  private ViewTitleFdsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTitleSectionFds, @NonNull TextView textTitleFdsSection,
      @NonNull TextView textViewAllFds) {
    this.rootView = rootView;
    this.containerTitleSectionFds = containerTitleSectionFds;
    this.textTitleFdsSection = textTitleFdsSection;
    this.textViewAllFds = textViewAllFds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The result is usable only after the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout containerTitleSectionFds = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, the error path below reports this
      // exact view.
      id = R.id.textTitleFdsSection;
      TextView textTitleFdsSection = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFdsSection == null) {
        break missingId;
      }

      id = R.id.textViewAllFds;
      TextView textViewAllFds = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllFds == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as
      // containerTitleSectionFds.
      return new ViewTitleFdsSectionBinding((ConstraintLayout) rootView, containerTitleSectionFds,
          textTitleFdsSection, textViewAllFds);
    }
    // Reached only through a break, with id equal to either R.id.textTitleFdsSection or
    // R.id.textViewAllFds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
