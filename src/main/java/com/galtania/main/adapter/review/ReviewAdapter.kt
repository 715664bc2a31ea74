/*
 * Shows a mixed RecyclerView list of product reviews and treatment reviews, picking one of two
 * holders from each item's itemType. Product reviews (Review) get a compact row whose click goes
 * to reviewProductClick. Treatment reviews (ReviewV2) get a full card with a recommendation badge,
 * collapsible detail ratings, read-more text, info rows and like/share/report/edit buttons wired
 * to the constructor callbacks. A like is applied on the spot: the holder flips the item's like
 * state and count in mDatas, redraws its own views, then reports to onClickLikeTreatment. Callers
 * settle the outcome later through updateLikeReview, updateReview or cancelLikeReview, each of
 * which changes one matching item and notifies only that position.
 */
package com.galtania.main.adapter.review

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.components.R
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.ext.gone
import com.galtania.components.ext.imageFlat
import com.galtania.components.ext.visible
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.view.FdImageViewList
import com.galtania.components.view.FdLabelInformationText
import com.galtania.components.view.FdRating
import com.galtania.components.view.ReadMoreTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.model.Review
import com.galtania.fdcore.application.model.review.ReviewV2

/**
 * The adapter holds both kinds of review in one list of ListType. username is put into the
 * recommendation label of reviews the viewer does not own. The treatment callbacks are invoked
 * from click listeners set in ReviewTreatmentViewHolder.bind.
 */
