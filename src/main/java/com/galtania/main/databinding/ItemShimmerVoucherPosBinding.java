/*
 * Binds the item_shimmer_voucher_pos layout, whose root is a CardView with no children exposed, so
 * the binding holds only the root that getRoot returns. inflate loads the layout and passes it to
 * bind, which null-checks and casts it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtania.main.R;

public final class ItemShimmerVoucherPosBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemShimmerVoucherPosBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerVoucherPosBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerVoucherPosBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true the root is added to parent, which then must not be null.
        View root = inflater.inflate(R.layout.item_shimmer_voucher_pos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerVoucherPosBinding bind(@NonNull View rootView) {
        // Throws with the message "rootView" for a null argument, as @NonNull is not enforced at
        // run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        CardView rootView2 = (CardView) rootView;

        return new ItemShimmerVoucherPosBinding(rootView2);
    }
}
