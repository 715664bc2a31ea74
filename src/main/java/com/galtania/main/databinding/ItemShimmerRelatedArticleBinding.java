/*
 * Holds typed references to the item_shimmer_related_article layout: a ShimmerFrameLayout root and
 * one required LinearLayout child, shimmerRelatedArticle. inflate builds the layout and hands its
 * root to bind. bind looks up that child by id and passes both views to the private constructor.
 * If the child is missing, bind throws a NullPointerException that names the id.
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

public final class ItemShimmerRelatedArticleBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout shimmerRelatedArticle;

  private ItemShimmerRelatedArticleBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout shimmerRelatedArticle) {
    this.rootView = rootView;
    this.shimmerRelatedArticle = shimmerRelatedArticle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerRelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true fails at addView if
    // parent is null.
    View root = inflater.inflate(R.layout.item_shimmer_related_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerRelatedArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Only one lookup runs, so a break here always names shimmerRelatedArticle.
    missingId: {
      id = R.id.shimmerRelatedArticle;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment, rather than being reported as missing.
      LinearLayout shimmerRelatedArticle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRelatedArticle == null) {
        break missingId;
      }

      // Reached only after the child was found. The root cast then throws ClassCastException if
      // the root is not a ShimmerFrameLayout.
      return new ItemShimmerRelatedArticleBinding((ShimmerFrameLayout) rootView,
          shimmerRelatedArticle);
    }
    // getResourceName turns the id into its package:type/entry form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
