/*
 * Binds the editorial main section layout to typed fields. Either inflate overload builds the tree
 * from R.layout.view_editorial_main_section and passes the root to bind. bind resolves the
 * background image, the title section and the list by id, then returns one holder with final
 * fields. The title section is wrapped in its own ViewTitleSectionBinding, so its inner views are
 * reached through that nested object.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewEditorialMainSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listEditorial;

  private ViewEditorialMainSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull RecyclerView listEditorial) {
    this.rootView = rootView;
    this.background = background;
    this.componentTitleSection = componentTitleSection;
    this.listEditorial = listEditorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorialMainSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorialMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The add happens just below, and only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_editorial_main_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorialMainSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break at the first null, while id still holds that lookup's value.
    // If listEditorial is absent, the message names the listEditorial id, and any later id is not
    // checked.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listEditorial;
      RecyclerView listEditorial = ViewBindings.findChildViewById(rootView, id);
      if (listEditorial == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ViewEditorialMainSectionBinding((ConstraintLayout) rootView, background,
          binding_componentTitleSection, listEditorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
