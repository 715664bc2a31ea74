/*
 * Binds the editor's-choice section: a background image, an included title section and a recycler
 * list inside a ConstraintLayout root. bind resolves the background, title and list by id, and
 * takes the container field from the root itself, since the root carries that id. Both inflate
 * methods inflate detached and end in bind, and a missing id makes bind throw with that id's name.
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

public final class ViewEditorChoiceSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * Refers to the same object as rootView: findChildViewById only searches the root's children, so
   * a lookup by the root's own id would return null and wrongly fail.
   */
  @NonNull
  public final ConstraintLayout componentEditorChoice;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listEditorChoice;

  private ViewEditorChoiceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull ConstraintLayout componentEditorChoice,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull RecyclerView listEditorChoice) {
    this.rootView = rootView;
    this.background = background;
    this.componentEditorChoice = componentEditorChoice;
    this.componentTitleSection = componentTitleSection;
    this.listEditorChoice = listEditorChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorChoiceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the section detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorChoiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the section root, not the parent.
    View root = inflater.inflate(R.layout.view_editor_choice_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorChoiceSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is checked first, so a missing background is reported even if later views
      // are missing too.
      id = R.id.background;
      AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root view itself is the componentEditorChoice container.
      ConstraintLayout componentEditorChoice = (ConstraintLayout) rootView;

      // The title section is an included layout; ViewTitleSectionBinding.bind types its children
      // once it is found.
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listEditorChoice;
      RecyclerView listEditorChoice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listEditorChoice == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as componentEditorChoice, so both
      // fields hold the same ConstraintLayout.
      return new ViewEditorChoiceSectionBinding((ConstraintLayout) rootView, background,
          componentEditorChoice, binding_componentTitleSection, listEditorChoice);
    }
    // Reached only through a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
