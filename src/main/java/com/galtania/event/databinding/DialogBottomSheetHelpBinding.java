/*
 * Exposes the views of the dialog_bottom_sheet_help layout: a ConstraintLayout root with a close
 * image, three LinearLayout containers, four text views and three plain View borders. bind
 * resolves all eleven children in one fixed order, nesting each check inside the previous one.
 * Only the innermost branch constructs the binding, and every other path reaches the single throw
 * at the end. inflate inflates the layout and leaves the rest to bind.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class DialogBottomSheetHelpBinding implements ViewBinding {
    public final LinearLayout containerEmail;
    public final LinearLayout containerHelp;
    public final LinearLayout containerWhatsapp;
    public final ImageView imageClose;
    /**
     * Private; callers reach the root through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView textEmail;
    public final TextView textHelp;
    public final TextView textHelpCenter;
    public final TextView textWhatsapp;
    /**
     * The three border fields are typed as plain View, so callers get only View methods on them
     * unless they cast.
     */
    public final View viewBorderEmail;
    public final View viewBorderHelp;
    public final View viewBorderTop;

    private DialogBottomSheetHelpBinding(ConstraintLayout rootView, LinearLayout containerEmail, LinearLayout containerHelp, LinearLayout containerWhatsapp, ImageView imageClose, TextView textEmail, TextView textHelp, TextView textHelpCenter, TextView textWhatsapp, View viewBorderEmail, View viewBorderHelp, View viewBorderTop) {
        this.rootView = rootView;
        this.containerEmail = containerEmail;
        this.containerHelp = containerHelp;
        this.containerWhatsapp = containerWhatsapp;
        this.imageClose = imageClose;
        this.textEmail = textEmail;
        this.textHelp = textHelp;
        this.textHelpCenter = textHelpCenter;
        this.textWhatsapp = textWhatsapp;
        this.viewBorderEmail = viewBorderEmail;
        this.viewBorderHelp = viewBorderHelp;
        this.viewBorderTop = viewBorderTop;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with no parent and no attachment, so the caller decides where the returned
     * root goes.
     */
    public static DialogBottomSheetHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params. Attachment happens in the explicit addView,
     * which needs parent to be non-null whenever attachToParent is true.
     */
    public static DialogBottomSheetHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomSheetHelpBinding bind(View rootView) {
        // The order of the lookups below decides which missing view is reported. If both textHelp
        // and viewBorderTop are absent, the textHelp check fails first, id holds R.id.textHelp,
        // and viewBorderTop is never looked up.
        int id = R.id.containerEmail;
        LinearLayout containerEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerEmail != null) {
            id = R.id.containerHelp;
            LinearLayout containerHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerHelp != null) {
                id = R.id.containerWhatsapp;
                LinearLayout containerWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (containerWhatsapp != null) {
                    id = R.id.imageClose;
                    ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageClose != null) {
                        id = R.id.textEmail;
                        TextView textEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textEmail != null) {
                            id = R.id.textHelp;
                            TextView textHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textHelp != null) {
                                id = R.id.textHelpCenter;
                                TextView textHelpCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textHelpCenter != null) {
                                    id = R.id.textWhatsapp;
                                    TextView textWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textWhatsapp != null) {
                                        id = R.id.viewBorderEmail;
                                        // No cast is needed here because the field type is View,
                                        // which is what findChildViewById returns.
                                        View viewBorderEmail = ViewBindings.findChildViewById(rootView, id);
                                        if (viewBorderEmail != null) {
                                            id = R.id.viewBorderHelp;
                                            View viewBorderHelp = ViewBindings.findChildViewById(rootView, id);
                                            if (viewBorderHelp != null) {
                                                id = R.id.viewBorderTop;
                                                View viewBorderTop = ViewBindings.findChildViewById(rootView, id);
                                                if (viewBorderTop != null) {
                                                    // rootView is cast without a check, so a root of
                                                    // another type throws ClassCastException here, and
                                                    // only after all eleven children were found.
                                                    return new DialogBottomSheetHelpBinding((ConstraintLayout) rootView, containerEmail, containerHelp, containerWhatsapp, imageClose, textEmail, textHelp, textHelpCenter, textWhatsapp, viewBorderEmail, viewBorderHelp, viewBorderTop);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name comes from rootView's own Resources through getResourceName, so the message
        // shows the id in its full package:type/entry form, for example ending in id/textHelp.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
