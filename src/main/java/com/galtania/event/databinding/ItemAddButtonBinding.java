/*
 * Binds the item_add_button layout, a LinearLayout root with a single text view, so callers reach
 * textClaim without looking it up themselves.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ItemAddButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textClaim;

    private ItemAddButtonBinding(LinearLayout rootView, TextView textClaim) {
        this.rootView = rootView;
        this.textClaim = textClaim;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemAddButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required child there is no id to track, so the lookup and the error message
     * both use R.id.textClaim directly. The root is cast to LinearLayout only after the child is
     * found, so a wrong root type fails with ClassCastException rather than this
     * NullPointerException.
     */
    public static ItemAddButtonBinding bind(View rootView) {
        TextView textClaim = (TextView) ViewBindings.findChildViewById(rootView, R.id.textClaim);
        if (textClaim == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textClaim)));
        }
        return new ItemAddButtonBinding((LinearLayout) rootView, textClaim);
    }
}
