/*
 * Maps the view_variant layout onto typed fields, so callers can reach its add-review button,
 * scroll-to-top button, review container, detail list and bottom loader without further lookups.
 * Both inflate overloads build the layout and then hand the root to bind, which finds each child
 * by id and constructs the instance. A view inflated elsewhere can also be passed to bind
 * directly. If any child is absent, bind throws rather than returning a partly filled binding.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.main.R;

public final class ViewVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddReview;

  @NonNull
  public final ImageButton buttonUpToTop;

  @NonNull
  public final LinearLayout containerButtonReview;

  @NonNull
  public final RecyclerView listDetail;

  /**
   * Holds a nested binding rather than a raw view, so the loader's inner views are reached through
   * its own fields.
   */
  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  private ViewVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddReview, @NonNull ImageButton buttonUpToTop,
      @NonNull LinearLayout containerButtonReview, @NonNull RecyclerView listDetail,
      @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.buttonAddReview = buttonAddReview;
    this.buttonUpToTop = buttonUpToTop;
    this.containerButtonReview = containerButtonReview;
    this.listDetail = listDetail;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout because bind casts the given view to it; a
    // view_variant whose root is another type fails with ClassCastException inside bind.
    return rootView;
  }

  @NonNull
  public static ViewVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the layout parameters from the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate never attaches on its own, while a non-null
    // parent still supplies the generated layout parameters; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.view_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.buttonAddReview;
      AppCompatButton buttonAddReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddReview == null) {
        break missingId;
      }

      id = R.id.buttonUpToTop;
      ImageButton buttonUpToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpToTop == null) {
        break missingId;
      }

      id = R.id.containerButtonReview;
      LinearLayout containerButtonReview = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonReview == null) {
        break missingId;
      }

      id = R.id.listDetail;
      RecyclerView listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      // The found view is wrapped with ComponentLoaderBinding.bind, which resolves the loader's
      // own children within that subview.
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      return new ViewVariantBinding((ConstraintLayout) rootView, buttonAddReview, buttonUpToTop,
          containerButtonReview, listDetail, binding_loaderBottom);
    }
    // Only reached through a break, with id still set to the lookup that failed; getResourceName
    // turns it into the full package:type/entry name, so a missing listDetail puts its entry name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
