/*
 * Shows variants in a RecyclerView, where each row's itemType picks one of four rows: a loading
 * placeholder, an empty-result message, a suggestion header, or a variant row. Variant rows are
 * bound as a product or a treatment, depending on the constructor's type string. addShimmer fills
 * the list with placeholders while loading. addData and addEmptyResultAndSuggestions each call
 * removeShimmer first, so real rows replace the placeholders. Taps on a variant row go to
 * onVariantClicked, which the product row skips for variants already reviewed.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.add.R
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formBeTheFirstToReview
import com.galtania.domainkmp.stringres.data.formEmptyVariantResult
import com.galtania.domainkmp.stringres.data.formReviewedVariant
import com.galtania.domainkmp.stringres.data.formTotalReviews
import com.galtania.domainkmp.stringres.data.formYouMayAlsoLike
import com.galtania.domainkmp.stringres.data.generalProduct
import com.galtania.domainkmp.stringres.data.generalSalonAndClinic
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone

/**
 * Any type other than exactly "product" binds variant rows with TreatmentViewHolder and uses the
 * salon-and-clinic wording in the empty-result message.
 */
class PickVariantAdapter(
    context: Context,
    private val type: String = "product",
    data: MutableList<Variant> = mutableListOf(),
    private val onVariantClicked: ((Variant) -> Unit)? = null
) : FdRecyclerAdapter<Variant>(context, data) {
    /**
     * The view type is the row's own itemType. Any value other than 14, 26 or 39 falls to the else
     * branches below and gets the variant row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // View types: 14 = empty result, 26 = shimmer placeholder, 39 = suggestion header
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            26 -> com.galtania.components.R.layout.item_shimmer_variant_list
            14 -> R.layout.item_empty_result
            39 -> R.layout.item_suggestion_text
            else -> R.layout.item_pick_variant
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Variant> {
        return when (viewType) {
            26 -> ShimmerViewHolder(mContext, getView(parent, viewType))
            14 -> EmptyResultViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            39 -> SuggestionViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            else -> {
                if (type == "product") {
                    ProductViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
                } else {
                    TreatmentViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
                }
            }
        }
    }

    /**
     * Does nothing if a placeholder is already present, so repeated calls don't stack
     * placeholders. Otherwise it discards every existing row, adds 20 placeholders and redraws the
     * whole list.
     */
    fun addShimmer() {
        if (isHasShimmer()) return
        mDatas.clear()

        for (i in 1..20) {
            val variant = Variant(itemType = 26)
            mDatas.add(variant)
        }
        notifyDataSetChanged()
    }

    private fun removeShimmer() {
        // A list of more than 20 rows is left alone even if it holds placeholders. With 20 or
        // fewer rows it clears only when at least one placeholder exists.
        if (mDatas.size > 20) return
        if (!isHasShimmer()) return
        clear()
    }

    fun addData(data: List<Variant>) {
        removeShimmer()
        // lastPos is read after removeShimmer, so it counts only the rows that remain.
        val lastPos = itemCount
        mDatas.addAll(data)
        // Up to 20 rows gets a full redraw. Beyond that, only the appended range is announced:
        // with 20 rows present and 10 added, size becomes 30 and 10 insertions are reported from
        // position 20.
        if (mDatas.size <= 20) notifyDataSetChanged()
        else notifyItemRangeInserted(lastPos, data.size)
    }

    /**
     * Appends rather than replaces. The empty row keeps the search keyword in name, which
     * EmptyResultViewHolder reads back, and a null keyword becomes an empty string.
     */
    fun addEmptyResultAndSuggestions(data: List<Variant>, keyword: String?) {
        removeShimmer()
        val empty = Variant(itemType = 14, name = keyword.orEmpty())
        mDatas.add(empty)

        if (data.isEmpty()) {
            // With no suggestions, only the empty-result row is added.
            notifyItemInserted(0)
        } else {
            mDatas.add(Variant(itemType = 39))
            mDatas.addAll(data)
            // Otherwise a header row follows the message, then the suggestions, and the whole list
            // is reported as inserted from 0. For example, 3 suggestions gives 5 rows.
            notifyItemRangeInserted(0, mDatas.size)
        }
    }

    /**
     * True when any row has itemType 26.
     */
    fun isHasShimmer(): Boolean {
        return mDatas.find { it.itemType == 26 } != null
    }

    /**
     * Binds a product variant: image, brand, product and shade names, rating and review count.
     */
    inner class ProductViewHolder(context: Context, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) :
        BaseItemViewHolder<Variant>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageProduct = itemView.findViewById<ImageView?>(R.id.imageVariant)
        private val textBrandName = itemView.findViewById<TextView?>(R.id.textBrandOrTreatmentName)
        private val textProductName = itemView.findViewById<TextView?>(R.id.textProductOrBranchName)
        private val textShadeName = itemView.findViewById<TextView?>(R.id.textShadeName)
        private val textIsReviewed = itemView.findViewById<TextView?>(R.id.textIsReviewed)
        private val imageRating = itemView.findViewById<ImageView?>(R.id.imageRating)
        private val textRating = itemView.findViewById<TextView?>(R.id.textRating)
        private val textTotalRating = itemView.findViewById<TextView?>(R.id.textTotalRating)
        private val textBeFirstReview = itemView.findViewById<TextView?>(R.id.textBeFirstReview)

        override fun bind(data: Variant) {
            textBeFirstReview?.text = FDString.formBeTheFirstToReview()
            textIsReviewed?.text = FDString.formReviewedVariant()

            mContext?.let {
                // The placeholder is ic_error_image when the variant has no first image URL, and
                // ic_broken_image otherwise.
                imageProduct?.imageFlat(
                    url = data.imagesAsset.firstOrNull().orEmpty(),
                    context = it,
                    transform = CenterInside(),
                    placeholderImage = if (data.imagesAsset.firstOrNull().orEmpty().isEmpty()) com.galtania.components.R.drawable.ic_error_image_1_1 else com.galtania.components.R.drawable.ic_broken_image_1_1
                )

                // The formatted review total is substituted into the reviews template, and only
                // when a context exists.
                textTotalRating?.text = FDString.replace(FDString.formTotalReviews(), data.totalReviewFormat())
            }

            textBrandName?.setTextOrGone(data.brand.name)
            textProductName?.setTextOrGone(data.product.name)
            textShadeName?.setTextOrGone(data.name)

            textRating?.text = data.rating.ratingOverall.orZero().toString()

            textIsReviewed?.isVisible = data.alreadyReview
            // A variant with zero reviews shows the be-first prompt instead of the rating. The
            // rating views use isInvisible, so they keep their space rather than collapsing.
            val isHasReview = data.totalReview != 0
            textBeFirstReview?.isVisible = !isHasReview
            imageRating?.isInvisible = !isHasReview
            textRating?.isInvisible = !isHasReview
            textTotalRating?.isInvisible = !isHasReview

            // The listener is set again on every bind because holders are recycled. Taps on
            // already reviewed variants do nothing.
            itemView.setOnClickListener {
                if (!data.alreadyReview) {
                    onVariantClicked?.invoke(data)
                }
            }
        }
    }

    /**
     * Binds a treatment variant: treatment name on the first text line and the variant's own name
     * on the second.
     */
    inner class TreatmentViewHolder(context: Context, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) :
        BaseItemViewHolder<Variant>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageTreatment = itemView.findViewById<ImageView?>(R.id.imageVariant)
        private val textTreatmentName = itemView.findViewById<TextView?>(R.id.textBrandOrTreatmentName)
        private val textBranchName = itemView.findViewById<TextView?>(R.id.textProductOrBranchName)
        private val imageRating = itemView.findViewById<ImageView?>(R.id.imageRating)
        private val textRating = itemView.findViewById<TextView?>(R.id.textRating)
        private val textTotalRating = itemView.findViewById<TextView?>(R.id.textTotalRating)
        private val textBeFirstReview = itemView.findViewById<TextView?>(R.id.textBeFirstReview)
        private val textIsReviewed = itemView.findViewById<TextView?>(R.id.textIsReviewed)

        override fun bind(data: Variant) {
            // Without a context nothing is bound at all, whereas the product row still sets its
            // text fields.
            if (mContext == null) return

            textBeFirstReview?.text = FDString.formBeTheFirstToReview()
            textIsReviewed?.text = FDString.formReviewedVariant()

            // No transform is passed here, unlike the product row's CenterInside.
            imageTreatment?.imageFlat(
                url = data.imagesAsset.firstOrNull().orEmpty(),
                context = mContext!!,
                transform = null,
                placeholderImage = if (data.imagesAsset.firstOrNull().orEmpty().isEmpty()) com.galtania.components.R.drawable.ic_error_image_1_1 else com.galtania.components.R.drawable.ic_broken_image_1_1
            )

            textTreatmentName?.setTextOrGone(data.treatment.name)
            textBranchName?.setTextOrGone(data.name)
            textRating?.text = data.getRatingOverall()
            textTotalRating?.text = FDString.replace(FDString.formTotalReviews(), data.totalReviewFormat())

            val isHasReview = data.totalReview != 0
            textBeFirstReview?.isVisible = !isHasReview
            // Here the rating views are set to GONE when there are no reviews, so the row
            // collapses that space.
            imageRating?.isVisible = isHasReview
            textRating?.isVisible = isHasReview
            textTotalRating?.isVisible = isHasReview

            // Every tap is forwarded, including taps on variants already reviewed.
            itemView.setOnClickListener {
                onVariantClicked?.invoke(data)
            }
        }
    }

    /**
     * Fills the empty-result template with a noun chosen by type and the keyword stored in the
     * row's name.
     */
    inner class EmptyResultViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<Variant>(context, itemView, itemClickListener, longItemClickListener) {
        private val textEmptyResult = itemView.findViewById<TextView?>(R.id.textEmptyResult)

        override fun bind(data: Variant) {
            if (mContext == null) return

            val defValue = if (type == "product") {
                FDString.generalProduct()
            } else {
                FDString.generalSalonAndClinic()
            }

            textEmptyResult?.text = FDString.replace(FDString.formEmptyVariantResult(), defValue, data.name)
        }
    }

    /**
     * Shows a fixed "you may also like" header; the row's data is not read.
     */
    inner class SuggestionViewHolder(context: Context, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) :
        BaseItemViewHolder<Variant>(context, itemView, itemClickListener, longItemClickListener) {
        private val textSuggestion = itemView.findViewById<TextView?>(R.id.textSuggestion)

        override fun bind(data: Variant) {
            textSuggestion?.text = FDString.formYouMayAlsoLike()
        }
    }

}
