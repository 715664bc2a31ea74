/*
 * Binds the item_business_partner layout, a CardView root with two images and a text view. bind
 * checks imageBusinessPartner, imageMore and textBusinessPartner in that order and builds the
 * binding only when all three are present. inflate inflates the layout and calls bind.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ItemBusinessPartnerBinding implements ViewBinding {
    public final ImageView imageBusinessPartner;
    public final ImageView imageMore;
    private final CardView rootView;
    public final TextView textBusinessPartner;

    private ItemBusinessPartnerBinding(CardView rootView, ImageView imageBusinessPartner, ImageView imageMore, TextView textBusinessPartner) {
        this.rootView = rootView;
        this.imageBusinessPartner = imageBusinessPartner;
        this.imageMore = imageMore;
        this.textBusinessPartner = textBusinessPartner;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemBusinessPartnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws. With a non-null parent and
     * false, parent only provides layout params for the root.
     */
    public static ItemBusinessPartnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_business_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBusinessPartnerBinding bind(View rootView) {
        // If imageMore is the first missing child, id was last set to R.id.imageMore, so the
        // exception names imageMore even when textBusinessPartner is missing too.
        int id = R.id.imageBusinessPartner;
        ImageView imageBusinessPartner = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageBusinessPartner != null) {
            id = R.id.imageMore;
            ImageView imageMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageMore != null) {
                id = R.id.textBusinessPartner;
                TextView textBusinessPartner = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textBusinessPartner != null) {
                    // The unchecked cast means the layout root must be a CardView for this call to
                    // succeed.
                    return new ItemBusinessPartnerBinding((CardView) rootView, imageBusinessPartner, imageMore, textBusinessPartner);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
