/*
 * Holds typed references to the item_shimmer_related_topic layout: a ShimmerFrameLayout root and
 * one required ConstraintLayout child, shimmerRelatedTopic. inflate builds the layout and passes
 * its root to bind. bind finds that child by id before it casts the root and constructs the
 * binding. A missing child produces a NullPointerException carrying the child's resource name.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ItemShimmerRelatedTopicBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout shimmerRelatedTopic;

  private ItemShimmerRelatedTopicBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout shimmerRelatedTopic) {
    this.rootView = rootView;
    this.shimmerRelatedTopic = shimmerRelatedTopic;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerRelatedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerRelatedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView below does the
    // attaching. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shimmer_related_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerRelatedTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With a single lookup, leaving this block by break always means shimmerRelatedTopic was not
    // found.
    missingId: {
      id = R.id.shimmerRelatedTopic;
      // A view with this id that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout shimmerRelatedTopic = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRelatedTopic == null) {
        break missingId;
      }

      // The root cast runs only after the child lookup succeeds, and it throws ClassCastException
      // unless the root is a ShimmerFrameLayout.
      return new ItemShimmerRelatedTopicBinding((ShimmerFrameLayout) rootView, shimmerRelatedTopic);
    }
    // Resolves the missing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
