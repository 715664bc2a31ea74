/*
 * Holds typed references to the views of the view_share_review_content layout, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up each required child by id in a fixed order and passes them all to the private
 * constructor. If any child is absent, bind stops at the first missing id and throws with that
 * id's resource name, so a binding only exists when every public field was found. The root itself
 * must be a ConstraintLayout.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCircleImageView;
import com.galtania.components.view.FdEllipseView;
import com.galtania.fdcore.util.view.FdRating;
import com.galtania.main.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ViewShareReviewContentBinding implements ViewBinding {
    /**
     * This is the inflated layout's root. It is kept private and exposed through getRoot, and it
     * is the same object that containerShareReview refers to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the constructor. bind calls the constructor only
     * after checking that every looked-up view is non-null, so the NonNull annotations hold for
     * any instance it returns.
     */
    @NonNull
    public final ConstraintLayout containerBeautyLevel;

    @NonNull
    public final ConstraintLayout containerProfile;

    @NonNull
    public final LinearLayout containerRating;

    @NonNull
    public final ConstraintLayout containerReview;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout containerShareReview;

    @NonNull
    public final ConstraintLayout containerVariant;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageBackgroundContentReview;

    @NonNull
    public final ImageView imageBeautyLevel;

    @NonNull
    public final FdCircleImageView imageBorderUser;

    @NonNull
    public final ImageView imageUsagePeriodOrTreatmentLabel;

    @NonNull
    public final ImageView imageUser;

    @NonNull
    public final ImageView imageVariant;

    @NonNull
    public final ImageView imageVerify;

    @NonNull
    public final TextView maxRatingOverall;

    @NonNull
    public final FdRating ratingReview;

    @NonNull
    public final TextView textBeautyLevel;

    @NonNull
    public final TextView textBrandOrServiceName;

    @NonNull
    public final TextView textDateReviewCreated;

    @NonNull
    public final TextView textDescriptionReview;

    @NonNull
    public final TextView textProductOrBranchName;

    @NonNull
    public final TextView textRatingOverall;

    @NonNull
    public final FdEllipseView textRecommend;

    @NonNull
    public final TextView textSeparate;

    @NonNull
    public final TextView textShadeName;

    @NonNull
    public final TextView textUsagePeriodOrTreatmentLabel;

    @NonNull
    public final TextView textUsagePeriodOrTreatmentName;

    @NonNull
    public final TextView textUsername;

    @NonNull
    public final TextView textVariantRatingOverall;

    @NonNull
    public final TextView textVariantTotalRating;

    /**
     * Private, so that instances come only from bind, which has already checked every argument for
     * null. The arguments are positional and many share a type, such as the long runs of TextView.
     * A reordered argument would still compile but would wire the wrong view to a field.
     */
    private ViewShareReviewContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerBeautyLevel, @NonNull ConstraintLayout containerProfile,
            @NonNull LinearLayout containerRating, @NonNull ConstraintLayout containerReview,
            @NonNull ConstraintLayout containerShareReview, @NonNull ConstraintLayout containerVariant,
            @NonNull View divider, @NonNull ImageView imageBackgroundContentReview,
            @NonNull ImageView imageBeautyLevel, @NonNull FdCircleImageView imageBorderUser,
            @NonNull ImageView imageUsagePeriodOrTreatmentLabel, @NonNull ImageView imageUser,
            @NonNull ImageView imageVariant, @NonNull ImageView imageVerify, @NonNull TextView maxRatingOverall,
            @NonNull FdRating ratingReview, @NonNull TextView textBeautyLevel,
            @NonNull TextView textBrandOrServiceName, @NonNull TextView textDateReviewCreated,
            @NonNull TextView textDescriptionReview, @NonNull TextView textProductOrBranchName,
            @NonNull TextView textRatingOverall, @NonNull FdEllipseView textRecommend,
            @NonNull TextView textSeparate, @NonNull TextView textShadeName,
            @NonNull TextView textUsagePeriodOrTreatmentLabel, @NonNull TextView textUsagePeriodOrTreatmentName,
            @NonNull TextView textUsername, @NonNull TextView textVariantRatingOverall,
            @NonNull TextView textVariantTotalRating) {
        // The constructor does no validation or copying of its own; it relies entirely on the
        // checks bind made before calling it.
        this.rootView = rootView;
        this.containerBeautyLevel = containerBeautyLevel;
        this.containerProfile = containerProfile;
        this.containerRating = containerRating;
        this.containerReview = containerReview;
        this.containerShareReview = containerShareReview;
        this.containerVariant = containerVariant;
        this.divider = divider;
        this.imageBackgroundContentReview = imageBackgroundContentReview;
        this.imageBeautyLevel = imageBeautyLevel;
        this.imageBorderUser = imageBorderUser;
        this.imageUsagePeriodOrTreatmentLabel = imageUsagePeriodOrTreatmentLabel;
        this.imageUser = imageUser;
        this.imageVariant = imageVariant;
        this.imageVerify = imageVerify;
        this.maxRatingOverall = maxRatingOverall;
        this.ratingReview = ratingReview;
        this.textBeautyLevel = textBeautyLevel;
        this.textBrandOrServiceName = textBrandOrServiceName;
        this.textDateReviewCreated = textDateReviewCreated;
        this.textDescriptionReview = textDescriptionReview;
        this.textProductOrBranchName = textProductOrBranchName;
        this.textRatingOverall = textRatingOverall;
        this.textRecommend = textRecommend;
        this.textSeparate = textSeparate;
        this.textShadeName = textShadeName;
        this.textUsagePeriodOrTreatmentLabel = textUsagePeriodOrTreatmentLabel;
        this.textUsagePeriodOrTreatmentName = textUsagePeriodOrTreatmentName;
        this.textUsername = textUsername;
        this.textVariantRatingOverall = textVariantRatingOverall;
        this.textVariantTotalRating = textVariantTotalRating;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout. This is what a caller adds to a parent when inflate
        // was called without attaching.
        return rootView;
    }

    @NonNull
    public static ViewShareReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container and the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShareReviewContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent is used only to build
        // the root's layout params. Attaching happens separately below. This keeps the inflated
        // view the layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.view_share_review_content, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout that lacks a required view fails with
        // bind's missing-view exception instead of returning a binding.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout and whose descendants include every
     * required id. It works on layouts inflated elsewhere as well as those from inflate.
     */
    @NonNull
    public static ViewShareReviewContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        // The return at the end of this labeled block is its only normal exit, so reaching the
        // code after the block always means a lookup failed. id is assigned before each lookup so
        // that its value at a break belongs to that lookup.
        missingId: {
            id = R.id.containerBeautyLevel;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // that id. Its generic result is cast to the declared variable type, so a view of the
            // wrong class throws ClassCastException instead of taking the missing-id path.
            ConstraintLayout containerBeautyLevel = ViewBindings.findChildViewById(rootView, id);
            if (containerBeautyLevel == null) {
                break missingId;
            }

            id = R.id.containerProfile;
            ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
            if (containerProfile == null) {
                break missingId;
            }

            id = R.id.containerRating;
            LinearLayout containerRating = ViewBindings.findChildViewById(rootView, id);
            if (containerRating == null) {
                break missingId;
            }

            id = R.id.containerReview;
            ConstraintLayout containerReview = ViewBindings.findChildViewById(rootView, id);
            if (containerReview == null) {
                break missingId;
            }

            // No lookup here: the root is cast directly, which throws ClassCastException if the
            // layout's root is not a ConstraintLayout. Because this step comes after the first
            // four lookups, a missing containerBeautyLevel, containerProfile, containerRating or
            // containerReview is reported before a wrong root type.
            ConstraintLayout containerShareReview = (ConstraintLayout) rootView;

            id = R.id.containerVariant;
            ConstraintLayout containerVariant = ViewBindings.findChildViewById(rootView, id);
            if (containerVariant == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageBackgroundContentReview;
            ImageView imageBackgroundContentReview = ViewBindings.findChildViewById(rootView, id);
            if (imageBackgroundContentReview == null) {
                break missingId;
            }

            id = R.id.imageBeautyLevel;
            ImageView imageBeautyLevel = ViewBindings.findChildViewById(rootView, id);
            if (imageBeautyLevel == null) {
                break missingId;
            }

            id = R.id.imageBorderUser;
            FdCircleImageView imageBorderUser = ViewBindings.findChildViewById(rootView, id);
            if (imageBorderUser == null) {
                break missingId;
            }

            id = R.id.imageUsagePeriodOrTreatmentLabel;
            ImageView imageUsagePeriodOrTreatmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (imageUsagePeriodOrTreatmentLabel == null) {
                break missingId;
            }

            id = R.id.imageUser;
            ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.imageVariant;
            ImageView imageVariant = ViewBindings.findChildViewById(rootView, id);
            if (imageVariant == null) {
                break missingId;
            }

            id = R.id.imageVerify;
            ImageView imageVerify = ViewBindings.findChildViewById(rootView, id);
            if (imageVerify == null) {
                break missingId;
            }

            id = R.id.maxRatingOverall;
            TextView maxRatingOverall = ViewBindings.findChildViewById(rootView, id);
            if (maxRatingOverall == null) {
                break missingId;
            }

            // The same null check applies to custom view classes such as FdRating. The lookup only
            // checks that the id exists, and the declared type must match the layout element's
            // class.
            id = R.id.ratingReview;
            FdRating ratingReview = ViewBindings.findChildViewById(rootView, id);
            if (ratingReview == null) {
                break missingId;
            }

            id = R.id.textBeautyLevel;
            TextView textBeautyLevel = ViewBindings.findChildViewById(rootView, id);
            if (textBeautyLevel == null) {
                break missingId;
            }

            id = R.id.textBrandOrServiceName;
            TextView textBrandOrServiceName = ViewBindings.findChildViewById(rootView, id);
            if (textBrandOrServiceName == null) {
                break missingId;
            }

            id = R.id.textDateReviewCreated;
            TextView textDateReviewCreated = ViewBindings.findChildViewById(rootView, id);
            if (textDateReviewCreated == null) {
                break missingId;
            }

            id = R.id.textDescriptionReview;
            TextView textDescriptionReview = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionReview == null) {
                break missingId;
            }

            id = R.id.textProductOrBranchName;
            TextView textProductOrBranchName = ViewBindings.findChildViewById(rootView, id);
            if (textProductOrBranchName == null) {
                break missingId;
            }

            id = R.id.textRatingOverall;
            TextView textRatingOverall = ViewBindings.findChildViewById(rootView, id);
            if (textRatingOverall == null) {
                break missingId;
            }

            id = R.id.textRecommend;
            FdEllipseView textRecommend = ViewBindings.findChildViewById(rootView, id);
            if (textRecommend == null) {
                break missingId;
            }

            id = R.id.textSeparate;
            TextView textSeparate = ViewBindings.findChildViewById(rootView, id);
            if (textSeparate == null) {
                break missingId;
            }

            id = R.id.textShadeName;
            TextView textShadeName = ViewBindings.findChildViewById(rootView, id);
            if (textShadeName == null) {
                break missingId;
            }

            id = R.id.textUsagePeriodOrTreatmentLabel;
            TextView textUsagePeriodOrTreatmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (textUsagePeriodOrTreatmentLabel == null) {
                break missingId;
            }

            id = R.id.textUsagePeriodOrTreatmentName;
            TextView textUsagePeriodOrTreatmentName = ViewBindings.findChildViewById(rootView, id);
            if (textUsagePeriodOrTreatmentName == null) {
                break missingId;
            }

            id = R.id.textUsername;
            TextView textUsername = ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            id = R.id.textVariantRatingOverall;
            TextView textVariantRatingOverall = ViewBindings.findChildViewById(rootView, id);
            if (textVariantRatingOverall == null) {
                break missingId;
            }

            // Last lookup. The order of checks only decides which id is reported when several are
            // missing. For example, if both textUsername and textVariantTotalRating are absent,
            // the exception names only textUsername.
            id = R.id.textVariantTotalRating;
            TextView textVariantTotalRating = ViewBindings.findChildViewById(rootView, id);
            if (textVariantTotalRating == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root is cast again for the private
            // rootView field, so rootView and containerShareReview end up holding the same object.
            return new ViewShareReviewContentBinding((ConstraintLayout) rootView, containerBeautyLevel,
                    containerProfile, containerRating, containerReview, containerShareReview, containerVariant,
                    divider, imageBackgroundContentReview, imageBeautyLevel, imageBorderUser,
                    imageUsagePeriodOrTreatmentLabel, imageUser, imageVariant, imageVerify, maxRatingOverall,
                    ratingReview, textBeautyLevel, textBrandOrServiceName, textDateReviewCreated,
                    textDescriptionReview, textProductOrBranchName, textRatingOverall, textRecommend, textSeparate,
                    textShadeName, textUsagePeriodOrTreatmentLabel, textUsagePeriodOrTreatmentName, textUsername,
                    textVariantRatingOverall, textVariantTotalRating);
        }
        // Turns the numeric id left in id into its full resource name, of the form
        // package:id/entry. If textShadeName was the first view missing, the name ends in
        // id/textShadeName, so the message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: callers get either a fully populated binding or
        // this NullPointerException carrying the missing view's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
