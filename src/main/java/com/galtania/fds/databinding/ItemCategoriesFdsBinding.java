/*
 * Binds the item_categories_fds layout: a ConstraintLayout root holding a TextView for a parent
 * category and a RecyclerView for its child categories. Both inflate overloads funnel into bind,
 * which looks up the two children by id in declaration order. It then either builds the binding or
 * throws, naming the first absent id. The references are final, so the binding stays tied to the
 * one view tree it was built from.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemCategoriesFdsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listChildCategory;

    @NonNull
    public final TextView textParentCategoryValue;

    private ItemCategoriesFdsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView listChildCategory,
                                     @NonNull TextView textParentCategoryValue) {
        this.rootView = rootView;
        this.listChildCategory = listChildCategory;
        this.textParentCategoryValue = textParentCategoryValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoriesFdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoriesFdsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; the parent, when given, only
        // supplies layout params until addView below.
        View root = inflater.inflate(R.layout.item_categories_fds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoriesFdsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If listChildCategory is missing, id still holds its id when the break fires, so the
        // error names it and textParentCategoryValue is never searched.
        missingId: {
            id = R.id.listChildCategory;
            RecyclerView listChildCategory = ViewBindings.findChildViewById(rootView, id);
            if (listChildCategory == null) {
                break missingId;
            }

            id = R.id.textParentCategoryValue;
            TextView textParentCategoryValue = ViewBindings.findChildViewById(rootView, id);
            if (textParentCategoryValue == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type surfaces
            // as ClassCastException only when both ids are present.
            return new ItemCategoriesFdsBinding((ConstraintLayout) rootView, listChildCategory,
                    textParentCategoryValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
