/*
 * Binds the item_featured_brand layout, a ConstraintLayout root containing one ImageView for a
 * brand image. Callers get an instance by inflating through either overload or by handing an
 * existing view to bind. Both routes resolve the ImageView by id once and keep the reference. If
 * the view tree lacks that ImageView, bind throws a NullPointerException that names the missing
 * id.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemFeaturedBrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageFeatureBrand;

    private ItemFeaturedBrandBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView imageFeatureBrand) {
        this.rootView = rootView;
        this.imageFeatureBrand = imageFeatureBrand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeaturedBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeaturedBrandBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The false argument keeps the inflated root as the returned view; attaching, if asked
        // for, happens afterward through addView on the parent.
        View root = inflater.inflate(R.layout.item_featured_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeaturedBrandBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one id is searched, so any failure here always reports imageFeatureBrand.
        missingId: {
            id = R.id.imageFeatureBrand;
            ImageView imageFeatureBrand = ViewBindings.findChildViewById(rootView, id);
            if (imageFeatureBrand == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout root; any other type throws
            // ClassCastException after the lookup succeeds.
            return new ItemFeaturedBrandBinding((ConstraintLayout) rootView, imageFeatureBrand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
