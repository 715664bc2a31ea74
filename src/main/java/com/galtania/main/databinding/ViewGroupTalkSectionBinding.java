/*
 * Binds the view_group_talk_section layout to typed fields: a background image, a nested
 * title-section binding and a RecyclerView, all inside a ConstraintLayout root. Callers get an
 * instance from one of the inflate overloads, which inflate and then call bind, or from bind on a
 * view they already have. bind checks the children in declaration order and throws before a
 * partially filled object can be built.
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

public final class ViewGroupTalkSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listGroup;

  private ViewGroupTalkSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull ViewTitleSectionBinding componentTitleSection, @NonNull RecyclerView listGroup) {
    this.rootView = rootView;
    this.background = background;
    this.componentTitleSection = componentTitleSection;
    this.listGroup = listGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupTalkSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupTalkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_talk_section, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps the return value the layout root; a
      // true flag with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupTalkSectionBinding bind(@NonNull View rootView) {
    int id;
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
      // The title section is its own layout, so the found view is wrapped in a
      // ViewTitleSectionBinding and exposed as a nested binding rather than a raw View.
      ViewTitleSectionBinding binding = ViewTitleSectionBinding.bind(componentTitleSection);
      id = R.id.listGroup;
      RecyclerView listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }
      return new ViewGroupTalkSectionBinding((ConstraintLayout) rootView, background, binding,
          listGroup);
    }
    // Reached only by a break; getResourceName turns the failed int ID into its package:type/entry
    // name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
