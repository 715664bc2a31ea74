/*
 * Gives typed access to the views of the view_group_search_section layout: a nested title section,
 * a RecyclerView and an FdTextView under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each required child by ID in a fixed order and throws on the first one
 * missing, so every field is non-null once an instance exists.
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

public final class ViewGroupSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listGroup;

  @NonNull
  public final FdTextView textNotFound;

  private ViewGroupSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection, @NonNull RecyclerView listGroup,
      @NonNull FdTextView textNotFound) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.listGroup = listGroup;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view is this layout's root. Attaching happens by hand below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_group_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupSearchSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still holding the ID just tried, so the
    // shared code after it names the first missing view.
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      ViewTitleSectionBinding binding = ViewTitleSectionBinding.bind(componentTitleSection);
      id = R.id.listGroup;
      RecyclerView listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }
      id = R.id.textNotFound;
      FdTextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewGroupSearchSectionBinding((ConstraintLayout) rootView, binding, listGroup,
          textNotFound);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