class ReviewAdapter(
    context: Context,
    data: MutableList<ListType>,
    private val username:String,
    private val reviewProductClick: ((Review) -> Unit)? = null,
    private val onClickLikeTreatment: (Boolean, ReviewV2, Int) -> Unit,
    private val onClickReportTreatment: (String) -> Unit,
    private val onClickEditTreatment: (ReviewV2) -> Unit,
    private val onCLickImageReviewTreatment: (Int, ReviewV2) -> Unit,
    private val onClickToVariant: (String, String) -> Unit,
    private val onClickShareReview: (ReviewV2) -> Unit
) : FdRecyclerAdapter<ListType>(context, data) {
    private val context: Context = context
    /**
     * Replaces the whole ReviewV2 whose uuid matches with the given object and redraws only that
     * row. Items of other types are skipped, and if no uuid matches nothing changes.
     */
    fun updateReview(review: ReviewV2) {
        mDatas.forEachIndexed { index, it ->
            if (it is ReviewV2 && it.uuid == review.uuid) {
                mDatas[index] = review
                notifyItemChanged(index)
                // forEachIndexed is inline, so this return leaves updateReview itself and only the
                // first match is replaced.
                return
            }
        }
    }

    /**
     * Patches only isLiked and totalLike on the existing item, in place, and redraws that row. An
     * item whose isLiked already equals the incoming value is skipped entirely, totalLike
     * included. For example, after a local tap leaves the item liked with 11, an incoming liked
     * review with 12 changes nothing.
     */
    fun updateLikeReview(review: ReviewV2) {
        mDatas.forEachIndexed { index, it ->
            if (it is ReviewV2 && it.uuid == review.uuid && it.isLiked != review.isLiked) {
                it.isLiked = review.isLiked
                it.totalLike = review.totalLike
                notifyItemChanged(index)
                return
            }
        }
    }


    /**
     * Each list entry supplies its own view type, so product and treatment reviews can be
     * interleaved freely.
     */
    override fun getItemViewType(position: Int): Int = mDatas[position].itemType

    /**
     * View type 35 selects the treatment layout and everything else the product layout. This check
     * must stay in step with onCreateViewHolder, or a holder will look up ids missing from its
     * layout.
     */
    @LayoutRes
    override fun getItemResourceLayout(viewType: Int): Int {
        return if(viewType == ListType.TYPE_REVIEW_TREATMENT) R.layout.treatment_review else com.galtania.main.R.layout.item_review
    }

    /**
     * Both branches inflate through getView with the same viewType. The layout therefore comes
     * from getItemResourceLayout, and the adapter's click listeners are passed to the base holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return if (viewType == ListType.TYPE_REVIEW_TREATMENT) ReviewTreatmentViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        ) else ReviewProductViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    /**
     * Row for a product Review. Views are looked up once per holder. Every field is nullable and
     * used with ?., so an id absent from the layout just leaves that view untouched.
     */
    inner class ReviewProductViewHolder(
        context: Context?,
        itemView: View,
        onItemClickListener: OnItemClickListener?,
        onLongItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, onItemClickListener, onLongItemClickListener) {

        private var photo: ImageView? = null
        private var review: TextView? = null
        private var name: TextView? = null
        private var rating: FdRating? = null
        private var verifiedReview: LinearLayout? = null
        private var listPhoto: FdImageViewList? = null

        init {
            itemView.apply {
                photo = findViewById(com.galtania.main.R.id.imagePhoto)
                review = findViewById(com.galtania.main.R.id.labelReview)
                name = findViewById(com.galtania.main.R.id.labelProductName)
                rating = findViewById(com.galtania.main.R.id.rating)
                verifiedReview = findViewById(com.galtania.main.R.id.layoutVerifiedReview)
                listPhoto = findViewById(com.galtania.main.R.id.imageList)
            }
        }

        override fun bind(data: ListType) {
            // Items that are not Review are ignored, which leaves the views as the last bind set
            // them.
            if (data is Review) {
                verifiedReview?.visibility = if (data.isVerifiedReview) View.VISIBLE else View.GONE
                rating?.setRating(data.rating.orZero())
                name?.text = data.product?.name
                review?.text = data.trimText()
                photo?.apply {
                    // An empty or null productPhoto gets the error drawable as placeholder. A
                    // non-empty URL gets the broken-image drawable, which shows while or if that
                    // URL fails to load.
                    imageFlat(
                        imageView = this,
                        url = data.productPhoto,
                        context = this@ReviewAdapter.context,
                        transform = CenterInside(),
                        placeholderImage = if (data.productPhoto.isNullOrEmpty()) {
                            R.drawable.ic_error_image_1_1
                        } else R.drawable.ic_broken_image_1_1
                    )
                }
                // A null photo list becomes an empty list, and a photo with a null url becomes
                // emptyString(), so the list keeps one entry per photo.
                val photo = data.photos?.map { it.url ?: emptyString() } ?: listOf()
                // Thumbnails are 40 by 40. Tapping one performs the row's own click, so it ends in
                // reviewProductClick just like tapping the row.
                listPhoto?.setData(context, 40, 40, photo) {
                    itemView.performClick()
                }
                // Set on every bind so the lambda captures the current item; a recycled holder
                // never reports the review it showed before.
                itemView.setOnClickListener {
                    reviewProductClick?.invoke(data)
                }
            }
        }
    }

    /**
     * Card for a ReviewV2 treatment review. Every field is looked up once in init and used with
     * ?., so a missing id only skips that view.
     */
    inner class ReviewTreatmentViewHolder(
        context: Context?,
        itemView: View,
        onItemClickListener: OnItemClickListener?,
        onLongItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, onItemClickListener, onLongItemClickListener) {

        private var imageBrand: ImageView? = null
        private var textTreatmentName: TextView? = null
        private var textName: TextView? = null
        private var textVariantRatingOverall: TextView? = null
        private var textVariantTotalRating: TextView? = null
        private var ratingReview: FdRating? = null
        private var textRatingOverall: TextView? = null
        private var textDateReviewCreated: TextView? = null
        private var containerRecommendUser: LinearLayout? = null
        private var textUserRecommend: TextView? = null
        private var textDetailRating: TextView? = null
        private var containerRating: LinearLayout? = null
        private var textQualityRating: TextView? = null
        private var textHospitalityRating: TextView? = null
        private var textCleanlinessRating: TextView? = null
        private var textFacilityRating: TextView? = null
        private var containerTreatmentInfo: LinearLayout? = null
        private var containerVisited: LinearLayout? = null
        private var textDescriptionReview: ReadMoreTextView? = null
        private var imageReviewList: FdImageViewList? = null
        private var imageLikeReview: ImageView? = null
        private var containerLikeReview: LinearLayout? = null
        private var textTotalLikeReview: TextView? = null
        private var imageShareReview: ImageView? = null
        private var imageEditReviewTreatment: ImageView? = null
        private var imageReportReview: ImageView? = null

        /**
         * The clickable variant header at the top of the card, opened through onClickToVariant.
         */
        private var treatmentVariantReview: ConstraintLayout? = null
        init {
            itemView.apply {
                imageBrand = findViewById(R.id.imageBrand)
                textTreatmentName = findViewById(R.id.textTreatmentName)
                textName = findViewById(R.id.textName)
                textVariantRatingOverall = findViewById(R.id.textVariantRatingOverall)
                textVariantTotalRating = findViewById(R.id.textVariantTotalRating)
                ratingReview = findViewById(R.id.ratingReview)
                textRatingOverall = findViewById(R.id.textRatingOverall)
                textDateReviewCreated = findViewById(R.id.textDateReviewCreated)
                containerRecommendUser = findViewById(R.id.containerRecommendUser)
                textUserRecommend = findViewById(R.id.textUserRecommend)
                textDetailRating = findViewById(R.id.textDetailRating)
                containerRating = findViewById(R.id.containerRating)
                textQualityRating = findViewById(R.id.textQualityRating)
                textHospitalityRating = findViewById(R.id.textHospitalityRating)
                textCleanlinessRating = findViewById(R.id.textCleanlinessRating)
                textFacilityRating = findViewById(R.id.textFacilityRating)
                containerTreatmentInfo = findViewById(R.id.containerTreatmentInfo)
                containerVisited = findViewById(R.id.containerVisited)
                textDescriptionReview = findViewById(R.id.textDescriptionReview)
                imageReviewList = findViewById(R.id.imageReviewList)
                imageLikeReview = findViewById(R.id.imageLikeReview)
                containerLikeReview = findViewById(R.id.containerLikeReview)
                textTotalLikeReview = findViewById(R.id.textTotalLikeReview)
                imageShareReview = findViewById(R.id.imageShareReview)
                imageEditReviewTreatment = findViewById(R.id.imageEditReviewTreatment)
                imageReportReview = findViewById(R.id.imageReportReview)
                treatmentVariantReview = findViewById(R.id.treatmentVariantReview)
            }
        }

        override fun bind(data: ListType) {
            // Inside data.apply, this is the review, so later this.* reads come from the item
            // being bound.
            if (data is ReviewV2) {
                data.apply {
                    // Uses the variant's first image asset. With no assets the URL is "", which
                    // also selects the error placeholder below.
                    val img = this.variant.imagesAsset.firstOrNull()  ?: ""
                    treatmentVariantReview?.visible()
                    treatmentVariantReview?.setOnClickListener {
                        // Passes the variant slug with the fixed type string "service".
                        onClickToVariant(this.variant.slug, "service")
                    }
                    imageFlat(
                        imageView = imageBrand,
                        url = img,
                        context = context,
                        placeholderImage = if (img.isEmpty()) R.drawable.ic_error_image_1_1 else R.drawable.ic_broken_image_1_1
                    )
                    textTreatmentName?.text = this.variant.treatment.name
                    textName?.text = this.variant.name
                    textVariantRatingOverall?.text = this.variant.getRatingOverall()
                    // The variant's review count is shortened by FdAbbreviation and then placed
                    // into text_num_brackets.
                    textVariantTotalRating?.text = context.getString(com.galtania.main.R.string.text_num_brackets, FdAbbreviation.format(this.variant.totalReview))
                    ratingReview?.setRating(this.rating.ratingOverall)
                    // The overall rating is shown through its own toString. The detail ratings
                    // further down are cut to whole numbers instead.
                    textRatingOverall?.text = this.rating.ratingOverall.toString()
                    textDateReviewCreated?.text = this.getCreatedAtFormatDate()
                    // Both branches set background, icon, label and colour, so a recycled card
                    // never keeps the other state's styling. The owner sees their own wording
                    // without a name; anyone else sees the text formatted with username.
                    if (this.isRecommended) {
                        containerRecommendUser?.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_24_green)
                        textUserRecommend?.apply {
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_stroke_green), null, null, null
                            )
                            text = if (data.isOwner) context.getString(R.string.label_own_recommended_treatment) else context.getString(R.string.label_recommended_treatment, username)
                            setTextColor(ContextCompat.getColor(context, R.color.colorSuccess))
                        }
                    } else {
                        containerRecommendUser?.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_24_red)
                        textUserRecommend?.apply {
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.ic_thumb_down_stroke_red), null, null, null
                            )
                            text = if (data.isOwner) context.getString(R.string.label_own_not_recommended_treatment) else context.getString(R.string.label_not_recommended_treatment, username)
                            setTextColor(ContextCompat.getColor(context, R.color.colorLava6))
                        }
                    }

                    /*Set Hide/Show Rating*/
                    setTextDetailRating(this)

                    // The hidden flag lives on the review item, so it survives scrolling and
                    // rebinds. The card is redrawn directly here, without notifying the adapter.
                    textDetailRating?.setOnClickListener {
                        isHideRating = !isHideRating
                        setTextDetailRating(this)
                    }

                    // toInt truncates toward zero, so a quality rating of 4.7 is shown as "4".
                    textQualityRating?.text = this.rating.ratingQuality.toInt().toString()
                    textHospitalityRating?.text = this.rating.ratingHospitality.toInt().toString()
                    textCleanlinessRating?.text = this.rating.ratingCleanliness.toInt().toString()
                    textFacilityRating?.text = this.rating.ratingFacility.toInt().toString()

                    /*Set ReadMore*/
                    textDescriptionReview?.setupReadMore(
                            fullText = this.review,
                            isCollapse = this.isViewMore,
                            readMoreText = context.getString(R.string.text_read_more_with_enter),
                            readLessText =  context.getString(R.string.text_read_less_with_enter),
                            colorReadMore = ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_accent),
                            colorReadLess = ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_accent),
                            maxLine = 3,
                            clickableAreaType = ClickableAreaEnum.READ_MORE,
                            stateText = {
                                this.isViewMore = it
                            }
                        )

                    /*Load Treatment Info*/
                    containerTreatmentInfo?.apply {
                        // Holders are reused, so old rows must be removed first; otherwise each
                        // bind would append four more rows.
                        removeAllViews()
                        addTreatmentInfoLabel(this, context.getString(R.string.label_treatment_category) to data.treatmentCategory.name)
                        addTreatmentInfoLabel(this, context.getString(R.string.label_treatment_name) to data.treatmentName)
                        addTreatmentInfoLabel(this, context.getString(R.string.label_beauty_professional_name) to data.professionalName)
                        // A null price range becomes "", which addTreatmentInfoLabel turns into
                        // the empty-value text.
                        addTreatmentInfoLabel(this, context.getString(R.string.label_price_range) to (data.priceRange?.label ?: ""))
                    }

                    /*Load Visitor Info*/
                    containerVisited?.apply {
                        // Cleared for the same reason as the treatment info; two visitor rows are
                        // rebuilt each bind.
                        removeAllViews()
                        addVisitorInfoLabel(this, context.getString(R.string.label_visit_frequency), data.visitFrequency.name, R.drawable.ic_clock_black)
                        addVisitorInfoLabel(this, context.getString(R.string.label_last_time_visit), data.getLastTimeVisitFormatDate(), R.drawable.ic_calendar_time)
                    }

                    // The list is hidden when there are no images but still receives the empty
                    // list, so old thumbnails are replaced. Taps report the Int supplied by the
                    // image list together with the review.
                    imageReviewList?.visibility = if (this.imagesReview.isEmpty()) View.GONE else View.VISIBLE
                    imageReviewList?.setData(context, 52, 52, this.imagesReview, 8) {
                        onCLickImageReviewTreatment(it, data)
                    }

                    /*Report for other users' reviews, edit for own review*/
                    imageReportReview?.visibility = if (!this.isOwner) View.VISIBLE else View.GONE
                    imageEditReviewTreatment?.visibility = if (this.isOwner) View.VISIBLE else View.GONE

                    // The selected state on the like icon mirrors isLiked; the count is shortened
                    // by FdAbbreviation.
                    imageLikeReview?.isSelected = this.isLiked
                    textTotalLikeReview?.text = FdAbbreviation.format(this.totalLike)
                    containerLikeReview?.setOnClickListener {
                        // The position is read when the user taps, not at bind time, so rows
                        // inserted or removed since then are accounted for. RecyclerView's
                        // NO_POSITION is -1, which the index check in updateLikeReview rejects.
                        updateLikeReview(this@ReviewTreatmentViewHolder.absoluteAdapterPosition, this)
                    }
                    imageShareReview?.setOnClickListener {
                        onClickShareReview(this)
                    }
                    imageReportReview?.setOnClickListener {
                        onClickReportTreatment(this.uuid)
                    }
                    imageEditReviewTreatment?.setOnClickListener {
                        onClickEditTreatment(this)
                    }
                }
            }
        }

        /**
         * Toggles the like on the spot. The call returns early unless position is inside mDatas
         * and holds a ReviewV2. apply changes data itself, so newData is the same object. For
         * example, isLiked false with 10 likes becomes true with 11, and a second tap goes back to
         * false with 10.
         */
        private fun updateLikeReview(position: Int, data: ReviewV2) {
            if (position !in mDatas.indices || mDatas[position] !is ReviewV2) return
                val newData = data.apply {
                    isLiked = !isLiked
                    totalLike = if (isLiked) {
                        data.totalLike + 1
                    } else {
                        totalLike - 1
                    }
                }

            // The callback receives the new liked state, newData.copy() rather than the list item
            // itself, and the tapped position.
            onClickLikeTreatment.invoke(newData.isLiked, newData.copy(), position)

            /*Update Like*/
            imageLikeReview?.isSelected = newData.isLiked
            textTotalLikeReview?.text = FdAbbreviation.format(newData.totalLike)

            // Stores the toggled item back at the tapped position.
            mDatas[position] = newData
        }

        /**
         * Draws the detail ratings from isHideRating. When hidden, the label offers "show" with a
         * down arrow, and any pending fade is cleared before the container is gone. When shown,
         * the label offers "hide" with an up arrow, and the container becomes visible with fade_in
         * attached. setAnimation makes that fade run when the container next draws.
         */
        private fun setTextDetailRating(data: ReviewV2) {
            if (data.isHideRating) {
                textDetailRating?.text = context.getString(R.string.label_show_rating)
                textDetailRating?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_red), null
                )
                containerRating?.clearAnimation()
                containerRating?.gone()
            } else {
                textDetailRating?.text = context.getString(R.string.label_hide_rating)
                textDetailRating?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_red), null
                )
                containerRating?.visible()
                containerRating?.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
            }
        }

        /**
         * Adds one label/value row to layout, split evenly by the 0.5 weights and spaced 8 from
         * the row above. An empty value is replaced by label_empty_value so the row is never
         * blank.
         */
        private fun addTreatmentInfoLabel(layout: LinearLayout, data: Pair<String, String>) {
            FdLabelInformationText(context).apply{
                this.addInformation(
                    label = data.first,
                    value = data.second.ifEmpty { context.getString(R.string.label_empty_value) },
                    marginTop = 8,
                    labelStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular,
                    valueStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular,
                    separatorStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Bold,
                    weightLabel = 0.5f,
                    weightValue = 0.5f
                )
            }.also { layout.addView(it) }
        }

        /**
         * Visitor row with an icon at the start, a 0.4 label and 0.6 value split, and a top margin
         * of 4. An empty value is again shown as label_empty_value.
         */
        private fun addVisitorInfoLabel(layout: LinearLayout, data: String, value: String, icon: Int) {
            FdLabelInformationText(context).apply {
                this.addInformation(
                    label = data,
                    value = value.ifEmpty { context.getString(R.string.label_empty_value) },
                    marginTop = 4,
                    labelStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                    valueStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                    separatorStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Bold,
                    weightLabel = 0.4f,
                    weightValue = 0.6f,
                    iconStart = icon
                )
            }.also { layout.addView(it) }
        }
    }

    /**
     * Puts the given review back at position and redraws that row, so the like icon and count
     * reflect data. Position is used to index mDatas without a range check, so it must be a valid
     * index. Nothing changes if the item at position is not a ReviewV2.
     */
    fun cancelLikeReview(position: Int, data: ReviewV2) {
        if(mDatas[position] !is ReviewV2) return

        mDatas[position] = data
        notifyItemChanged(position)
    }
}
