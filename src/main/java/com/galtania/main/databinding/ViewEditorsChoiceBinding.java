/*
 * Holds direct references to the view_editors_choice layout, whose ConstraintLayout root holds a
 * clickable image, a title row, a label, a RecyclerView and three included sub-layouts. For each
 * included sub-layout, bind finds its root as a plain View and wraps that root in the sub-layout's
 * own binding. The inflate methods create the tree and pass its root to bind, which builds the
 * holder only when all seven ids resolve and otherwise reports the first missing one.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorHomeBinding;
import com.galtania.fdcore.databinding.ViewErrorTopBinding;
import com.galtania.main.R;

public final class ViewEditorsChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so callers attach the see-more click to an image rather than to a text
   * view.
   */
  @NonNull
  public final ImageView btnSeeMoreFDBabesPicks;

  /**
   * error, errorHome and loader are binding objects for included layouts; their inner views are
   * reached through them.
   */
  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final ViewErrorHomeBinding errorHome;

  @NonNull
  public final FdTextView labelWelcome;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView listEditorsChoice;

  @NonNull
  public final ComponentLoaderBinding loader;

  private ViewEditorsChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSeeMoreFDBabesPicks, @NonNull ViewErrorTopBinding error,
      @NonNull ViewErrorHomeBinding errorHome, @NonNull FdTextView labelWelcome,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView listEditorsChoice,
      @NonNull ComponentLoaderBinding loader) {
    this.rootView = rootView;
    this.btnSeeMoreFDBabesPicks = btnSeeMoreFDBabesPicks;
    this.error = error;
    this.errorHome = errorHome;
    this.labelWelcome = labelWelcome;
    this.layoutTitle = layoutTitle;
    this.listEditorsChoice = listEditorsChoice;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams at this step; the attachToParent check
    // below does the adding and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_editors_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorsChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.btnSeeMoreFDBabesPicks;
      ImageView btnSeeMoreFDBabesPicks = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreFDBabesPicks == null) {
        break missingId;
      }

      id = R.id.error;
      // The include is fetched as a plain View by its root id and wrapped by its own bind.
      // Failures raised inside that nested bind propagate directly rather than through the
      // missingId path.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewErrorTopBinding binding_error = ViewErrorTopBinding.bind(error);

      id = R.id.errorHome;
      View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      ViewErrorHomeBinding binding_errorHome = ViewErrorHomeBinding.bind(errorHome);

      id = R.id.labelWelcome;
      FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listEditorsChoice;
      RecyclerView listEditorsChoice = ViewBindings.findChildViewById(rootView, id);
      if (listEditorsChoice == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loader = ComponentLoaderBinding.bind(loader);

      // The cast runs last, so a root that is not a ConstraintLayout throws a ClassCastException
      // only after every lookup has passed.
      return new ViewEditorsChoiceBinding((ConstraintLayout) rootView, btnSeeMoreFDBabesPicks,
          binding_error, binding_errorHome, labelWelcome, layoutTitle, listEditorsChoice,
          binding_loader);
    }
    // For example, if labelWelcome is found but layoutTitle is not, id is R.id.layoutTitle here.
    // The bindings already made for error and errorHome are then dropped, and the message names
    // only layoutTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
