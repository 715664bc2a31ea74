/*
 * Ties the item_shimmer_talk_group layout to typed fields. inflate loads the layout, and bind then
 * looks up the one required child by id and wraps it together with the root. The root is a
 * ShimmerFrameLayout that also serves as containerShimmerGroupTalk. If the child is missing, bind
 * throws rather than returning a partly filled binding.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ItemShimmerTalkGroupBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * This is the same object as rootView, because bind fills both from the one cast of the root.
     */
    @NonNull
    public final ShimmerFrameLayout containerShimmerGroupTalk;

    @NonNull
    public final View shimmerGroupTalk;

    private ItemShimmerTalkGroupBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout containerShimmerGroupTalk, @NonNull View shimmerGroupTalk) {
        this.rootView = rootView;
        this.containerShimmerGroupTalk = containerShimmerGroupTalk;
        this.shimmerGroupTalk = shimmerGroupTalk;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerTalkGroupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerTalkGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is left to the next step, so the root is added to parent at most once. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_shimmer_talk_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerTalkGroupBinding bind(@NonNull View rootView) {

        ShimmerFrameLayout containerShimmerGroupTalk = (ShimmerFrameLayout) rootView;

        int id;
        // The labeled block lets a failed lookup jump straight to the error path with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.shimmerGroupTalk;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            return new ItemShimmerTalkGroupBinding((ShimmerFrameLayout) rootView, containerShimmerGroupTalk,
                    view);
        }
        // Turns the numeric id into its resource name so the exception names the missing view, for
        // example a name ending in id/shimmerGroupTalk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
