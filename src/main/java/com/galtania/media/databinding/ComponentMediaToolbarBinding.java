/*
 * Wraps the toolbar layout, one back image and three text views, and gives typed access to each.
 * The inflate overloads turn the layout into a view and pass it to bind. bind looks up every
 * required child by ID and either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.galtania.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.media.R;

public final class ComponentMediaToolbarBinding implements ViewBinding {
    /**
     * This is the view returned by getRoot. bind casts the bound view to ConstraintLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonBack;

    @NonNull
    public final AppCompatTextView textDone;

    @NonNull
    public final AppCompatTextView textRetake;

    @NonNull
    public final AppCompatTextView textTitle;

    private ComponentMediaToolbarBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView buttonBack,
                                         @NonNull AppCompatTextView textDone,
                                         @NonNull AppCompatTextView textRetake,
                                         @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.textDone = textDone;
        this.textRetake = textRetake;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentMediaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentMediaToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, so bind gets this
        // layout's own root and not the parent. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.component_media_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentMediaToolbarBinding bind(@NonNull View rootView) {
        // Before each lookup, its ID is stored here, so the failure path can name the exact view
        // that was missing. The search stops at the first absent view.
        int id;
        noMatchId: {
            id = R.id.buttonBack;
            AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break noMatchId;
            }

            id = R.id.textDone;
            AppCompatTextView textDone = ViewBindings.findChildViewById(rootView, id);
            if (textDone == null) {
                break noMatchId;
            }

            id = R.id.textRetake;
            AppCompatTextView textRetake = ViewBindings.findChildViewById(rootView, id);
            if (textRetake == null) {
                break noMatchId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break noMatchId;
            }

            // This line is reached only when all four children were found.
            return new ComponentMediaToolbarBinding((ConstraintLayout) rootView,
                    buttonBack,
                    textDone,
                    textRetake,
                    textTitle);
        }
        // For example, if textDone is absent, id still holds R.id.textDone and the message ends
        // with its resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
