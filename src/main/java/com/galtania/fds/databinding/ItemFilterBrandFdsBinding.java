/*
 * Binds the item_filter_brand_fds layout: a LinearLayout root holding an AppCompatCheckBox and a
 * TextView for one filter entry. Both inflate overloads end in bind. bind looks up the checkbox,
 * aliases the root as containerFilter, then looks up the text, throwing a NullPointerException
 * that names the first missing id. The fields are final, and rootView and containerFilter always
 * refer to the same LinearLayout.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemFilterBrandFdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkboxFilter;

    /**
     * Same object as rootView; besides getRoot, this public field is the other way to reach the
     * root.
     */
    @NonNull
    public final LinearLayout containerFilter;

    @NonNull
    public final TextView textFilterNameValue;

    private ItemFilterBrandFdsBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatCheckBox checkboxFilter,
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
    public static ItemFilterBrandFdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBrandFdsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_brand_fds, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException, so pass
        // a parent whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBrandFdsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // For example, a tree with the checkbox but no text view sets id to the checkbox id and
        // finds it. It then sets id to textFilterNameValue and breaks, so the message names
        // textFilterNameValue.
        missingId: {
            id = R.id.checkboxFilter;
            AppCompatCheckBox checkboxFilter = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFilter == null) {
                break missingId;
            }

            // Taken from the root by cast, not searched for, so it cannot be missing; a
            // non-LinearLayout root throws ClassCastException here, before textFilterNameValue is
            // looked up.
            LinearLayout containerFilter = (LinearLayout) rootView;

            id = R.id.textFilterNameValue;
            TextView textFilterNameValue = ViewBindings.findChildViewById(rootView, id);
            if (textFilterNameValue == null) {
                break missingId;
            }

            return new ItemFilterBrandFdsBinding((LinearLayout) rootView, checkboxFilter,
                    containerFilter, textFilterNameValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
