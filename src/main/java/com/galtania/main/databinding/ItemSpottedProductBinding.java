/*
 * Binds the item_spotted_product layout. inflate loads it, and bind casts the root to
 * ConstraintLayout, then looks up imageSpotted and textViewAll in that order, throwing for the
 * first one missing. containerSpotted is not a separate child but the root itself, so it and
 * getRoot return the same view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemSpottedProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerSpotted;

    @NonNull
    public final ImageView imageSpotted;

    @NonNull
    public final TextView textViewAll;

    private ItemSpottedProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerSpotted, @NonNull ImageView imageSpotted,
            @NonNull TextView textViewAll) {
        this.rootView = rootView;
        this.containerSpotted = containerSpotted;
        this.imageSpotted = imageSpotted;
        this.textViewAll = textViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpottedProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpottedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the root is added to it here
        // rather than by the inflater.
        View root = inflater.inflate(R.layout.item_spotted_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpottedProductBinding bind(@NonNull View rootView) {

        // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if both children exist.
        ConstraintLayout containerSpotted = (ConstraintLayout) rootView;

        int id;
        // id is left at the last lookup attempted, so the exception after the block names the
        // child that was not found.
        missingId: {
            id = R.id.imageSpotted;
            ImageView imageSpotted = ViewBindings.findChildViewById(rootView, id);
            if (imageSpotted == null) {
                break missingId;
            }

            id = R.id.textViewAll;
            TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewAll == null) {
                break missingId;
            }

            // Both uses of rootView refer to the same object, so containerSpotted and rootView
            // share one identity.
            return new ItemSpottedProductBinding((ConstraintLayout) rootView, containerSpotted,
                    imageSpotted, textViewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
