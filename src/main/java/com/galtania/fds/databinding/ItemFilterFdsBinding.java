/*
 * Binds the item_filter_fds layout: a LinearLayout root holding an FdCheckBox and a TextView for
 * one filter option. Inflating through either overload leads to bind. bind finds the checkbox,
 * reuses the root as containerFilter, then finds the text view, and stops with a
 * NullPointerException naming the first absent id. rootView and containerFilter therefore always
 * hold the same LinearLayout.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckBox;
import com.galtania.fds.R;

public final class ItemFilterFdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FdCheckBox, so the generic lookup in bind is cast on assignment; a view with this
     * id of another type throws ClassCastException there.
     */
    @NonNull
    public final FdCheckBox checkboxFilter;

    @NonNull
    public final LinearLayout containerFilter;

    @NonNull
    public final TextView textFilterNameValue;

    private ItemFilterFdsBinding(@NonNull LinearLayout rootView, @NonNull FdCheckBox checkboxFilter,
                                 @NonNull LinearLayout containerFilter,
                                 @NonNull TextView textFilterNameValue) {
        this.rootView = rootView;
        this.checkboxFilter = checkboxFilter;
        this.containerFilter = containerFilter;
        this.textFilterNameValue = textFilterNameValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterFdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterFdsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, while a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_filter_fds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterFdsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.checkboxFilter;
            FdCheckBox checkboxFilter = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFilter == null) {
                break missingId;
            }

            // Same object as rootView, taken without an id lookup, so this step can fail only by
            // ClassCastException on a non-LinearLayout root.
            LinearLayout containerFilter = (LinearLayout) rootView;

            id = R.id.textFilterNameValue;
            TextView textFilterNameValue = ViewBindings.findChildViewById(rootView, id);
            if (textFilterNameValue == null) {
                break missingId;
            }

            // Reached only after both lookups succeed, so every argument is non-null here.
            return new ItemFilterFdsBinding((LinearLayout) rootView, checkboxFilter,
                    containerFilter, textFilterNameValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
