/*
 * Maps the view_wishlist layout onto typed fields: the wishlist RecyclerView plus five included
 * layouts for the empty, error, bottom-error, full-screen loader and bottom loader states. Each
 * included layout is exposed as its own nested binding rather than a bare view. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks children up in a fixed order
 * and wraps each included view as soon as it is found. It returns only when all six are present
 * and otherwise throws with the name of the missing one.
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

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ComponentEmptyBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewErrorBottomBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next three fields, plus loaderBottom, are nested bindings built from included
   * layouts; only listWishlist is a plain view.
   */
  @NonNull
  public final ComponentEmptyBinding layoutEmptyWishList;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listWishlist;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  private ViewWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentEmptyBinding layoutEmptyWishList, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewErrorBottomBinding layoutErrorBottom, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull RecyclerView listWishlist, @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.layoutEmptyWishList = layoutEmptyWishList;
    this.layoutError = layoutError;
    this.layoutErrorBottom = layoutErrorBottom;
    this.layoutLoader = layoutLoader;
    this.listWishlist = listWishlist;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // A ConstraintLayout because bind casts the supplied root to that type, so a different root
    // type fails with ClassCastException there.
    return rootView;
  }

  @NonNull
  public static ViewWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent, when given, only supplies layout
    // parameters, and addView attaches it afterwards. A true attachToParent with a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.view_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.layoutEmptyWishList;
      View layoutEmptyWishList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWishList == null) {
        break missingId;
      }
      // Bindings are created as each view is found, so if a later child such as listWishlist is
      // missing, the ones already built are simply dropped when control breaks out.
      ComponentEmptyBinding binding_layoutEmptyWishList = ComponentEmptyBinding.bind(layoutEmptyWishList);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutErrorBottom;
      View layoutErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBottom == null) {
        break missingId;
      }
      ViewErrorBottomBinding binding_layoutErrorBottom = ViewErrorBottomBinding.bind(layoutErrorBottom);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.listWishlist;
      RecyclerView listWishlist = ViewBindings.findChildViewById(rootView, id);
      if (listWishlist == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      // With all six children found, the constructor receives the five nested bindings and the
      // list, in that order.
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      return new ViewWishlistBinding((ConstraintLayout) rootView, binding_layoutEmptyWishList,
          binding_layoutError, binding_layoutErrorBottom, binding_layoutLoader, listWishlist,
          binding_loaderBottom);
    }
    // Only reached through a break; id keeps the value that failed, so getResourceName yields its
    // full name, and a missing layoutErrorBottom puts that entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
