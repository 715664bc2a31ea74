/*
 * Shows a RecyclerView list of reviews in which each row's itemType picks one of seven view
 * holders: treatment review, product review, fake-free info header, filter/sort bar, and empty,
 * error and loading rows. The two review holders read fields of ReviewV2 and report taps through
 * the constructor's optional callbacks. They also write view state back into that same object
 * (liked flag, like count, expanded text, hidden detail ratings), so a recycled row redraws the
 * way the user left it. The product holder's visible sections depend on reviewProductFrom, which
 * is fixed for the adapter's lifetime. Public add, clear and update methods edit the shared mDatas
 * list and send notifications, and the error row reads the meta and customError that addError
 * stores.
 */
package com.galtania.fdcore.adapter.review

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.enums.ListType
import com.galtania.commons.enums.ProductReviewEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.base.CustomError
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.view.FdLabelInformationText
import com.galtania.components.view.ReadMoreTextView
import com.galtania.domain.fdbr.model.filter.FilterSort
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.*
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.itemdecoration.StickyHeaderItemDecorator
import com.galtania.fdcore.util.view.FdImageViewList
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setCompoundDrawable
import com.galtania.fdcore.util.view.visible
import com.google.android.material.button.MaterialButton

/**
 * Item types: 3 fake-review header, 11 error, 12 loading, 14 empty,
 * 35 treatment review, 43 filter/sort header; anything else is a product review.
 */
