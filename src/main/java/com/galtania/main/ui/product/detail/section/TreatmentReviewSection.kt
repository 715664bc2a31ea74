/*
 * Groupie list item that draws one treatment review card (author profile, star ratings,
 * recommendation badge, review text, treatment and visit details, photos and action buttons) from
 * a single ReviewV2. The item keeps per-card UI state on that same object: whether the detailed
 * ratings are hidden, whether the text is expanded, and the like state and count. Because of this,
 * every rebind by the adapter restores what the user last saw. A like click updates the views at
 * once and then reports to the caller. The caller can then reconcile with updateLikeReview(review)
 * or undo with cancelLikedReview, and both of these call notifyChanged to trigger a rebind.
 */
package com.galtania.main.ui.product.detail.section

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.R
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.view.FdLabelInformationText
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.stringres.data.*
import com.galtania.fdcore.databinding.ReviewCardBinding
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.setCompoundDrawable
import com.galtania.fdcore.util.view.visible
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The data object is changed in place by the toggles below, so any caller that holds the same
 * ReviewV2 reference sees the same isLiked, totalLike, isHideRating and isViewMore values that the
 * card shows.
 */
class TreatmentReviewSection(
    private val context: Context,
    private var data: ReviewV2,
    private val onClickLike: (isLiked: Boolean, data: ReviewV2, position: Int) -> Unit,
    private val onClickReport: (uuid: String) -> Unit,
    private val onClickEdit: (position: Int, data: ReviewV2) -> Unit,
    private val onCLickImageReview: (position: Int, data: ReviewV2) -> Unit,
    private val onClickToProfile: (id: Int, username: String) -> Unit,
    private val onClickShareReview: (data: ReviewV2) -> Unit
): BindableItem<ReviewCardBinding>() {
    /**
     * Applies an external like change only when it is for this review (same uuid) and actually
     * changes the liked flag. For example, local liked=false/10 and incoming liked=true/11 copies
     * both fields, rebinds and returns true, while an incoming review with the same isLiked
     * returns false with no rebind. A caller can offer one update to many items and learn which
     * item took it.
     */
    fun updateLikeReview(review: ReviewV2): Boolean {
        return if (review.uuid == this.data.uuid && review.isLiked != this.data.isLiked) {
            this.data.isLiked = review.isLiked
            this.data.totalLike = review.totalLike

            notifyChanged()
            return true
        } else {
            return false
        }
    }

    /**
     * Static labels are set first, then each section is rendered from data. Click listeners are
     * attached last, and they capture the adapter position of this bind.
     */
    override fun bind(viewBinding: ReviewCardBinding, position: Int) {
        with(viewBinding) {
            maxRatingOverall.text = FDString.variantMaxRating()
            textDetailRating.text = FDString.ctaShowDetailedStarRating()
            renderProfile(viewBinding)
            renderRating(viewBinding)
            renderDescription(viewBinding)
            renderActionReview(viewBinding, position)
        }
    }

    private fun renderProfile(viewBinding: ReviewCardBinding) {
        with(viewBinding.profileReviewCard) {
            viewDotAge.text = FDString.generalDot()
            root.visible()
            // A missing or empty URL gets the generic profile placeholder; otherwise the
            // broken-image circle is the placeholder for a URL that is present.
            val imageUrl = data.user.pictures?.xs
            imageUser.imageCircle(
                imageUrl,
                context = context,
                placeHolderImage = if (imageUrl.isNullOrEmpty()) R.drawable.ic_new_image_profile else R.drawable.ic_broken_image_circle
            )
            // A null verified flag counts as not verified.
            imageVerified.visibility = if (data.user.verified.orFalse()) View.VISIBLE else View.GONE
            textUserName.text = data.user.username.orEmpty()
            textAgeUser.text = data.user.ageRange.orEmpty()
            imageBeautyLevel.imageCircle(data.user.levelImage, context = context)
            textBeautyLevelUser.text = data.user.level.orEmpty()
            textTypeUser.text = data.user.beauty?.getBeautyProfileUser(emptyString())
        }
    }

    private fun renderRating(viewBinding: ReviewCardBinding) {
        with(viewBinding) {
            ratingReview.setRating(data.rating.ratingOverall)
            textRatingOverall.text = data.rating.ratingOverall.toString()
            textDateReviewCreated.text = data.getCreatedAtFormatDate()

            // isRecommended has three states: true gives a green thumb-up badge, false gives a red
            // thumb-down badge, and null hides the badge container. The owner sees the owner
            // wording, while other viewers see a template with the author's username substituted
            // in.
            when (data.isRecommended) {
                true -> {
                    containerRecommendUser.visible()
                    textUserRecommend.setCompoundDrawable(textUserRecommend.context, R.drawable.ic_thumb_up_stroke_green)
                    textUserRecommend.text = when (data.isOwner) {
                        true -> FDString.variantOwnerRecommendTreatment()
                        else -> FDString.replace(FDString.variantOtherUserRecommendTreatment(), data.user.username.orEmpty())
                    }
                    textUserRecommend.setTextColor(ContextCompat.getColor(textUserRecommend.context, com.galtania.retinol.R.color.color_text_success))
                    textUserRecommend.background = ContextCompat.getDrawable(textUserRecommend.context, R.drawable.bg_rounded_24_green)
                }
                false -> {
                    containerRecommendUser.visible()
                    textUserRecommend.setCompoundDrawable(textUserRecommend.context, R.drawable.ic_thumb_down_stroke_red)
                    textUserRecommend.text = when (data.isOwner) {
                        true -> FDString.variantOwnerNotRecommendTreatment()
                        else -> FDString.replace(FDString.variantOtherUserNotRecommendTreatment(), data.user.username.orEmpty())
                    }
                    textUserRecommend.setTextColor(ContextCompat.getColor(textUserRecommend.context, com.galtania.retinol.R.color.color_text_error))
                    textUserRecommend.background = ContextCompat.getDrawable(textUserRecommend.context, R.drawable.bg_rounded_24_red)
                }
                null -> {
                    containerRecommendUser.gone()
                }
            }
            // Local helper that closes over this binding, so the click listener can redraw just
            // the detail block without a full rebind. Because isHideRating lives on data, a later
            // rebind restores the same expanded or collapsed state.
            fun renderDetailRating() {
                if (data.isHideRating) {
                    textDetailRating.text = FDString.ctaShowDetailedStarRating()
                    textDetailRating.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_red), null)
                    // Clearing the animation before hiding stops a fade-in that is still running
                    // from acting on a view that is now gone.
                    containerRating.root.clearAnimation()
                    containerRating.root.gone()
                } else {
                    textDetailRating.text = FDString.ctaHideDetailedStartRating()
                    textDetailRating.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_red), null)
                    containerRating.root.visible()
                    containerRating.root.animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                }
            }
            renderDetailRating()
            // Each tap flips the stored flag and redraws with the matching label, arrow icon and
            // visibility.
            textDetailRating.setOnClickListener {
                data.isHideRating = !data.isHideRating
                renderDetailRating()
            }
            containerRating.apply {
                labelQuality.text = FDString.variantQualityRating()
                labelHospitality.text = FDString.variantHospitalityRating()
                labelCleanliness.text = FDString.variantCleanlinessRating()
                labelFacility.text = FDString.variantFacilityRating()

                textMaxRatingQuality.text = FDString.variantMaxRating()
                textMaxRatingHospitality.text = FDString.variantMaxRating()
                textMaxRatingCleanliness.text = FDString.variantMaxRating()
                textMaxRatingFacility.text = FDString.variantMaxRating()

                // Sub-ratings are truncated to whole numbers, so 4.7 shows as "4", whereas the
                // overall score above uses the full value, such as "4.5".
                textQualityRating.text = data.rating.ratingQuality.toInt().toString()
                textHospitalityRating.text = data.rating.ratingHospitality.toInt().toString()
                textCleanlinessRating.text = data.rating.ratingCleanliness.toInt().toString()
                textFacilityRating.text = data.rating.ratingFacility.toInt().toString()
            }
        }
    }

    private fun renderDescription(viewBinding: ReviewCardBinding) {
        with(viewBinding) {
            // The text collapses at 3 lines. The expanded state is written back to data through
            // stateText, so expanding a review survives view recycling and rebinds.
            textDescriptionReview.setupReadMore(
                fullText = data.review,
                isCollapse = data.isViewMore,
                readMoreText = FDString.generalReadMoreWithEnter(),
                readLessText = FDString.generalReadLessWithEnter(),
                colorReadMore = ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_accent),
                colorReadLess = ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_accent),
                maxLine = 3,
                clickableAreaType = ClickableAreaEnum.ALL,
                isTextReadBold = false,
                stateText = { isViewMore ->
                    data.isViewMore = isViewMore
                }
            )

            // Recycled views keep their children from earlier binds, so the container must be
            // emptied first or the labels would pile up on every bind.
            containerTreatmentInfo.removeAllViews()
            addTreatmentInfoLabel(containerTreatmentInfo, FDString.variantTreatmentCategory() to data.treatmentCategory.name)
            addTreatmentInfoLabel(containerTreatmentInfo, FDString.variantTreatmentName() to data.treatmentName)
            addTreatmentInfoLabel(containerTreatmentInfo, FDString.variantBeautyProfessionalName() to data.professionalName)
            // A null price range becomes an empty string, which addTreatmentInfoLabel shows as the
            // general empty-value text.
            addTreatmentInfoLabel(containerTreatmentInfo, FDString.variantPriceRange() to (data.priceRange?.label.orEmpty()))

            containerInformationVariant.removeAllViews()
            addVisitorInfoLabel(containerInformationVariant, FDString.variantVisitFrequency(), data.visitFrequency.name, R.drawable.ic_clock_black)
            addVisitorInfoLabel(containerInformationVariant, FDString.variantLastTimeVisit(), data.getLastTimeVisitFormatDate(), R.drawable.ic_calendar_time)

            // The photo strip is hidden when there are no images, but it is still given the
            // (empty) list. A tapped image reports its index together with this review.
            imageReviewList.isVisible = data.imagesReview.isNotEmpty()
            imageReviewList.setData(
                context = context,
                width = 52,
                height = 52,
                items = data.imagesReview,
                marginSpaceImage = 8,
                clicked = { position ->
                    onCLickImageReview.invoke(position, data)
                }
            )
        }
    }

    /**
     * Adds one label/value row with an equal 50/50 split in the small body style; an empty value
     * is replaced with the general empty-value text.
     */
    private fun addTreatmentInfoLabel(layout: LinearLayout, pair: Pair<String, CharSequence>) {
        layout.addView(
            FdLabelInformationText(context).apply {
                addInformation(
                    label = pair.first,
                    value = pair.second.ifEmpty { FDString.generalEmptyValue() }.toString(),
                    marginTop = 8,
                    weightLabel = 0.5f,
                    weightValue = 0.5f,
                    labelStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular,
                    valueStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular,
                    separatorStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Bold
                )
            }
        )
    }

    /**
     * Same as addTreatmentInfoLabel but with a 40/60 split, the mid body style and an optional
     * leading icon; empty values also fall back to the empty-value text.
     */
    private fun addVisitorInfoLabel(layout: LinearLayout, von: String, value: String, drawableRes: Int? = null) {
        layout.addView(
            FdLabelInformationText(context).apply {
                addInformation(
                    label = von,
                    value = value.ifEmpty { FDString.generalEmptyValue() }.toString(),
                    marginTop = 8,
                    weightLabel = 0.4f,
                    weightValue = 0.6f,
                    labelStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                    valueStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                    separatorStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Bold,
                    iconStart = drawableRes
                )
            }
        )
    }

    private fun renderActionReview(viewBinding: ReviewCardBinding, position: Int) {
        with(viewBinding) {
            profileReviewCard.root.setOnClickListener {
                onClickToProfile(this@TreatmentReviewSection.data.user.id, this@TreatmentReviewSection.data.user.username.orEmpty())
            }
            // The report button and the edit button never show together: the owner gets edit,
            // everyone else gets report.
            imageReportReview.visibility = if (!data.isOwner) View.VISIBLE else View.GONE
            imageEditReview.visibility = if (!data.isOwner) View.GONE else View.VISIBLE
            imageLikeReview.isSelected = data.isLiked
            textTotalLikeReview.text = FdAbbreviation.format(data.totalLike)
            containerLikeReview.setOnClickListener {
                // Routes to the private overload, which updates the views directly instead of
                // calling notifyChanged.
                this@TreatmentReviewSection.updateLikeReview(viewBinding, position)
            }
            imageShareReview.setOnClickListener {
                onClickShareReview.invoke(data)
            }
            imageReportReview.setOnClickListener {
                onClickReport.invoke(data.uuid)
            }
            imageEditReview.setOnClickListener {
                onClickEdit.invoke(position, data)
            }
        }
    }

    /**
     * Optimistic toggle: it flips the liked flag and moves the count by one in the same direction,
     * so unliked with 9 becomes liked with 10 and liked with 10 becomes unliked with 9. It then
     * passes the new state, the review and the position to onClickLike so the caller can persist
     * the change.
     */
    private fun updateLikeReview(viewBinding: ReviewCardBinding, position: Int) {
        data.isLiked = !data.isLiked
        viewBinding.imageLikeReview.isSelected = data.isLiked
        data.totalLike = if (data.isLiked) data.totalLike + 1 else data.totalLike - 1
        viewBinding.textTotalLikeReview.text = FdAbbreviation.format(data.totalLike)

        onClickLike.invoke(
            data.isLiked,
            data,
            position
        )
    }

    /**
     * Undoes one optimistic toggle by flipping the flag again and reversing the count, so liked
     * with 10 goes back to unliked with 9. It rebinds through notifyChanged because the item holds
     * no view reference here. Each call flips the state, so it should follow exactly one toggle.
     */
    fun cancelLikedReview() {
        data.isLiked = !data.isLiked
        data.totalLike = if (data.isLiked) data.totalLike + 1 else data.totalLike - 1
        notifyChanged()
    }

    /**
     * Inflated layout; its views are reached through the binding created below.
     */
    override fun getLayout(): Int {
        return com.galtania.fdcore.R.layout.review_card
    }

    /**
     * Binds the inflated view to the generated ReviewCardBinding that bind() receives.
     */
    override fun initializeViewBinding(view: View): ReviewCardBinding {
        return ReviewCardBinding.bind(view)
    }
}
