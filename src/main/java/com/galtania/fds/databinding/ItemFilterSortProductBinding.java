/*
 * Binds the item_filter_sort_product layout: a ConstraintLayout root with filter and sort title
 * TextViews, a divider, and indicator views for filter and sort. Inflation through either overload
 * ends in bind, which resolves five children by id in a fixed order. bind then passes them, with
 * the cast root, to the private constructor. The first child that cannot be found ends the search
 * and is reported by resource name in a NullPointerException, so a binding exists only when every
 * view is present.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemFilterSortProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textFilterTitle;

    @NonNull
    public final TextView textSortTitle;

    /**
     * Typed as plain View, so callers get only base View methods unless they cast.
     */
    @NonNull
    public final View viewDividerMid;

    /**
     * Kept apart from viewIndicatorSort; this class sets no visibility on either, so any switching
     * between them happens in the caller.
     */
    @NonNull
    public final View viewIndicatorFilter;

    @NonNull
    public final View viewIndicatorSort;

    private ItemFilterSortProductBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView textFilterTitle,
                                         @NonNull TextView textSortTitle,
                                         @NonNull View viewDividerMid,
                                         @NonNull View viewIndicatorFilter,
                                         @NonNull View viewIndicatorSort) {
        this.rootView = rootView;
        this.textFilterTitle = textFilterTitle;
        this.textSortTitle = textSortTitle;
        this.viewDividerMid = viewDividerMid;
        this.viewIndicatorFilter = viewIndicatorFilter;
        this.viewIndicatorSort = viewIndicatorSort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterSortProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterSortProductBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated with attachToRoot false so the method gets the item root back; attaching, when
        // requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_sort_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSortProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The search order is the two titles, the divider, then the two indicators. A tree missing
        // both viewDividerMid and viewIndicatorSort reports viewDividerMid, since the break leaves
        // id at the first failure.
        missingId: {
            id = R.id.textFilterTitle;
            TextView textFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFilterTitle == null) {
                break missingId;
            }

            id = R.id.textSortTitle;
            TextView textSortTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSortTitle == null) {
                break missingId;
            }

            id = R.id.viewDividerMid;
            View viewDividerMid = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerMid == null) {
                break missingId;
            }

            id = R.id.viewIndicatorFilter;
            View viewIndicatorFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicatorFilter == null) {
                break missingId;
            }

            id = R.id.viewIndicatorSort;
            View viewIndicatorSort = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicatorSort == null) {
                break missingId;
            }

            // The root is cast last, after all five lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemFilterSortProductBinding((ConstraintLayout) rootView, textFilterTitle,
                    textSortTitle, viewDividerMid, viewIndicatorFilter, viewIndicatorSort);
        }
        // getResourceName converts the stored int id to its package:type/entry name for the
        // message; it throws Resources.NotFoundException if the view's resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
