/*
 * Gives typed access to the view_product_editor_section layout: a background image, an included
 * title section and a RecyclerView. The root is exposed twice, as getRoot and as
 * componentProductEditor. inflate creates the tree and calls bind, which finds the children in
 * order, wraps the title section in its own binding and then builds the instance. A missing child
 * makes bind throw with that child's name.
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

public final class ViewProductEditorSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * This holds the same object as rootView, so changing it changes the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout componentProductEditor;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listProductEditor;

  /**
   * Only bind calls this, and it passes the root as both rootView and componentProductEditor.
   */
  private ViewProductEditorSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull ConstraintLayout componentProductEditor,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull RecyclerView listProductEditor) {
    this.rootView = rootView;
    this.background = background;
    this.componentProductEditor = componentProductEditor;
    this.componentTitleSection = componentTitleSection;
    this.listProductEditor = listProductEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductEditorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductEditorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root returned here is this layout's own root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_product_editor_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductEditorSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // If background is absent, the search stops at once and the message names background.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root view itself is the product editor component.
      ConstraintLayout componentProductEditor = (ConstraintLayout) rootView;

      // componentProductEditor is obtained without a lookup, so no id is stored for it. A root of
      // the wrong type fails with a ClassCastException, not with the missing-view message.
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // The title section view is wrapped at once, so the field gives access to that layout's
      // children.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listProductEditor;
      RecyclerView listProductEditor = ViewBindings.findChildViewById(rootView, id);
      if (listProductEditor == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the componentProductEditor arguments.
      return new ViewProductEditorSectionBinding((ConstraintLayout) rootView, background,
          componentProductEditor, binding_componentTitleSection, listProductEditor);
    }
    // Only reached through a break. id still holds the first missing child, either background,
    // componentTitleSection or listProductEditor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
