/*
 * Binds the item_size_product layout. inflate loads it, and bind finds the single required
 * RadioButton itemState beneath the ConstraintLayout root. If itemState is absent, bind throws a
 * NullPointerException naming its resource instead of returning a binding.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemSizeProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as RadioButton, so a view of another type under this id fails the cast
     * on assignment.
     */
    @NonNull
    public final RadioButton itemState;

    private ItemSizeProductBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton itemState) {
        this.rootView = rootView;
        this.itemState = itemState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSizeProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSizeProductBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater give the root matching layout params. Attaching is done
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_size_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSizeProductBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.itemState;
            RadioButton itemState = ViewBindings.findChildViewById(rootView, id);
            if (itemState == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after itemState is found.
            return new ItemSizeProductBinding((ConstraintLayout) rootView, itemState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
