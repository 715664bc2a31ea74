/*
 * Binds the camera capture screen: a camera preview, an image preview, capture, flash, picker and
 * camera-switch controls, an action layout and a nested toolbar. Callers get an instance through
 * inflate or bind. bind resolves each child by ID in a fixed order and hands the toolbar subtree
 * to ComponentMediaToolbarBinding.bind. It throws a NullPointerException naming the first ID it
 * cannot find. The root ConstraintLayout is exposed both through getRoot and as parentCamera.
 */
package com.galtania.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.media.R;

public final class ViewFdMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonCapture;

    @NonNull
    public final AppCompatTextView buttonFlash;

    @NonNull
    public final AppCompatImageView buttonPicker;

    @NonNull
    public final AppCompatImageView buttonSwitchCamera;

    /**
     * Binding for the included toolbar. Its four children are checked while this binding is built,
     * so once construction succeeds they are present too.
     */
    @NonNull
    public final ComponentMediaToolbarBinding componentMediaToolbar;

    @NonNull
    public final AppCompatImageView imagePreview;

    @NonNull
    public final ConstraintLayout layoutAction;

    /**
     * This holds the same object that getRoot returns, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout parentCamera;

    @NonNull
    public final PreviewView previewView;

    private ViewFdMediaBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatImageView buttonCapture,
                               @NonNull AppCompatTextView buttonFlash,
                               @NonNull AppCompatImageView buttonPicker,
                               @NonNull AppCompatImageView buttonSwitchCamera,
                               @NonNull ComponentMediaToolbarBinding componentMediaToolbar,
                               @NonNull AppCompatImageView imagePreview,
                               @NonNull ConstraintLayout layoutAction,
                               @NonNull ConstraintLayout parentCamera,
                               @NonNull PreviewView previewView) {
        this.rootView = rootView;
        this.buttonCapture = buttonCapture;
        this.buttonFlash = buttonFlash;
        this.buttonPicker = buttonPicker;
        this.buttonSwitchCamera = buttonSwitchCamera;
        this.componentMediaToolbar = componentMediaToolbar;
        this.imagePreview = imagePreview;
        this.layoutAction = layoutAction;
        this.parentCamera = parentCamera;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFdMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFdMediaBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The layout is inflated detached and attached by hand afterwards, so bind always receives
        // this layout's root. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_fd_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFdMediaBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so the exception can name the view that
        // was missing. The first absent view ends the search, and later views are not checked.
        int id;
        noMatchId: {
            id = R.id.buttonCapture;
            AppCompatImageView buttonCapture = ViewBindings.findChildViewById(rootView, id);
            if (buttonCapture == null) {
                break noMatchId;
            }

            id = R.id.buttonFlash;
            AppCompatTextView buttonFlash = ViewBindings.findChildViewById(rootView, id);
            if (buttonFlash == null) {
                break noMatchId;
            }

            id = R.id.buttonPicker;
            AppCompatImageView buttonPicker = ViewBindings.findChildViewById(rootView, id);
            if (buttonPicker == null) {
                break noMatchId;
            }

            id = R.id.buttonSwitchCamera;
            AppCompatImageView buttonSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwitchCamera == null) {
                break noMatchId;
            }

            id = R.id.componentMediaToolbar;
            // The toolbar is found as a plain View and then bound. If one of the toolbar's own
            // children is missing, ComponentMediaToolbarBinding.bind throws with that child's ID,
            // before imagePreview or any later view is checked.
            View componentMediaToolbar = ViewBindings.findChildViewById(rootView, id);
            if (componentMediaToolbar == null) {
                break noMatchId;
            }
            ComponentMediaToolbarBinding binding_componentMediaToolbar = ComponentMediaToolbarBinding.bind(componentMediaToolbar);

            id = R.id.imagePreview;
            AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break noMatchId;
            }

            id = R.id.layoutAction;
            ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break noMatchId;
            }

            // The root view itself is the camera parent layout
            ConstraintLayout parentCamera = (ConstraintLayout) rootView;

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break noMatchId;
            }

            // parentCamera is passed twice, once as the root and once as the parentCamera field,
            // so both refer to the same view. rootView must be a ConstraintLayout, or the cast
            // above throws ClassCastException.
            return new ViewFdMediaBinding(parentCamera,
                    buttonCapture,
                    buttonFlash,
                    buttonPicker,
                    buttonSwitchCamera,
                    binding_componentMediaToolbar,
                    imagePreview,
                    layoutAction,
                    parentCamera,
                    previewView);
        }
        // For example, if previewView is the only absent view, every earlier lookup succeeds, id
        // holds R.id.previewView, and the message ends with that resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
