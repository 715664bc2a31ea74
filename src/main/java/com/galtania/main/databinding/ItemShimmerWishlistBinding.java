/*
 * Binds the item_shimmer_wishlist layout, which has a ConstraintLayout root. inflate loads it, and
 * bind looks up imagePhoto, layoutContent and layoutIconReview in that order, stopping at the
 * first one missing and throwing with its resource name. layoutParent is not looked up: it is the
 * root itself, so it and getRoot return the same view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemShimmerWishlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View imagePhoto;

    /**
     * This field is declared as LinearLayout, so the view with this id must be one, and any other
     * type fails the cast on assignment.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final View layoutIconReview;

    @NonNull
    public final ConstraintLayout layoutParent;

    private ItemShimmerWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull View imagePhoto,
            @NonNull LinearLayout layoutContent, @NonNull View layoutIconReview,
            @NonNull ConstraintLayout layoutParent) {
        this.rootView = rootView;
        this.imagePhoto = imagePhoto;
        this.layoutContent = layoutContent;
        this.layoutIconReview = layoutIconReview;
        this.layoutParent = layoutParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerWishlistBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerWishlistBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params during inflation, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_shimmer_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerWishlistBinding bind(@NonNull View rootView) {

        int id;
        // A break from this block skips the return, so the code after it runs only for a missing
        // child, with id naming that child.
        missingId: {
            id = R.id.imagePhoto;
            View imagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutIconReview;
            View layoutIconReview = ViewBindings.findChildViewById(rootView, id);
            if (layoutIconReview == null) {
                break missingId;
            }

            // The root is cast twice, here and in the constructor call, both times to
            // ConstraintLayout, and a root of another type throws ClassCastException.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            return new ItemShimmerWishlistBinding((ConstraintLayout) rootView, imagePhoto, layoutContent,
                    layoutIconReview, layoutParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
