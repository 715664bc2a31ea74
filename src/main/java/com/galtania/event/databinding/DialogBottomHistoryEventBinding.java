/*
 * Gives typed access to the dialog_bottom_history_event layout: a ConstraintLayout root holding an
 * indicator image, a label, a RecyclerView and a cancel text. Instances come only from bind,
 * called directly or through inflate. bind either finds all four children and builds the binding,
 * or throws and names the first one it could not find.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class DialogBottomHistoryEventBinding implements ViewBinding {
    public final ImageView buttonIndicator;
    public final TextView labelChooseEvent;
    public final RecyclerView listHistoryEvent;
    private final ConstraintLayout rootView;
    public final TextView textCancel;

    private DialogBottomHistoryEventBinding(ConstraintLayout rootView, ImageView buttonIndicator, TextView labelChooseEvent, RecyclerView listHistoryEvent, TextView textCancel) {
        this.rootView = rootView;
        this.buttonIndicator = buttonIndicator;
        this.labelChooseEvent = labelChooseEvent;
        this.listHistoryEvent = listHistoryEvent;
        this.textCancel = textCancel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflated root stays detached and takes no layout params from any
     * container.
     */
    public static DialogBottomHistoryEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent still supplies layout params when attachToParent is false, because
     * attachment is done separately by addView rather than by the inflater.
     */
    public static DialogBottomHistoryEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_history_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomHistoryEventBinding bind(View rootView) {
        int id = R.id.buttonIndicator;
        ImageView buttonIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (buttonIndicator != null) {
            id = R.id.labelChooseEvent;
            TextView labelChooseEvent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelChooseEvent != null) {
                id = R.id.listHistoryEvent;
                // The lookups are nested, so this one runs only after buttonIndicator and
                // labelChooseEvent were found. If listHistoryEvent alone is absent, id stays
                // R.id.listHistoryEvent and that name is reported.
                RecyclerView listHistoryEvent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (listHistoryEvent != null) {
                    id = R.id.textCancel;
                    TextView textCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textCancel != null) {
                        return new DialogBottomHistoryEventBinding((ConstraintLayout) rootView, buttonIndicator, labelChooseEvent, listHistoryEvent, textCancel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
