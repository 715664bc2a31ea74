/*
 * Wraps the item_shimmer_try_review layout, whose root is a ShimmerFrameLayout with no child
 * looked up by id, so bind only checks and casts the root. inflate loads the layout and hands it
 * to bind, and both the private root and shimmerTryReview end up as the same view.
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

public final class ItemShimmerTryReviewBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerTryReview;

    private ItemShimmerTryReviewBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerTryReview) {
        this.rootView = rootView;
        this.shimmerTryReview = shimmerTryReview;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerTryReviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerTryReviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the root is added to parent here, so parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.item_shimmer_try_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerTryReviewBinding bind(@NonNull View rootView) {
        // The explicit null check gives a clear "rootView" message, since the @NonNull annotation
        // alone does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a ShimmerFrameLayout,
        // and the same reference then fills both fields.
        ShimmerFrameLayout rootView2 = (ShimmerFrameLayout) rootView;
        ShimmerFrameLayout shimmerTryReview = rootView2;

        return new ItemShimmerTryReviewBinding(rootView2, shimmerTryReview);
    }
}
