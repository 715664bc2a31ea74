/*
 * Holds typed references to the item_shimmer_article_simple layout: a ShimmerFrameLayout root and
 * one required LinearLayout child, containerLoaderItem. inflate builds the layout and hands the
 * root to bind. bind looks up the child by id and throws a NullPointerException naming that id if
 * it is absent. Unlike the bindings whose root is itself a field, this root is cast only when the
 * constructor is called, after the child lookup succeeds.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ItemShimmerArticleSimpleBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout containerLoaderItem;

  private ItemShimmerArticleSimpleBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout containerLoaderItem) {
    this.rootView = rootView;
    this.containerLoaderItem = containerLoaderItem;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerArticleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerArticleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shimmer_article_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerArticleSimpleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With only one lookup, a break here always means containerLoaderItem was not found.
    missingId: {
      id = R.id.containerLoaderItem;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout containerLoaderItem = ViewBindings.findChildViewById(rootView, id);
      if (containerLoaderItem == null) {
        break missingId;
      }

      // The root cast happens only after the child was found, so a non-ShimmerFrameLayout root
      // that has this child fails here with ClassCastException.
      return new ItemShimmerArticleSimpleBinding((ShimmerFrameLayout) rootView,
          containerLoaderItem);
    }
    // Converts the id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
