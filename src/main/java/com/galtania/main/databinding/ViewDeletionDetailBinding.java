/*
 * Joins the deactivate section, the delete section and a loader under one FrameLayout root. Each
 * child is found by id and then wrapped by its own binding class, so one object gives access to
 * all three nested layouts. Because the deactivate and delete bindings check their own six
 * children, bind can fail on a view deep inside a section as well as on a missing section.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewDeletionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the deactivate section, created from the view found under the
   * layoutDeletionDeactive id.
   */
  @NonNull
  public final ViewDeletionDeactiveBinding layoutDeletionDeactive;

  @NonNull
  public final ViewDeletionDeleteBinding layoutDeletionDelete;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  /**
   * Private, so instances exist only after bind has found and wrapped all three sections.
   */
  private ViewDeletionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ViewDeletionDeactiveBinding layoutDeletionDeactive,
      @NonNull ViewDeletionDeleteBinding layoutDeletionDelete,
      @NonNull ViewLoaderBinding layoutLoader) {
    this.rootView = rootView;
    this.layoutDeletionDeactive = layoutDeletionDeactive;
    this.layoutDeletionDelete = layoutDeletionDelete;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeletionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeletionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView attach, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_deletion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeletionDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id is set before each lookup so a break reports the section that was not found, in the
    // order deactive, delete, loader.
    missingId: {
      id = R.id.layoutDeletionDeactive;
      View layoutDeletionDeactive = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeletionDeactive == null) {
        break missingId;
      }
      // ViewDeletionDeactiveBinding.bind throws its own NullPointerException if any of its six
      // children is missing. The exception then names that inner id, not layoutDeletionDeactive,
      // and the delete section is never looked up.
      ViewDeletionDeactiveBinding binding_layoutDeletionDeactive = ViewDeletionDeactiveBinding.bind(layoutDeletionDeactive);

      id = R.id.layoutDeletionDelete;
      View layoutDeletionDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeletionDelete == null) {
        break missingId;
      }
      ViewDeletionDeleteBinding binding_layoutDeletionDelete = ViewDeletionDeleteBinding.bind(layoutDeletionDelete);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      // The root must be a FrameLayout, since getRoot returns that type; any other root fails this
      // cast.
      return new ViewDeletionDetailBinding((FrameLayout) rootView, binding_layoutDeletionDeactive,
          binding_layoutDeletionDelete, binding_layoutLoader);
    }
    // Only a missing section reaches this point. Failures inside the nested bindings throw from
    // their own bind methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
