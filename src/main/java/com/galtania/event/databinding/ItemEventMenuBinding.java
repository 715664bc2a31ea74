/*
 * Binds the item_event_menu layout, a ConstraintLayout root with a menu image and two text views,
 * so code that uses the row reads them from fields. bind finds imageMenu, textDescMenu and
 * textMenu in that order and builds the binding only if all three exist. inflate inflates the
 * layout and calls bind.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ItemEventMenuBinding implements ViewBinding {
    public final ImageView imageMenu;
    private final ConstraintLayout rootView;
    public final TextView textDescMenu;
    public final TextView textMenu;

    private ItemEventMenuBinding(ConstraintLayout rootView, ImageView imageMenu, TextView textDescMenu, TextView textMenu) {
        this.rootView = rootView;
        this.imageMenu = imageMenu;
        this.textDescMenu = textDescMenu;
        this.textMenu = textMenu;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemEventMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params. A null parent with attachToParent true
     * throws at addView.
     */
    public static ItemEventMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEventMenuBinding bind(View rootView) {
        // If textDescMenu is missing, id already holds R.id.textDescMenu when the check fails, so
        // the exception names that view and textMenu is never looked up.
        int id = R.id.imageMenu;
        ImageView imageMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageMenu != null) {
            id = R.id.textDescMenu;
            TextView textDescMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDescMenu != null) {
                id = R.id.textMenu;
                TextView textMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textMenu != null) {
                    // The root is cast only here, after every child has been found.
                    return new ItemEventMenuBinding((ConstraintLayout) rootView, imageMenu, textDescMenu, textMenu);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
