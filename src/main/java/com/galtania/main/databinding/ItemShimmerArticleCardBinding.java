/*
 * Wraps the item_shimmer_article_card layout and exposes only its root ShimmerFrameLayout, because
 * there are no named child views to look up. inflate creates the view, optionally adds it to a
 * parent, and calls bind, which checks and casts the root.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ItemShimmerArticleCardBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemShimmerArticleCardBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_shimmer_article_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerArticleCardBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would otherwise accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShimmerFrameLayout.
    return new ItemShimmerArticleCardBinding((ShimmerFrameLayout) rootView);
  }
}
