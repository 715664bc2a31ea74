/*
 * Binds a small profile layout: an ImageView and an FdTextView under a RelativeLayout root.
 * inflate builds the tree from R.layout.view_fdbabes_profile and passes the root to bind. bind
 * resolves the photo first and the username second, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewFdbabesProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imagePhoto;

    @NonNull
    public final FdTextView textUsername;

    private ViewFdbabesProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePhoto,
                                      @NonNull FdTextView textUsername) {
        this.rootView = rootView;
        this.imagePhoto = imagePhoto;
        this.textUsername = textUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFdbabesProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFdbabesProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attach is false so parent only supplies layout params. The manual add below means
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_fdbabes_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFdbabesProfileBinding bind(@NonNull View rootView) {
        int id;
        // If imagePhoto is missing, the block exits before textUsername is searched, so the
        // message names imagePhoto even if the username view is also absent.
        missingId: {
            id = R.id.imagePhoto;
            ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.textUsername;
            FdTextView textUsername = ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new ViewFdbabesProfileBinding((RelativeLayout) rootView, imagePhoto, textUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
