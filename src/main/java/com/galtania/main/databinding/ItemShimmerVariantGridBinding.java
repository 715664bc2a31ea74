/*
 * Binds the item_shimmer_variant_grid layout. inflate loads it, and bind finds five required
 * children in a fixed order (guideline, imagePlaceHolder, textSubTitlePlaceHolder,
 * textTitlePlaceHolder, textVariant) before building the binding with the root cast to
 * ShimmerFrameLayout. The lookups share one id variable, so when a child is absent the exception
 * names the first one that failed, and no later child is searched.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ItemShimmerVariantGridBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * This field is typed as Guideline, so the view under this id must be a Guideline, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * The placeholders are held as plain View, so callers get no widget-specific methods on them.
     */
    @NonNull
    public final View imagePlaceHolder;

    @NonNull
    public final View textSubTitlePlaceHolder;

    @NonNull
    public final View textTitlePlaceHolder;

    @NonNull
    public final View textVariant;

    private ItemShimmerVariantGridBinding(@NonNull ShimmerFrameLayout rootView, @NonNull Guideline guideline,
            @NonNull View imagePlaceHolder, @NonNull View textSubTitlePlaceHolder,
            @NonNull View textTitlePlaceHolder, @NonNull View textVariant) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imagePlaceHolder = imagePlaceHolder;
        this.textSubTitlePlaceHolder = textSubTitlePlaceHolder;
        this.textTitlePlaceHolder = textTitlePlaceHolder;
        this.textVariant = textVariant;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerVariantGridBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerVariantGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Adding to parent happens next and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_shimmer_variant_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerVariantGridBinding bind(@NonNull View rootView) {

        int id;
        // Each failed check breaks out of this block, and that is the only way to reach its end,
        // since the success path returns inside it.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // id is reassigned before every lookup. For example, a missing textTitlePlaceHolder
            // leaves id at R.id.textTitlePlaceHolder for the message below.
            id = R.id.imagePlaceHolder;
            View imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (imagePlaceHolder == null) {
                break missingId;
            }

            id = R.id.textSubTitlePlaceHolder;
            View textSubTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (textSubTitlePlaceHolder == null) {
                break missingId;
            }

            id = R.id.textTitlePlaceHolder;
            View textTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (textTitlePlaceHolder == null) {
                break missingId;
            }

            id = R.id.textVariant;
            View textVariant = ViewBindings.findChildViewById(rootView, id);
            if (textVariant == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root that is not a
            // ShimmerFrameLayout throws ClassCastException only once the children are present.
            return new ItemShimmerVariantGridBinding((ShimmerFrameLayout) rootView, guideline,
                    imagePlaceHolder, textSubTitlePlaceHolder, textTitlePlaceHolder, textVariant);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
