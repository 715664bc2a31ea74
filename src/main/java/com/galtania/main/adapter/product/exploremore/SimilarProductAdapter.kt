/*
 * Shows product variants as fixed-width grid cards in a RecyclerView, with placeholder and error
 * rows drawn from the same list. Each Variant's itemType picks the layout and the holder, so
 * loading and failure states are shown by putting marker items into the data. The product holder
 * and the placeholder holder both size their root through getCardWidth of the screen width, so
 * both are equally wide. A product card shows brand, product and shade names, and either a rating
 * with its review count or an empty-review prompt. Taps go to onProductClicked, and the error
 * row's retry button calls onRetryClicked when one is set.
 */
package com.galtania.main.adapter.product.exploremore

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.variantEmptyReview
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.google.android.material.button.MaterialButton
import kotlin.math.roundToInt
import com.galtania.components.R as Components

/**
 * onRetryClicked may be omitted, and then the retry button is shown but has no effect.
 */
class SimilarProductAdapter(
    context: Context,
    data: List<Variant>,
    private val onProductClicked: (variant: Variant) -> Unit,
    private val onRetryClicked: (() -> Unit)? = null,
) : FdRecyclerAdapter<Variant>(context, data) {

    /**
     * The type is read from the item, not its position, so the same position switches from shimmer
     * to product once its element is replaced.
     */
    override fun getItemViewType(position: Int): Int = mDatas[position].itemType

    // 1: product item, 11: error item, anything else: shimmer placeholder
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_product_grid
            11 -> Components.layout.item_error
            else -> R.layout.item_shimmer_product_grid
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Variant> {
        // These branch values must agree with getItemResourceLayout, since each holder looks up
        // ids that exist in its own layout.
        return when (viewType) {
            1 -> ProductViewHolder(
                mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
            )

            11 -> ErrorViewHolder(
                mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
            )

            else -> ShimmerViewHolder(
                mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
            )
        }
    }

    // Cards take about 72.7% of the screen width
    private fun getCardWidth(screenWidth: Int) =
        (screenWidth * 0.727).roundToInt()

    /**
     * Binds one variant card. All view lookups happen once per holder, and each use below is
     * null-checked.
     */
    inner class ProductViewHolder(
        context: Context?,
        row: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(context, row, itemClickListener, longItemClickListener) {
        private val container = row.findViewById<ConstraintLayout>(R.id.containerProductGrid)
        private val imageProduct = row.findViewById<ImageView>(R.id.imageProduct)
        private val textBrandName = row.findViewById<TextView>(R.id.textBrandName)
        private val textProductName = row.findViewById<TextView>(R.id.textProductName)
        private val textShadeName = row.findViewById<TextView>(R.id.textShadeName)
        private val textRating = row.findViewById<TextView>(R.id.textRating)
        private val textTotalRating = row.findViewById<TextView>(R.id.textTotalRating)
        private val textBeFirstReview = row.findViewById<TextView>(R.id.textBeFirstReview)

        // The click listener captures data, so it is reset in every bind to point at the variant
        // last bound.
        override fun bind(data: Variant) {
            // The prompt text is set before its visibility is decided, so it is ready whichever
            // rating branch runs below.
            textBeFirstReview?.text = FDString.variantEmptyReview()
            // Inside apply, this is the holder's context. When mContext is null, sizing and image
            // loading are skipped but the texts are still set.
            mContext?.apply {
                container?.let { container ->
                    val layoutParam = container.layoutParams as? GridLayoutManager.LayoutParams
                    // The as? cast yields null unless the params are
                    // GridLayoutManager.LayoutParams, and in that case the card keeps its inflated
                    // width.
                    layoutParam?.let {
                        // this is cast to Activity without a check, so the adapter needs an
                        // Activity context. Example: on a 720 px screen, 720 × 0.727 = 523.44,
                        // rounded to a 523 px card.
                        it.width = getCardWidth(getScreenWidth(this as Activity))
                        // Reassigning the params makes the view request a layout pass with the new
                        // width.
                        container.layoutParams = it
                    }
                }
                // Only the first image asset is used, or an empty string when there are none. The
                // image is scaled with CenterInside, with the 1:1 error drawable as the
                // placeholder.
                imageProduct?.imageFlat(
                    url = data.imagesAsset.firstOrNull().orEmpty(),
                    context = this,
                    transform = CenterInside(),
                    placeholderImage = Components.drawable.ic_error_image_1_1
                )
            }
            textBrandName?.text = data.brand.name
            textProductName?.text = data.product.name
            textShadeName?.setTextOrGone(data.name)
            // A rating whose orZero() value is 0.0 counts as unrated. Both branches set the
            // visibility of all three views, so a reused card never keeps the previous variant's
            // rating or prompt. Example: a ratingOverall of 4.5 hides the prompt and shows "4.5"
            // next to totalReviewBracket.
            if (data.rating.ratingOverall.orZero() == 0.0) {
                textBeFirstReview?.visible()
                textRating?.visibility = View.GONE
                textTotalRating?.visibility = View.GONE
            } else {
                textBeFirstReview?.visibility = View.GONE
                textRating?.apply {
                    visible()
                    text = data.rating.ratingOverall.toString()
                }
                textTotalRating?.apply {
                    visible()
                    text = data.totalReviewBracket
                }
            }
            itemView.setOnClickListener { onProductClicked(data) }
        }
    }

    /**
     * Placeholder card. It ignores the Variant and only sets its root's width to match a product
     * card.
     */
    inner class ShimmerViewHolder(
        context: Context?,
        row: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(context, row, itemClickListener, longItemClickListener) {
        private val container = row.findViewById<LinearLayout>(R.id.shimmerProductGrid)

        override fun bind(data: Variant) {
            mContext?.let { context ->
                container?.let { container ->
                    val layoutParam = container.layoutParams as? FrameLayout.LayoutParams
                    // Here the expected params type is FrameLayout.LayoutParams. With any other
                    // type the width stays as inflated.
                    layoutParam?.let {
                        it.width = getCardWidth(getScreenWidth(context as Activity))
                        container.layoutParams = it
                    }
                }
            }
        }
    }

    /**
     * Error row. It ignores the Variant and shows fixed FDString texts.
     */
    inner class ErrorViewHolder(
        context: Context?,
        row: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(context, row, itemClickListener, longItemClickListener) {
        private val textError =
            row.findViewById<TextView>(Components.id.textError)
        private val textErrorDescription =
            row.findViewById<TextView>(Components.id.textErrorDescription)
        private val buttonRetry =
            row.findViewById<MaterialButton>(Components.id.buttonRetry)

        override fun bind(data: Variant) {
            textError?.text = FDString.generalUhOh()
            textErrorDescription?.text = FDString.generalSomethingWentWrong()
            buttonRetry?.text = FDString.ctaRetry()
            // When no onRetryClicked was passed to the adapter, the tap does nothing.
            buttonRetry?.setOnClickListener { onRetryClicked?.invoke() }
        }
    }
}
