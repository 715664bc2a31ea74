/*
 * Binds the item_sticky_button_product layout, whose root is a LinearLayout holding two
 * AppCompatButtons and an ImageButton. inflate loads the layout, and bind finds buttonAddReview,
 * buttonAddToCart and imageProductWishlist in that order. The first one absent stops the lookups
 * and makes bind throw with its resource name, so a returned binding always has all three.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemStickyButtonProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton buttonAddReview;

    @NonNull
    public final AppCompatButton buttonAddToCart;

    /**
     * Unlike the two AppCompatButton fields, this one is typed as ImageButton, so the view under
     * this id must be an ImageButton or the assignment fails with ClassCastException.
     */
    @NonNull
    public final ImageButton imageProductWishlist;

    private ItemStickyButtonProductBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonAddReview, @NonNull AppCompatButton buttonAddToCart,
            @NonNull ImageButton imageProductWishlist) {
        this.rootView = rootView;
        this.buttonAddReview = buttonAddReview;
        this.buttonAddToCart = buttonAddToCart;
        this.imageProductWishlist = imageProductWishlist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickyButtonProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickyButtonProductBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params. The root is added to parent below, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_sticky_button_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickyButtonProductBinding bind(@NonNull View rootView) {

        int id;
        // Every check breaks out of this block on null, and only the return inside it avoids the
        // exception path.
        missingId: {
            id = R.id.buttonAddReview;
            AppCompatButton buttonAddReview = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddReview == null) {
                break missingId;
            }

            id = R.id.buttonAddToCart;
            AppCompatButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddToCart == null) {
                break missingId;
            }

            id = R.id.imageProductWishlist;
            ImageButton imageProductWishlist = ViewBindings.findChildViewById(rootView, id);
            if (imageProductWishlist == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, after all three children are found.
            return new ItemStickyButtonProductBinding((LinearLayout) rootView, buttonAddReview,
                    buttonAddToCart, imageProductWishlist);
        }
        // For example, if only imageProductWishlist is missing, id still holds
        // R.id.imageProductWishlist and its name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
