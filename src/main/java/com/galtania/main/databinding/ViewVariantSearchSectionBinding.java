/*
 * Binds the variant search section, made of a ConstraintLayout root, an included title section, a
 * list of variants and a not-found text. Inflating goes through the section layout and then bind.
 * bind either returns a fully populated object or throws naming the first missing child, checked
 * in the order title, list, text.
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

public final class ViewVariantSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listVariant;

  @NonNull
  public final FdTextView textNotFound;

  private ViewVariantSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull RecyclerView listVariant, @NonNull FdTextView textNotFound) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.listVariant = listVariant;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. With attachToParent true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_variant_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantSearchSectionBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // The title child is wrapped by its own binding, so a title layout missing its own children
      // fails here, before listVariant is checked.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listVariant;
      RecyclerView listVariant = ViewBindings.findChildViewById(rootView, id);
      if (listVariant == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      FdTextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the type getRoot returns.
      return new ViewVariantSearchSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleSection, listVariant, textNotFound);
    }
    // id still holds the value set just before the failed lookup, so if listVariant alone is
    // absent the message names listVariant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
