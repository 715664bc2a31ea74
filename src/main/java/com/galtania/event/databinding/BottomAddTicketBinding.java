/*
 * Holds typed references to the views of the bottom_add_ticket layout: a LinearLayout root with a
 * claim button, a code input and two text views. inflate builds the layout and passes its root to
 * bind, and bind can also be called on its own on an existing tree. bind looks up every required
 * child before calling the private constructor, so any instance it returns has all four fields
 * non-null.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class BottomAddTicketBinding implements ViewBinding {
    public final AppCompatButton buttonClaim;
    public final AppCompatEditText inputCode;
    private final LinearLayout rootView;
    public final TextView textDesc;
    public final TextView textTitle;

    private BottomAddTicketBinding(LinearLayout rootView, AppCompatButton buttonClaim, AppCompatEditText inputCode, TextView textDesc, TextView textTitle) {
        this.rootView = rootView;
        this.buttonClaim = buttonClaim;
        this.inputCode = inputCode;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomAddTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach the root. It is added by hand only when attachToParent
     * is true, so parent must then be non-null or addView throws.
     */
    public static BottomAddTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_add_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomAddTicketBinding bind(View rootView) {
        // id is overwritten before each lookup, so when a check fails it still holds the id of the
        // first missing view. If inputCode is absent, the exception ends with the resource name of
        // inputCode.
        int id = R.id.buttonClaim;
        AppCompatButton buttonClaim = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonClaim != null) {
            id = R.id.inputCode;
            AppCompatEditText inputCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputCode != null) {
                id = R.id.textDesc;
                TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textDesc != null) {
                    id = R.id.textTitle;
                    TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textTitle != null) {
                        return new BottomAddTicketBinding((LinearLayout) rootView, buttonClaim, inputCode, textDesc, textTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
