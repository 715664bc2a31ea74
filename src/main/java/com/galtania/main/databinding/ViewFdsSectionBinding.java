/*
 * Binds the view_fds_section layout: inflate builds the views from the layout resource, and bind
 * looks up each required child by ID and hands them to the private constructor. A binding
 * therefore exists only once every child has been found. The root itself serves both as the
 * private rootView returned by getRoot and as the public containerFDSSection field, so both refer
 * to one ConstraintLayout. Callers either inflate a new layout or pass an already inflated root to
 * bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewFdsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerFDSSection;

  @NonNull
  public final ConstraintLayout layoutTitleFDSSection;

  @NonNull
  public final RecyclerView listProductsFDSSection;

  @NonNull
  public final FdTextView textDescFDSSection;

  @NonNull
  public final FdTextView textTitleFDSSection;

  private ViewFdsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFDSSection,
      @NonNull ConstraintLayout layoutTitleFDSSection,
      @NonNull RecyclerView listProductsFDSSection, @NonNull FdTextView textDescFDSSection,
      @NonNull FdTextView textTitleFDSSection) {
    this.rootView = rootView;
    this.containerFDSSection = containerFDSSection;
    this.layoutTitleFDSSection = layoutTitleFDSSection;
    this.listProductsFDSSection = listProductsFDSSection;
    this.textDescFDSSection = textDescFDSSection;
    this.textTitleFDSSection = textTitleFDSSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching lets the inflater take layout params from parent while
    // still returning the inflated root, which bind needs, rather than parent. Attaching is then
    // done by hand, and it needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFdsSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The container is the root, so it is cast rather than looked up. A root of any other type
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout containerFDSSection = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so after a break it names the child that failed. For
      // example, if textDescFDSSection is absent, id holds R.id.textDescFDSSection and
      // textTitleFDSSection is never searched.
      id = R.id.layoutTitleFDSSection;
      ConstraintLayout layoutTitleFDSSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleFDSSection == null) {
        break missingId;
      }

      id = R.id.listProductsFDSSection;
      RecyclerView listProductsFDSSection = ViewBindings.findChildViewById(rootView, id);
      if (listProductsFDSSection == null) {
        break missingId;
      }

      id = R.id.textDescFDSSection;
      FdTextView textDescFDSSection = ViewBindings.findChildViewById(rootView, id);
      if (textDescFDSSection == null) {
        break missingId;
      }

      id = R.id.textTitleFDSSection;
      FdTextView textTitleFDSSection = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFDSSection == null) {
        break missingId;
      }

      return new ViewFdsSectionBinding((ConstraintLayout) rootView, containerFDSSection,
          layoutTitleFDSSection, listProductsFDSSection, textDescFDSSection, textTitleFDSSection);
    }
    // getResourceName turns the int ID into its full package:id/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