class ReviewAdapter(
        private val fdFragment: FdFragment? = null,
        private val context: Context,
        private val reviewProductFrom: ProductReviewEnum = ProductReviewEnum.REVIEW_PROFILE,
        data: MutableList<ListType>,
        private val username: String = emptyString(),
        private val onClickLikeReviewTreatment: ((Boolean, ReviewV2, position: Int) -> Unit)? = null,
        private val onClickReportReviewTreatment: ((reviewUuid: String) -> Unit)? = null,
        private val onClickEditReviewTreatment: ((ReviewV2) -> Unit)? = null,
        private val onClickImageReview: ((Int, ReviewV2) -> Unit)? = null,
        private val onClickToVariantTreatment: ((variantSlug: String, treatmentSlug: String) -> Unit)? = null,
        private val onClickShareReviewTreatment: ((ReviewV2) -> Unit)? = null,

        private val onClickLikeReviewProduct: ((Boolean, ReviewV2, position: Int) -> Unit)? = null,
        private val onClickReportReviewProduct: ((reviewId: Int) -> Unit)? = null,
        private val onClickEditReviewProduct: ((ReviewV2) -> Unit)? = null,
        private val onClickToVariantProduct: ((variantSlug: String) -> Unit)? = null,
        private val onClickShareReviewProduct: ((ReviewV2) -> Unit)? = null,

        private val onClickToProfile: ((User) -> Unit)? = null,
        private val onClickReadMore: ((ReviewV2) -> Unit)? = null,
        private val onClickRetry: (() -> Unit)? = null,
        private val onClickFakeReview: (() -> Unit)? = null,

        private val onClickFilterButton: (() -> Unit)? = null,
        private val onClickSortButton: (() -> Unit)? = null,
) : FdRecyclerAdapter<ListType>(context, data), StickyHeaderItemDecorator.StickyHeaderInterface {

    // Set only by addError and read each time an error row binds. One value serves every error
    // row, so a later addError changes what earlier error rows show on their next bind.
    private var meta: MetaShared? = null
    // Stored together with meta by addError and passed with it to viewErrorNewMeta. It is not read
    // when meta is null.
    private var customError: CustomError? = null

    // Binds a treatment review (item type 35). Type 35 has no case in getItemResourceLayout, so
    // this holder inflates the same review_card layout as product reviews, and every view lookup
    // is nullable and used through safe calls.
    inner class ReviewTreatmentViewHolder(
            mContext: Context,
            itemView: View,
            itemClickListener: OnItemClickListener?,
            longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(
            mContext,
            itemView,
            itemClickListener,
            longItemClickListener
    ) {

        /**
         * Views are looked up once when the holder is created and reused on every bind of whatever
         * review the holder is given next.
         */
        private val imageVariant: ImageView? = itemView.findViewById(R.id.imageVariant)
        private val textTitleName: TextView? = itemView.findViewById(R.id.textTitleName)
        private val textVariantName: TextView? = itemView.findViewById(R.id.textVariantName)

        private val textVariantRatingOverall: TextView? = itemView.findViewById(R.id.textVariantRatingOverall)
        private val textVariantTotalRating: TextView? = itemView.findViewById(R.id.textVariantTotalRating)

        private val ratingReview: FdRating? = itemView.findViewById(R.id.ratingReview)
        private val textRatingOverall: TextView? = itemView.findViewById(R.id.textRatingOverall)

        private val textDateReviewCreated: TextView? = itemView.findViewById(R.id.textDateReviewCreated)
        private val containerRecommendUser: LinearLayout? = itemView.findViewById(R.id.containerRecommendUser)
        private val textUserRecommend: TextView? = itemView.findViewById(R.id.textUserRecommend)

        private val textDetailRating: TextView? = itemView.findViewById(R.id.textDetailRating)

        private val containerRating: LinearLayout? = itemView.findViewById(R.id.containerRating)
        private val textQualityRating: TextView? = itemView.findViewById(R.id.textQualityRating)
        private val textMaxRatingQuality: TextView? = itemView.findViewById(R.id.textMaxRatingQuality)
        private val textMaxRatingHospitality: TextView? = itemView.findViewById(R.id.textMaxRatingHospitality)
        private val textMaxRatingCleanliness: TextView? = itemView.findViewById(R.id.textMaxRatingCleanliness)
        private val textMaxRatingFacility: TextView? = itemView.findViewById(R.id.textMaxRatingFacility)
        private val labelQuality: TextView? = itemView.findViewById(R.id.labelQuality)
        private val labelHospitality: TextView? = itemView.findViewById(R.id.labelHospitality)
        private val labelCleanliness: TextView? = itemView.findViewById(R.id.labelCleanliness)
        private val labelFacility: TextView? = itemView.findViewById(R.id.labelFacility)
        private val textHospitalityRating: TextView? = itemView.findViewById(R.id.textHospitalityRating)
        private val textCleanlinessRating: TextView? = itemView.findViewById(R.id.textCleanlinessRating)
        private val textFacilityRating: TextView? = itemView.findViewById(R.id.textFacilityRating)

        private val containerTreatmentInfo: LinearLayout? = itemView.findViewById(R.id.containerTreatmentInfo)
        private val containerVisited: LinearLayout? = itemView.findViewById(R.id.containerInformationVariant)
        private val textDescriptionReview: ReadMoreTextView? = itemView.findViewById(R.id.textDescriptionReview)
        private val imageReviewList: FdImageViewList? = itemView.findViewById(R.id.imageReviewList)
        private val imageLikeReview: ImageView? = itemView.findViewById(R.id.imageLikeReview)
        private val containerLikeReview: LinearLayout? = itemView.findViewById(R.id.containerLikeReview)
        private val textTotalLikeReview: TextView? = itemView.findViewById(R.id.textTotalLikeReview)
        private val imageShareReview: ImageView? = itemView.findViewById(R.id.imageShareReview)
        private val imageEditReview: ImageView? = itemView.findViewById(R.id.imageEditReview)
        private val imageReportReview: ImageView? = itemView.findViewById(R.id.imageReportReview)

        private val variantReviewCard: ConstraintLayout? = itemView.findViewById(R.id.variantReviewCard)
        private val maxRatingOverall: TextView? = itemView.findViewById(R.id.maxRatingOverall)

        override fun bind(data: ListType) {
            (data as? ReviewV2)?.let {

                // These captions do not depend on the review but are set from FDString on every
                // bind rather than taken from the layout.
                textMaxRatingQuality?.text = FDString.variantMaxRating()
                textMaxRatingHospitality?.text = FDString.variantMaxRating()
                textMaxRatingCleanliness?.text = FDString.variantMaxRating()
                textMaxRatingFacility?.text = FDString.variantMaxRating()
                maxRatingOverall?.text = FDString.variantMaxRating()

                labelQuality?.text = FDString.variantQualityRating()
                labelHospitality?.text = FDString.variantHospitalityRating()
                labelCleanliness?.text = FDString.variantCleanlinessRating()
                labelFacility?.text = FDString.variantFacilityRating()

                // Takes the variant's first image, or an empty string when there is none. An empty
                // URL also picks the error-image placeholder below instead of the broken-image
                // one.
                val imagesAsset = data.variant.imagesAsset.firstOrNull() ?: ""
                variantReviewCard?.visible()
                // For every treatment review the second argument is the literal "service", passed
                // together with the variant slug.
                variantReviewCard?.setOnClickListener {
                    onClickToVariantTreatment?.invoke(data.variant.slug, "service")
                }

                imageVariant.imageFlat(
                        context = context,
                        url = imagesAsset,
                        transform = CenterInside(),
                        placeholderImage = if (imagesAsset.isEmpty()) com.galtania.components.R.drawable.ic_error_image_1_1 else com.galtania.components.R.drawable.ic_broken_image_1_1
                )

                textTitleName?.text = data.variant.treatment.name
                textVariantName?.text = data.variant.name
                textVariantRatingOverall?.text = data.variant.getRatingOverall()
                // The variant's total review count is shortened by FdAbbreviation and put into the
                // bracket template from FDString.
                textVariantTotalRating?.text = FDString.replace(FDString.generalValueWithBracket(), FdAbbreviation.format(data.variant.totalReview))

                ratingReview?.setRating(data.rating.ratingOverall)
                // Uses toString, so a fractional overall rating such as 4.5 stays "4.5". The
                // product holder truncates the same value with toInt.
                textRatingOverall?.text = data.rating.ratingOverall.toString()
                textDateReviewCreated?.text = data.getCreatedAtFormatDate()

                // Matches true and false explicitly. The else branch hides the recommendation chip
                // whenever the flag is neither, so a recycled holder does not keep the previous
                // review's chip.
                when (data.isRecommended) {
                    true -> {
                        containerRecommendUser?.visible()
                        textUserRecommend?.apply {
                            setCompoundDrawable(
                                    context = context,
                                    left = com.galtania.components.R.drawable.ic_thumb_up_stroke_green
                            )
                            // The owner sees a first-person sentence. Anyone else sees a template
                            // filled with the adapter's username argument, not with the review
                            // author's name.
                            text = when (data.isOwner) {
                                true -> FDString.variantOwnerRecommendTreatment()
                                else -> FDString.replace(
                                        FDString.variantOtherUserRecommendTreatment(),
                                        username
                                )
                            }
                            // The success colour and green rounded background go with the thumb-up
                            // icon. The false branch below uses the same steps with the error
                            // colour, red background and thumb-down icon.
                            setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_success))
                            background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.bg_rounded_24_green)
                        }
                    }
                    false -> {
                        containerRecommendUser?.visible()
                        textUserRecommend?.apply {
                            setCompoundDrawable(
                                    context = context,
                                    left = com.galtania.components.R.drawable.ic_thumb_down_stroke_red
                            )
                            text = when (data.isOwner) {
                                true -> FDString.variantOwnerNotRecommendTreatment()
                                else -> FDString.replace(
                                        FDString.variantOtherUserNotRecommendTreatment(),
                                        username
                                )
                            }
                            setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_error))
                            background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.bg_rounded_24_red)
                        }
                    }
                    else -> {
                        containerRecommendUser?.gone()
                    }
                }

                // Draws the detail-rating toggle from the flag stored in the review. The click
                // then flips that stored flag and redraws, so an open or closed choice survives
                // scrolling away and rebinding.
                setTextDetailRating(data)
                textDetailRating?.setOnClickListener {
                    data.isHideRating = !data.isHideRating
                    setTextDetailRating(data)
                }

                // Each sub-rating is truncated by toInt, so 4.9 shows as "4" and 0.5 as "0".
                textQualityRating?.text = "${data.rating.ratingQuality.toInt()}"
                textHospitalityRating?.text = "${data.rating.ratingHospitality.toInt()}"
                textCleanlinessRating?.text = "${data.rating.ratingCleanliness.toInt()}"
                textFacilityRating?.text = "${data.rating.ratingFacility.toInt()}"

                // isViewMore goes in as the collapse state, and stateText writes the latest state
                // back into the review. This keeps a recycled row expanded or collapsed as the
                // user left it. maxLine 3 is the collapsed height, and a tap anywhere in the text
                // toggles it.
                textDescriptionReview?.apply {
                    setupReadMore(
                            fullText = data.review,
                            isCollapse = data.isViewMore,
                            maxLine = 3,
                            readMoreText = FDString.generalReadMoreWithEnter(),
                            readLessText = FDString.generalReadLessWithEnter(),
                            colorReadMore = ContextCompat.getColor(this@ReviewAdapter.context, com.galtania.retinol.R.color.color_text_accent),
                            colorReadLess = ContextCompat.getColor(this@ReviewAdapter.context, com.galtania.retinol.R.color.color_text_accent),
                            clickableAreaType = ClickableAreaEnum.ALL,
                            stateText = { status ->
                                data.isViewMore = status
                            }
                    )
                }

                // removeAllViews is needed because holders are reused. Without it, each bind would
                // append four more label rows after those left by the previous review.
                containerTreatmentInfo?.apply {
                    removeAllViews()
                    addTreatmentInfoLabel(
                        this,
                        Pair(FDString.variantTreatmentCategory(), data.treatmentCategory.name)
                    )
                    addTreatmentInfoLabel(
                        this,
                        Pair(FDString.variantTreatmentName(), data.treatmentName)
                    )
                    addTreatmentInfoLabel(
                        this,
                        Pair(FDString.variantBeautyProfessionalName(), data.professionalName)
                    )
                    // A null price range becomes an empty string, which addTreatmentInfoLabel then
                    // shows as the generic empty-value text.
                    addTreatmentInfoLabel(
                        this,
                        Pair(FDString.variantPriceRange(), data.priceRange?.label ?: "")
                    )
                }

                // Cleared for the same reason as the treatment info container. These two rows use
                // the adapter-level addVisitorInfoLabel, which the product holder shares.
                containerVisited?.apply {
                    removeAllViews()
                    addVisitorInfoLabel(
                        this,
                        FDString.variantVisitFrequency(),
                        data.visitFrequency.name,
                        com.galtania.components.R.drawable.ic_clock_black
                    )
                    addVisitorInfoLabel(
                        this,
                        FDString.variantLastTimeVisit(),
                        data.getLastTimeVisitFormatDate(),
                        com.galtania.components.R.drawable.ic_calendar_time
                    )
                }

                imageReviewList?.apply {
                    // The image strip is hidden when imagesReview is null or empty. setData is
                    // still called in that case, and a tap forwards the tapped index together with
                    // the whole review to onClickImageReview.
                    visibility = if (data.imagesReview.isNullOrEmpty()) View.GONE else View.VISIBLE
                    setData(context, 52, 52, data.imagesReview, 8, clicked = { i ->
                        onClickImageReview?.invoke(i, data)
                    })
                }

                imageLikeReview?.isSelected = data.isLiked
                textTotalLikeReview?.text = "${FdAbbreviation.format(data.totalLike)}"

                // absoluteAdapterPosition is read when the user taps, not when the row binds. The
                // like therefore goes to the row's current position even after rows above it were
                // added or removed.
                containerLikeReview?.setOnClickListener {
                    updateLikeReview(absoluteAdapterPosition, data)
                }

                imageShareReview?.setOnClickListener {
                    onClickShareReviewTreatment?.invoke(data)
                }

                // Owners cannot report their own review and get the edit icon instead. The
                // visibility rules for report and edit are exact opposites, so exactly one of them
                // shows.
                imageReportReview?.apply {
                    setOnClickListener {
                        onClickReportReviewTreatment?.invoke(data.uuid)
                    }
                    visibility = if (data.isOwner) View.GONE else View.VISIBLE
                }

                imageEditReview?.apply {
                    visibility = if (data.isOwner) View.VISIBLE else View.GONE
                    setOnClickListener {
                        onClickEditReviewTreatment?.invoke(data)
                    }
                }
            }

        }



        /**
         * Toggles the like on the bound review before calling back, so the row updates at once.
         * For example, isLiked false with totalLike 4 becomes true and 5, and a second tap returns
         * it to false and 4. The callback gets the toggled state, a copy of the review and the
         * position. Those match the parameters of the adapter's cancelLikeReview.
         */
        private fun updateLikeReview(position: Int, data: ReviewV2) {
            val row = if (position == RecyclerView.NO_POSITION) {
                null
            } else {
                mDatas.getOrNull(position)
            }
            // Returns without any change when the holder has no adapter position, such as while
            // its row is being removed, or when the position lies outside mDatas.
            row ?: return
            // Also returns when that slot now holds a non-review row, such as the filter header,
            // so a stale tap cannot overwrite it.
            if (mDatas[position] !is ReviewV2) return

            // The bound object itself is changed, and it is the same object the bind lambdas
            // captured. Later binds and taps therefore see the new state.
            data.isLiked = !data.isLiked
            if (data.isLiked) {
                data.totalLike = data.totalLike + 1
            } else {
                data.totalLike = data.totalLike - 1
            }
            // copy() gives the listener its own ReviewV2 instance. Later toggles of the bound
            // object do not change the isLiked or totalLike values the listener received.
            onClickLikeReviewTreatment?.invoke(data.isLiked, data.copy(), position)
            imageLikeReview?.isSelected = data.isLiked
            textTotalLikeReview?.text = "${FdAbbreviation.format(data.totalLike)}"
            // Writes the captured object back into its slot, so mDatas holds the toggled review
            // even if that slot held another instance with the same content.
            mDatas[position] = data
        }

        /**
         * Hidden state: the caption offers to show the detail, the arrow points down, and the
         * container is removed with any running animation cleared. Shown state: the arrow points
         * up and the container fades in.
         */
        private fun setTextDetailRating(data: ReviewV2) {
            if (data.isHideRating) {
                textDetailRating?.text = FDString.ctaShowDetailedStarRating()
                textDetailRating?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_arrow_down_red),
                        null
                )
                // Clearing the animation first stops a fade-in that is still running from keeping
                // the container drawn while it is gone.
                containerRating?.clearAnimation()
                containerRating?.gone()
            } else {
                textDetailRating?.text = FDString.ctaHideDetailedStartRating()
                textDetailRating?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_arrow_up_red),
                        null
                )
                containerRating?.visible()
                containerRating?.animation = AnimationUtils.loadAnimation(context, com.galtania.components.R.anim.fade_in)
            }
        }

        /**
         * Each call appends one label/value row to layout, and an empty value shows
         * FDString.generalEmptyValue instead. It uses the small body style with an even 0.5/0.5
         * split, unlike the mid style and 0.4/0.6 split of addVisitorInfoLabel.
         */
        private fun addTreatmentInfoLabel(layout: LinearLayout, data: Pair<String, String>) {
            layout.addView(FdLabelInformationText(context).apply {
                addInformation(
                        label = data.first,
                        value = data.second.ifEmpty { FDString.generalEmptyValue() },
                        marginTop = 8,
                        labelStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular,
                        valueStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular,
                        separatorStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Bold,
                        weightLabel = 0.5f,
                        weightValue = 0.5f,
                )
            })
        }

    }

    // Binds product reviews on the review_card layout and serves every item type that
    // onCreateViewHolder does not list. Which cards and sections show depends on
    // reviewProductFrom.
    inner class ReviewProductViewHolder(
            mContext: Context,
            itemView: View,
            itemClickListener: OnItemClickListener?,
            longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(
            mContext,
            itemView,
            itemClickListener,
            longItemClickListener
    ) {

        /**
         * As in the treatment holder, every view is looked up once and is nullable. Lookups that
         * find nothing are skipped through safe calls.
         */
        private val profileReviewCard: ConstraintLayout? = itemView.findViewById(R.id.profileReviewCard)

        private val imageUser: ImageView? = itemView.findViewById(R.id.imageUser)
        private val imageVerified: ImageView? = itemView.findViewById(R.id.imageVerified)
        private val textUserName: TextView? = itemView.findViewById(R.id.textUserName)
        private val textAgeUser: TextView? = itemView.findViewById(R.id.textAgeUser)

        private val imageBeautyLevel: ImageView? = itemView.findViewById(R.id.imageBeautyLevel)
        private val textBeautyLevelUser: TextView? = itemView.findViewById(R.id.textBeautyLevelUser)
        private val textTypeUser: TextView? = itemView.findViewById(R.id.textTypeUser)

        private val variantReviewCard: ConstraintLayout? = itemView.findViewById(R.id.variantReviewCard)
        private val imageVariant: ImageView? = itemView.findViewById(R.id.imageVariant)
        private val textTitleName: TextView? = itemView.findViewById(R.id.textTitleName)
        private val textVariantName: TextView? = itemView.findViewById(R.id.textVariantName)
        private val textVariantNameProduct: TextView? = itemView.findViewById(R.id.textVariantNameProduct)

        private val textVariantRatingOverall: TextView? = itemView.findViewById(R.id.textVariantRatingOverall)
        private val textVariantTotalRating: TextView? = itemView.findViewById(R.id.textVariantTotalRating)
        private val ratingReview: FdRating? = itemView.findViewById(R.id.ratingReview)
        private val textRatingOverall: TextView? = itemView.findViewById(R.id.textRatingOverall)

        private val textDateReviewCreated: TextView? = itemView.findViewById(R.id.textDateReviewCreated)

        private val containerRecommendUser: LinearLayout? = itemView.findViewById(R.id.containerRecommendUser)
        private val textUserRecommend: TextView? = itemView.findViewById(R.id.textUserRecommend)

        private val textDetailRating: TextView? = itemView.findViewById(R.id.textDetailRating)
        private val containerRating: LinearLayout? = itemView.findViewById(R.id.containerRating)
        private val viewRatingInfo: View? = itemView.findViewById(R.id.viewRatingInfo)

        private val containerTreatmentInfo: LinearLayout? = itemView.findViewById(R.id.containerTreatmentInfo)
        private val viewTreatmentInfo: View? = itemView.findViewById(R.id.viewTreatmentInfo)

        private val textDescriptionReview: ReadMoreTextView? = itemView.findViewById(R.id.textDescriptionReview)

        private val imageReviewList: FdImageViewList? = itemView.findViewById(R.id.imageReviewList)
        private val containerVisited: LinearLayout? = itemView.findViewById(R.id.containerInformationVariant)
        private val viewReviewInfo: View? = itemView.findViewById(R.id.viewReviewInfo)

        private val containerLikeReview: LinearLayout? = itemView.findViewById(R.id.containerLikeReview)
        private val imageLikeReview: ImageView? = itemView.findViewById(R.id.imageLikeReview)
        private val textTotalLikeReview: TextView? = itemView.findViewById(R.id.textTotalLikeReview)
        private val imageShareReview: ImageView? = itemView.findViewById(R.id.imageShareReview)
        private val imageEditReview: ImageView? = itemView.findViewById(R.id.imageEditReview)
        private val imageReportReview: ImageView? = itemView.findViewById(R.id.imageReportReview)

        private val maxRatingOverall: TextView? = itemView.findViewById(R.id.maxRatingOverall)

        override fun bind(data: ListType) {
            (data as? ReviewV2)?.let {
                // The mode branches only hide sections or show cards and never undo each other's
                // changes. That works because reviewProductFrom is a constructor val, so every
                // holder of one adapter always takes the same branch.
                when (reviewProductFrom) {
                    // Profile mode shows the product card (brand, product and variant) and hides
                    // the detail-rating and treatment sections. The author card's visibility is
                    // left as the layout sets it.
                    ProductReviewEnum.REVIEW_PROFILE -> {
                        textDetailRating?.gone()
                        containerRating?.gone()
                        viewRatingInfo?.gone()
                        containerTreatmentInfo?.gone()
                        viewTreatmentInfo?.gone()

                        variantReviewCard?.visible()

                        renderVariantReview(data)
                    }

                    // FDS mode hides the like, share and edit controls and the review-info
                    // divider, and shows only the author card. Later steps in this bind also hide
                    // the report icon and the "got it from" row in this mode.
                    ProductReviewEnum.REVIEW_PDP_FDS -> {
                        containerLikeReview?.gone()
                        imageShareReview?.gone()
                        imageEditReview?.gone()
                        textDetailRating?.gone()
                        viewRatingInfo?.gone()
                        containerTreatmentInfo?.gone()
                        containerRating?.gone()
                        viewTreatmentInfo?.gone()
                        viewReviewInfo?.gone()

                        profileReviewCard?.visible()

                        renderProfileInfo(data)
                    }

                    // FDBR mode shows the author card like FDS but keeps the like, share, edit and
                    // report controls and both visit rows.
                    ProductReviewEnum.REVIEW_PDP_FDBR -> {
                        profileReviewCard?.visible()
                        textDetailRating?.gone()
                        viewRatingInfo?.gone()
                        containerRating?.gone()
                        containerTreatmentInfo?.gone()
                        viewTreatmentInfo?.gone()

                        renderProfileInfo(data)
                    }
                }

                maxRatingOverall?.text = FDString.variantMaxRating()

                ratingReview?.setRating(data.rating.ratingOverall)
                // Truncates with toInt, so an overall of 4.5 shows as "4", while the treatment
                // holder would show "4.5".
                textRatingOverall?.text = data.rating.ratingOverall.toInt().toString()
                textDateReviewCreated?.text = data.getCreatedAtFormatDate()

                // Same three-way rule as the treatment holder: green for true, red for false, and
                // the chip is hidden for any other value.
                when (data.isRecommended) {
                    true -> {
                        containerRecommendUser?.visible()
                        textUserRecommend?.apply {
                            setCompoundDrawable(
                                    context = context,
                                    left = com.galtania.components.R.drawable.ic_thumb_up_stroke_green
                            )
                            // Non-owners see a template filled with the adapter's username. When
                            // that argument is empty, the review author's username is used
                            // instead, and a null author name gives an empty string.
                            text = when (data.isOwner) {
                                true -> FDString.userOwnerRecommendProduct()
                                else -> FDString.replace(
                                        FDString.userRecommendProductOtherUser(),
                                        username.ifEmpty { data.user.username ?: "" }
                                )
                            }
                            setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_success))
                            background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.bg_rounded_24_green)
                        }
                    }
                    false -> {
                        containerRecommendUser?.visible()
                        textUserRecommend?.apply {
                            setCompoundDrawable(
                                    context = context,
                                    left = com.galtania.components.R.drawable.ic_thumb_down_stroke_red
                            )
                            text = when (data.isOwner) {
                                true -> FDString.userOwnerNoRecommendProduct()
                                else -> FDString.replace(
                                        FDString.userNotRecommendProductOtherUser(),
                                        username.ifEmpty { data.user.username ?: "" }
                                )
                            }
                            setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_error))
                            background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.bg_rounded_24_red)
                        }
                    }
                    else -> {
                        containerRecommendUser?.gone()
                    }
                }

                // Keeps the collapse state in the review as the treatment holder does, with one
                // extra step. When the reported status is false (the same flag that goes in as
                // isCollapse), onClickReadMore is called before the status is stored.
                textDescriptionReview?.apply {
                    setupReadMore(
                            fullText = data.review,
                            isCollapse = data.isViewMore,
                            maxLine = 3,
                            readMoreText = FDString.generalReadMoreWithEnter(),
                            readLessText = FDString.generalReadLessWithEnter(),
                            colorReadMore = ContextCompat.getColor(this@ReviewAdapter.context, com.galtania.retinol.R.color.color_text_accent),
                            colorReadLess = ContextCompat.getColor(this@ReviewAdapter.context, com.galtania.retinol.R.color.color_text_accent),
                            clickableAreaType = ClickableAreaEnum.ALL,
                            stateText = { status ->
                                if (!status) {
                                    onClickReadMore?.invoke(data)
                                }
                                data.isViewMore = status
                            }
                    )
                }

                // Same rule as the treatment holder: hidden for a null or empty image list, and a
                // tap forwards the index and the review to onClickImageReview.
                imageReviewList?.apply {
                    visibility = if (data.imagesReview.isNullOrEmpty()) View.GONE else View.VISIBLE
                    setData(context, 52, 52, data.imagesReview, 8, clicked = { i ->
                        onClickImageReview?.invoke(i, data)
                    })
                }

                // Cleared before adding, as holders are reused. The usage period is always listed.
                // A null placesToGet shows the empty-value text.
                containerVisited?.apply {
                    removeAllViews()
                    addVisitorInfoLabel(
                            this@apply,
                            FDString.userReviewUsagePeriod(),
                            data.durationOfUse.label,
                            com.galtania.components.R.drawable.ic_clock_black
                    )
                    // "Got it from" is skipped only in FDS mode, so FDS rows show a single visit
                    // row.
                    if (reviewProductFrom != ProductReviewEnum.REVIEW_PDP_FDS) {
                        addVisitorInfoLabel(
                            this@apply,
                            FDString.userReviewGotItFrom(),
                            data.placesToGet?.place ?: "",
                            com.galtania.components.R.drawable.ic_shopping_bag_black
                        )
                    }
                }

                // The position is read at tap time, so the like follows the row if items above it
                // shift.
                containerLikeReview?.setOnClickListener {
                    updateLikeReview(absoluteAdapterPosition, data)
                }

                imageLikeReview?.isSelected = data.isLiked
                textTotalLikeReview?.text = "${FdAbbreviation.format(data.totalLike)}"

                imageShareReview?.setOnClickListener {
                    onClickShareReviewProduct?.invoke(data)
                }

                imageEditReview?.apply {
                    // The edit icon needs both ownership and a mode other than FDS.
                    visibility = if (data.isOwner && reviewProductFrom != ProductReviewEnum.REVIEW_PDP_FDS) View.VISIBLE else View.GONE
                    setOnClickListener {
                        onClickEditReviewProduct?.invoke(data)
                    }
                }

                imageReportReview?.apply {
                    setOnClickListener {
                        onClickReportReviewProduct?.invoke(data.id)
                    }
                    // The report icon is hidden for the owner and in FDS mode. In FDS mode neither
                    // edit nor report appears.
                    visibility = if (data.isOwner || reviewProductFrom == ProductReviewEnum.REVIEW_PDP_FDS) View.GONE else View.VISIBLE
                }
            }
        }

        /**
         * Fills the author card. A missing small picture uses the default profile drawable as the
         * error image, while a URL that fails to load uses the broken-circle drawable. The whole
         * User object is passed to onClickToProfile on tap.
         */
        private fun renderProfileInfo(data: ReviewV2) {
            imageUser.imageCircle(
                    context = context,
                    url = data.user.pictures?.xs,
                    imageError = if (data.user.pictures?.xs.isNullOrEmpty()) com.galtania.components.R.drawable.ic_new_image_profile else com.galtania.components.R.drawable.ic_broken_image_circle
            )
            // A null verified flag counts as false through orFalse, so the badge is hidden.
            imageVerified?.visibility = if (data.user.verified.orFalse()) View.VISIBLE else View.GONE
            textUserName?.text = data.user.username ?: ""
            textAgeUser?.text = data.user.ageRange ?: ""

            imageBeautyLevel.imageCircle(context = context, url = data.user.levelImage)
            textBeautyLevelUser?.text = data.user.level ?: ""
            textTypeUser?.text = data.user.beautyProfileSummary ?: ""

            profileReviewCard?.setOnClickListener {
                onClickToProfile?.invoke(data.user)
            }
        }

        /**
         * Fills the product card for profile mode: brand name as the title, product name below it,
         * and the variant name on its own line. The image placeholder rule is the same as in the
         * treatment holder.
         */
        private fun renderVariantReview(data: ReviewV2) {
            val imagesAsset = data.variant.imagesAsset.firstOrNull() ?: ""
            imageVariant.imageFlat(
                    context = context,
                    url = imagesAsset,
                    transform = CenterInside(),
                    placeholderImage = if (imagesAsset.isEmpty()) com.galtania.components.R.drawable.ic_error_image_1_1 else com.galtania.components.R.drawable.ic_broken_image_1_1
            )
            textTitleName?.text = data.variant.brand.name
            textVariantName?.text = data.variant.product.name

            textVariantNameProduct?.text = data.variant.name
            // The variant line is hidden when the name is empty, so products without variants do
            // not leave a blank row.
            textVariantNameProduct?.visibility = if (data.variant.name.isNotEmpty()) View.VISIBLE else View.GONE
            textVariantRatingOverall?.text = data.variant.getRatingOverall()
            textVariantTotalRating?.text = FDString.replace(FDString.generalValueWithBracket(), FdAbbreviation.format(data.variant.totalReview))
            variantReviewCard?.setOnClickListener {
                onClickToVariantProduct?.invoke(data.variant.slug)
            }
        }

        /**
         * Same position checks and toggle sequence as the treatment holder's updateLikeReview, but
         * it reports through onClickLikeReviewProduct. For example, totalLike 9 with isLiked true
         * drops to 8.
         */
        private fun updateLikeReview(position: Int, data: ReviewV2) {
            val row = if (position == RecyclerView.NO_POSITION) {
                null
            } else {
                mDatas.getOrNull(position)
            }
            row ?: return
            if (mDatas[position] !is ReviewV2) return

            data.isLiked = !data.isLiked
            if (data.isLiked) {
                data.totalLike = data.totalLike + 1
            } else {
                data.totalLike = data.totalLike - 1
            }
            onClickLikeReviewProduct?.invoke(data.isLiked, data.copy(), position)
            imageLikeReview?.isSelected = data.isLiked
            textTotalLikeReview?.text = "${FdAbbreviation.format(data.totalLike)}"
            mDatas[position] = data
        }

    }

    // Loading row for item type 12, using the shimmer layout. Nothing is bound, and isLoading
    // reports true while any such row is in the list.
    inner class LoadingViewHolder(
            mContext: Context,
            itemView: View,
            itemClickListener: OnItemClickListener?,
            longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(
            mContext,
            itemView,
            itemClickListener,
            longItemClickListener
    ) {

        override fun bind(data: ListType) {
            //Nothing
        }
    }

    // Header row for item type 3. Only the info text is clickable, and it forwards to
    // onClickFakeReview without arguments.
    inner class FakeReviewViewHolder(
            mContext: Context,
            itemView: View,
            itemClickListener: OnItemClickListener?,
            longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(
            mContext,
            itemView,
            itemClickListener,
            longItemClickListener
    ) {

        private val textInfoFakeFree: TextView? = itemView.findViewById(R.id.textInfoFakeFree)
        private val labelMemberReview: TextView? = itemView.findViewById(R.id.labelMemberReview)

        override fun bind(data: ListType) {
            textInfoFakeFree?.text = FDString.variantDescriptionFakeFreeReview()
            labelMemberReview?.text = FDString.variantTitleFakeFreeReview()
            textInfoFakeFree?.setOnClickListener {
                onClickFakeReview?.invoke()
            }
        }
    }

    // Filter and sort bar for item type 43. It is also the sticky header through isHeader. Each
    // button switches between an accent style with a "filtered" or "sorted" caption and a neutral
    // style.
    inner class FilterSortViewHolder(
            mContext: Context,
            itemView: View,
            itemClickListener: OnItemClickListener?,
            longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(
            mContext,
            itemView,
            itemClickListener,
            longItemClickListener
    ) {

        private val buttonFilter: MaterialButton? = itemView.findViewById(com.galtania.components.R.id.buttonFilter)
        private val buttonSort: MaterialButton? = itemView.findViewById(com.galtania.components.R.id.buttonSort)
        /**
         * Captured once from the inflated layout before any bind changes it. The neutral sort
         * state can then restore the layout's own icon, while the filter button loads
         * ic_filter_black explicitly.
         */
        private val defaultSortIcon = buttonSort?.icon

        override fun bind(data: ListType) {
            (data as? FilterSort)?.let {

                // Both filter styles set background, stroke, text colour, caption, icon and tint.
                // A recycled holder therefore keeps nothing from the other state. The sort button
                // below follows the same rule.
                if (data.isFiltered) {
                    buttonFilter?.apply {
                        setBackgroundColor(
                            ContextCompat.getColor(context,com.galtania.retinol.R.color.color_bg_accent_alt)
                        )
                        strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_border_accent)
                        setTextColor(ContextCompat.getColor(context,com.galtania.retinol.R.color.color_text_accent))
                        text = FDString.variantFiltered()
                        icon = ContextCompat.getDrawable(context,com.galtania.components.R.drawable.ic_choose_red6)
                        iconTint = ContextCompat.getColorStateList(context,com.galtania.retinol.R.color.color_text_accent)
                    }
                } else {
                    buttonFilter?.apply {
                        setBackgroundColor(
                            ContextCompat.getColor(context,com.galtania.retinol.R.color.color_bg_primary)
                        )
                        strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_border_strong)
                        setTextColor(ContextCompat.getColor(context,com.galtania.retinol.R.color.color_text_default))
                        text = FDString.variantFilter()
                        icon = ContextCompat.getDrawable(context,com.galtania.components.R.drawable.ic_filter_black)
                        iconTint = ContextCompat.getColorStateList(context,com.galtania.retinol.R.color.color_icon_default)
                    }
                }
                if (data.isSorted) {
                    buttonSort?.apply {
                        setBackgroundColor(
                            ContextCompat.getColor(context,com.galtania.retinol.R.color.color_bg_accent_alt)
                        )
                        strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_border_accent)
                        setTextColor(ContextCompat.getColor(context,com.galtania.retinol.R.color.color_text_accent))
                        text = FDString.variantSorted()
                        icon = ContextCompat.getDrawable(context,com.galtania.components.R.drawable.ic_choose_red6)
                        iconTint = ContextCompat.getColorStateList(context,com.galtania.retinol.R.color.color_text_accent)
                    }
                } else {
                    buttonSort?.apply {
                        setBackgroundColor(
                            ContextCompat.getColor(context,com.galtania.retinol.R.color.color_bg_primary)
                        )
                        strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_border_strong)
                        setTextColor(ContextCompat.getColor(context,com.galtania.retinol.R.color.color_text_default))
                        text = FDString.variantSort()
                        icon = defaultSortIcon
                        iconTint = ContextCompat.getColorStateList(context,com.galtania.retinol.R.color.color_icon_default)
                    }
                }

                // The selected flags mirror the filter and sort state, in addition to the explicit
                // styling above.
                buttonFilter?.isSelected = data.isFiltered
                buttonSort?.isSelected = data.isSorted

                // Neither click passes the current flags. Callers find out the state elsewhere and
                // rebuild the row through addFilterSort.
                buttonFilter?.setOnClickListener {
                    onClickFilterButton?.invoke()
                }
                buttonSort?.setOnClickListener {
                    onClickSortButton?.invoke()
                }
            }

        }
    }

    // Empty-state row for item type 14. Its two texts always come from FDString and do not depend
    // on the row's data.
    inner class EmptyViewHolder(
            mContext: Context,
            itemView: View,
            itemClickListener: OnItemClickListener?,
            longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(
            mContext,
            itemView,
            itemClickListener,
            longItemClickListener
    ) {

        private val textError: TextView? = itemView.findViewById(R.id.textError)
        private val textErrorDescription: TextView? = itemView.findViewById(R.id.textErrorDescription)

        override fun bind(data: ListType) {
            textError?.text = FDString.variantEmptyReview()
            textErrorDescription?.text = FDString.fdsMessageEmptyReview()
        }
    }

    // Error row for item type 11. It first shows the default empty-review texts. When addError
    // stored a non-null meta, viewErrorNewMeta then gets this row's itemView as the layout,
    // together with customError and onClickRetry.
    inner class ErrorViewHolder(
            mContext: Context,
            itemView: View,
            itemClickListener: OnItemClickListener?,
            longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(
            mContext,
            itemView,
            itemClickListener,
            longItemClickListener
    ) {

        private val textError: TextView? = itemView.findViewById(R.id.textError)
        private val textErrorDescription: TextView? = itemView.findViewById(R.id.textErrorDescription)

        override fun bind(data: ListType) {
            textError?.text = FDString.variantEmptyReview()
            textErrorDescription?.text = FDString.variantDescriptionEmptyReview()

            // With a null meta or a null fdFragment this step is skipped, and the default texts
            // set above stay.
            meta?.let {
                fdFragment?.viewErrorNewMeta(
                        state = true,
                        layoutCustom = itemView,
                        meta = it,
                        customError = customError,
                        actionRetry = onClickRetry
                )
            }
        }

    }

    // The row's own itemType chooses the holder. An entry carrying a number not in the class
    // comment is drawn as a product review.
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // Must agree with onCreateViewHolder. Type 35 is not listed here, so treatment reviews inflate
    // review_card just as product reviews do.
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            3 -> R.layout.header_review_fake_free
            14 -> R.layout.view_empty_review_section
            43 -> com.galtania.components.R.layout.component_filter_sort_review
            11 -> R.layout.view_error
            12 -> R.layout.item_shimmer_review
            else -> R.layout.review_card
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseItemViewHolder<ListType> {
        // Each case pairs with the layout above. For example, type 3 inflates
        // header_review_fake_free and gets FakeReviewViewHolder, and any unlisted type falls back
        // to ReviewProductViewHolder.
        return when (viewType) {
            3 -> FakeReviewViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
            )

            14 -> EmptyViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
            )

            35 -> ReviewTreatmentViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
            )

            43 -> FilterSortViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
            )

            11 -> ErrorViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
            )

            12 -> LoadingViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
            )

            else -> ReviewProductViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
            )
        }
    }

    // A row counts as a sticky header when its type is 43. A position outside the list falls back
    // to 43, so isHeader(-1) or a position past the end also returns true.
    override fun isHeader(itemPosition: Int): Boolean {
        return (mDatas.getOrNull(itemPosition)?.itemType ?: 43) == 43
    }

    override fun isLoading(): Boolean {
        return mDatas.find { it.itemType == 12 } != null
    }

    // Keeps only the fake-free header (type 3) and filter/sort (type 43) rows, and puts them in a
    // new list assigned to mDatas. The removal notice assumes the kept rows sit at the front. With
    // 10 rows of which the first two are kept, it reports 8 rows removed starting at index 2.
    fun clearWithoutHeaderAndFilter() {
        val oldSize = itemCount
        mDatas = mDatas.filter {
            it.itemType == 3 || it.itemType == 43
        }.toMutableList()
        // No notification is sent when nothing was removed, for example when the list held only
        // headers.
        if (mDatas.size != oldSize) {
            this.notifyItemRangeRemoved(mDatas.size, oldSize - mDatas.size)
        }
    }

    // Only checks that some error row exists, then always removes the last row. It therefore
    // relies on the error row being the last entry. With no error row present, the list is left as
    // it is.
    fun clearError() {
        val item = mDatas.find { it.itemType == 11 }
        item?.let {
            val index = mDatas.lastIndex
            mDatas.removeAt(index)
            this.notifyItemRemoved(index)
        }
    }

    // Stores meta and customError for ErrorViewHolder before adding the row. Unlike addEmpty and
    // addFakeReview there is no duplicate check, so each call adds another error row.
    fun addError(meta: MetaShared?, customError: CustomError?) {
        this.meta = meta
        this.customError = customError
        add(ReviewV2(itemType = 11))
    }

    // Adds at most one empty row. Further calls do nothing while one is present.
    fun addEmpty() {
        if (mDatas.find { it.itemType == 14 } != null) return
        add(ReviewV2(itemType = 14))
    }

    // Adds at most one fake-free header. Further calls do nothing while one exists.
    fun addFakeReview() {
        if (mDatas.find { it.itemType == 3 } != null) return
        add(ReviewV2(itemType = 3))
    }

    private fun isFilterSortAdded(): Boolean {
        return mDatas.find { it.itemType == 43 } != null
    }

    // The flags are used only when the row is first created. If a filter/sort row already exists,
    // the call returns and that row keeps its old isFiltered and isSorted values.
    fun addFilterSort(isFiltered: Boolean = false, isSorted: Boolean = false) {
        if (isFilterSortAdded()) return
        add(FilterSort(isFiltered, isSorted, 43))
    }

    // Replaces the first review with the same uuid and rebinds that row. Rows that are not
    // ReviewV2 give a null uuid and are never matched. With no match, nothing changes.
    fun updateReview(review: ReviewV2) {
        mDatas.withIndex().firstOrNull {
            val data = (it.value as? ReviewV2)
            data?.uuid == review.uuid
        }?.let {
            mDatas[it.index] = review
            notifyItemChanged(it.index)
        }
    }

    // Matches product reviews by id and treatment reviews by uuid, and only rows whose isLiked
    // differs from the given review. A row already in that like state is neither changed nor
    // rebound. Only the first such row is updated: isLiked and totalLike are copied into the
    // existing object rather than replacing it.
    fun updateLikeReview(review: ReviewV2, isProduct: Boolean) {
        mDatas.withIndex().firstOrNull {
            val data = it.value as? ReviewV2
            if (isProduct) {
                data?.id == review.id && data?.isLiked != review.isLiked
            } else {
                data?.uuid == review.uuid && data?.isLiked != review.isLiked
            }
        }?.let {
            (it.value as? ReviewV2)?.apply {
                isLiked = review.isLiked
                totalLike = review.totalLike
            }
            notifyItemChanged(it.index)
        }
    }

    // Puts data back into the given slot and rebinds it. Nothing happens when the slot holds a
    // non-review row, and a position outside mDatas throws from the list access.
    fun cancelLikeReview(
            position: Int,
            data: ReviewV2
    ) {
        if (mDatas[position] !is ReviewV2) return
        mDatas[position] = data
        notifyItemChanged(position)
    }

    // Used by both review holders. Each call appends one labelled row with a leading icon. An
    // empty description shows FDString.generalEmptyValue, and the mid body style with a 0.4/0.6
    // label-to-value split sets it apart from the treatment info rows.
    private fun addVisitorInfoLabel(layout: LinearLayout, title: String, description: String, icon: Int) {
        layout.addView(
                FdLabelInformationText(context).apply {
                    addInformation(
                            label = title,
                            value = description.ifEmpty { FDString.generalEmptyValue() },
                            marginTop = 8,
                            labelStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                            valueStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                            separatorStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Bold,
                            weightLabel = 0.4f,
                            weightValue = 0.6f,
                            iconStart = icon,
                    )
                }
        )
    }

}
