/*
 * Binds the item_event layout. Its MaterialCardView root also serves as the containerEvent field
 * and holds an image, an address view, a name, an on-sale view and a date range text. bind takes
 * the root as the container, then resolves the five children in order; inflate inflates the layout
 * and hands its root to bind. Two fields use custom view types, so the casts in bind need the
 * layout to declare those exact classes or subclasses of them.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.components.view.FdTextDrawableOnlyTop;
import com.galtania.event.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemEventBinding implements ViewBinding {
    /**
     * Refers to the same MaterialCardView as rootView; it is not a separate child.
     */
    public final MaterialCardView containerEvent;
    public final AppCompatImageView imageEvent;
    private final MaterialCardView rootView;
    public final FdTextDrawableOnlyTop textAddress;
    public final TextView textName;
    public final FdEllipseView textOnSale;
    public final AppCompatTextView textRangeDate;

    private ItemEventBinding(MaterialCardView rootView, MaterialCardView containerEvent, AppCompatImageView imageEvent, FdTextDrawableOnlyTop textAddress, TextView textName, FdEllipseView textOnSale, AppCompatTextView textRangeDate) {
        this.rootView = rootView;
        this.containerEvent = containerEvent;
        this.imageEvent = imageEvent;
        this.textAddress = textAddress;
        this.textName = textName;
        this.textOnSale = textOnSale;
        this.textRangeDate = textRangeDate;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment depends only on attachToParent and is done by an explicit addView, which needs a
     * non-null parent.
     */
    public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEventBinding bind(View rootView) {
        // The root card doubles as containerEvent
        MaterialCardView containerEvent = (MaterialCardView) rootView;
        // The cast above runs before any lookup, so a root that is not a MaterialCardView fails
        // with ClassCastException before any missing child could be reported.
        int id = R.id.imageEvent;
        AppCompatImageView imageEvent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageEvent != null) {
            id = R.id.textAddress;
            FdTextDrawableOnlyTop textAddress = (FdTextDrawableOnlyTop) ViewBindings.findChildViewById(rootView, id);
            if (textAddress != null) {
                id = R.id.textName;
                TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textName != null) {
                    id = R.id.textOnSale;
                    FdEllipseView textOnSale = (FdEllipseView) ViewBindings.findChildViewById(rootView, id);
                    if (textOnSale != null) {
                        id = R.id.textRangeDate;
                        AppCompatTextView textRangeDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (textRangeDate != null) {
                            // containerEvent is passed as both the root and the field, so
                            // getRoot() and containerEvent return one object. A click listener set
                            // on either one is set on the same card.
                            return new ItemEventBinding(containerEvent, containerEvent, imageEvent, textAddress, textName, textOnSale, textRangeDate);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
