/*
 * Binds the item_tag_wishlist layout. inflate loads it, and bind finds layoutHashtag, a
 * RelativeLayout, and then textHashtag, an FdTextView, under the LinearLayout root. The lookups
 * run in that order, and the first one missing ends bind with a NullPointerException naming that
 * view's resource.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemTagWishlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed as RelativeLayout, so a view of another type under this id fails the
     * cast when assigned in bind.
     */
    @NonNull
    public final RelativeLayout layoutHashtag;

    @NonNull
    public final FdTextView textHashtag;

    private ItemTagWishlistBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutHashtag,
            @NonNull FdTextView textHashtag) {
        this.rootView = rootView;
        this.layoutHashtag = layoutHashtag;
        this.textHashtag = textHashtag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagWishlistBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagWishlistBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the root is added to parent here rather than by the inflater,
        // so parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_tag_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagWishlistBinding bind(@NonNull View rootView) {

        int id;
        // If layoutHashtag is missing, the block is left at once and textHashtag is never
        // searched, so the message names layoutHashtag even when both are absent.
        missingId: {
            id = R.id.layoutHashtag;
            RelativeLayout layoutHashtag = ViewBindings.findChildViewById(rootView, id);
            if (layoutHashtag == null) {
                break missingId;
            }

            id = R.id.textHashtag;
            FdTextView textHashtag = ViewBindings.findChildViewById(rootView, id);
            if (textHashtag == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found.
            return new ItemTagWishlistBinding((LinearLayout) rootView, layoutHashtag, textHashtag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
