/*
 * Feeds a list of flash-sale products, optionally preceded by a blank space cell at position 0.
 * Each row's view type comes from the itemType of a ProductFDS at that position: 32 selects the
 * space layout and SpaceViewHolder, and every other value selects the product layout and
 * ProductViewHolder. The space cell takes the RecyclerView's own height, which is captured in a
 * post after attaching and then applied by rebinding position 0. Product cells render prices and
 * stock labels according to the flash-sale status passed to the constructor. The companion ties
 * list scrolling to a banner's fade and slide.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.ext.dpToPxV2
import com.galtania.domain.enums.ProductStockType
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.fdsProductAvailable
import com.galtania.domainkmp.stringres.data.fdsFewStocksLeft
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fds.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * The callbacks and the status are fixed for the adapter's life. A null callback makes the
 * matching click do nothing, and a status that is neither upcoming nor open skips both price
 * helpers in bind.
 */
class FlashSaleAdapter(
    context: Context,
    data: MutableList<HomeContentFDS>,
    private val actionSpaceClick: (() -> Unit)? = null,
    private val actionDetailContentClick: ((Int, String?) -> Unit)? = null,
    private val flashSaleStatus: String? = null
) :
    FdRecyclerAdapter<HomeContentFDS>(
        context,
        data
    ) {
    /**
     * Height of the attached RecyclerView in pixels. It stays 0 until the post in
     * onAttachedToRecyclerView runs, so a space cell bound before then gets zero height.
     */
    private var parentHeight = 0

    // Item type 32 marks the leading space cell
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<HomeContentFDS> {
        // Both holders are built from getView with the layout chosen by getItemResourceLayout and
        // receive the base adapter's listeners. Their bind methods then set their own click
        // handler on itemView.
        return if (viewType == 32) SpaceViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        ) else ProductViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    /**
     * Items that are not ProductFDS, and positions outside the list, fall back to type 14, which
     * gets the product layout like any other type except 32.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemType(position) ?: 14
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == 32) R.layout.item_space_flashsale else R.layout.item_product_flashsale
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Waits until after layout so the RecyclerView has a measured height, then rebinds
        // position 0, where the space cell sits when present, so it picks up that height.
        recyclerView.post {
            parentHeight = recyclerView.height
            if (itemCount == 0) return@post
            notifyItemChanged(0)
        }
    }

    inner class ProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<HomeContentFDS>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {

        /**
         * Only the image view is non-null; the other views are nullable, so bind tolerates a
         * layout that lacks them through its ?. calls.
         */
        private val imageProduct: ImageView = itemView.findViewById(R.id.imageProduct)
        private val textProductNameValue: TextView? =
            itemView.findViewById(R.id.textProductNameValue)
        private val textOutOfStock: TextView? = itemView.findViewById(R.id.textOutOfStock)
        private val textRatingValue: TextView? = itemView.findViewById(R.id.textRatingValue)
        private val textOverAllRatingValue: TextView? =
            itemView.findViewById(R.id.textOverAllRatingValue)
        private val textBrandNameValue: TextView? = itemView.findViewById(R.id.textBrandNameValue)
        private val textPriceValue: TextView? = itemView.findViewById(R.id.textPriceValue)
        private val textPriceDiscountValue: TextView? =
            itemView.findViewById(R.id.textPriceDiscountValue)
        private val textPercentageDiscountValue: TextView? =
            itemView.findViewById(R.id.textPercentageDiscountValue)
        private val containerRating: LinearLayout? = itemView.findViewById(R.id.containerRating)
        private val textProductAvailable: TextView? =
            itemView.findViewById(R.id.textProductAvailable)
        private val containerOutOfStock: ConstraintLayout? =
            itemView.findViewById(R.id.containerOutOfStock)

        override fun bind(data: HomeContentFDS) {
            // Labels are reset on every bind because the few-stock branch overwrites
            // textProductAvailable with different text.
            textOutOfStock?.text = FDString.fdsOutOfStock()
            textProductAvailable?.text = FDString.fdsProductAvailable()

            // The image loads only when the holder has a context; without one, the recycled view
            // keeps its previous image.
            mContext?.let {
                imageProduct.imageFlat(
                    data.imageURL,
                    it,
                    FitCenter(),
                    com.galtania.components.R.drawable.ic_error_image_1_1 // Error image
                )
            }
            textProductNameValue?.text = data.title
            // The rating row shows only when both values are non-zero; for example, rating 4.5
            // with 0 reviews hides it. The texts below are still set either way.
            containerRating?.isVisible = (
                    data.rating != 0f && data.numReviews != 0
                    )
            textRatingValue?.text = data.rating.toString()

            // The review count is abbreviated by FdAbbreviation and placed into the
            // bracketed-value template.
            textOverAllRatingValue?.text = FDString.replace(
                FDString.generalValueWithBracket(),
                FdAbbreviation.format(data.numReviews)
            )

            textBrandNameValue?.text = data.brandName

            // Only ProductFDS gets price and stock handling. With any other status, including
            // null, the price views are left as they were.
            if (data is ProductFDS) {
                if(flashSaleStatus == StatusFlashSale.UPCOMING.value) showFlashSaleUpcoming(data)
                else if(flashSaleStatus == StatusFlashSale.OPEN.value) showFlashSaleOngoing(data)
                // This runs after the status helper, so the out-of-stock overlay follows stockType
                // even when showFlashSaleUpcoming has just hidden it.
                containerOutOfStock?.isVisible = data.stockType == ProductStockType.OUT_OF_STOCK.value
            }
            else{
                // Non-product items hide the overlay and make the availability label invisible,
                // keeping its space in the layout.
                containerOutOfStock?.isVisible = false
                textProductAvailable?.invisible()
            }

            // A click passes the item id and its content type to the detail callback.
            itemView.setOnClickListener {
                actionDetailContentClick?.invoke(data.id, data.contentType())
            }
        }

        /**
         * Upcoming sales show the preformatted upcoming price and hide the stock label; the
         * percentage badge is not touched here.
         */
        private fun showFlashSaleUpcoming(data: ProductFDS) {
            containerOutOfStock?.isVisible = false
            textProductAvailable?.isVisible = false
            textPriceValue?.text = data.upcomingPriceString
            // The original price is struck through only when it is positive; 0.0 or less leaves
            // the field empty.
            textPriceDiscountValue?.text = if (data.originalPrice > 0.0) formatCurrency(data.originalPrice).orEmpty().strikeThroughPrice() else emptyString()
        }

        private fun showFlashSaleOngoing(data: ProductFDS) {
            // A discount price of 0.0 or less shows empty text instead of a formatted zero.
            textPriceValue?.text = if (data.discountPrice > 0.0) formatCurrency(data.discountPrice) else emptyString()
            textPriceDiscountValue?.text = if (data.originalPrice > 0.0) formatCurrency(data.originalPrice).orEmpty().strikeThroughPrice() else emptyString()
            textPercentageDiscountValue?.setTextOrGone(data.priceDetail.first)
            // Stock values other than the three listed leave the label as it was.
            when (data.stockType) {
                ProductStockType.AVAILABLE.value -> {
                    containerOutOfStock?.isVisible = false
                    textProductAvailable?.isVisible = true
                    textProductAvailable?.text = FDString.fdsProductAvailable()
                    // Available stock uses green text on a green rounded background. Without a
                    // context, the background becomes null.
                    textProductAvailable?.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Medium_ColorTextSuccess)

                    textProductAvailable?.background =
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                com.galtania.components.R.drawable.bg_fds_rectangle_green_radius_8
                            )
                        }
                }

                ProductStockType.FEW_STOCK.value -> {
                    containerOutOfStock?.isVisible = false
                    textProductAvailable?.isVisible = true
                    textProductAvailable?.text = FDString.fdsFewStocksLeft()
                    // Few stock uses the same label with red text on a red background.
                    textProductAvailable?.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Medium_ColorTextError)

                    textProductAvailable?.background =
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                com.galtania.components.R.drawable.bg_fds_rectangle_red_radius_8
                            )
                        }
                }

                ProductStockType.OUT_OF_STOCK.value -> {

                    // The label keeps its space but is hidden; bind shows the overlay after this
                    // returns.
                    textProductAvailable?.invisible()
                }
            }
        }

    }

    /**
     * Renders the leading blank cell, whose size is set in code rather than by its layout.
     */
    inner class SpaceViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<HomeContentFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        override fun bind(data: HomeContentFDS) {
            itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                // Uses the list height captured in onAttachedToRecyclerView, so the cell fills the
                // list vertically.
                height = parentHeight
                // Uses a fixed width of 166dp, converted to pixels.
                width = dpToPxV2(166)
            }

            itemView.setOnClickListener {
                actionSpaceClick?.invoke()
            }
        }

    }

    /**
     * Removes position 0 only when it is the space item; a second call, or a call on an empty
     * list, changes nothing.
     */
    fun removeFrontSpace() {
        getItemType(0).run {
            if (this == 32) {
                mDatas.removeAt(0)
                notifyItemRemoved(0)
            }
        }
    }

    /**
     * Inserts a space item unless one is already first. On an empty list getItemType returns null,
     * so the space is added.
     */
    fun addFrontSpace() {
        getItemType(0).run {
            if (this != 32) {
                // The space is a ProductFDS whose itemType is 32, which getItemViewType maps to
                // SpaceViewHolder.
                mDatas.add(0, ProductFDS(itemType = 32))
                notifyItemInserted(0)
            }
        }
    }

    /**
     * Returns null for out-of-range positions and for items that are not ProductFDS, so callers
     * treat both as not being a space cell.
     */
    private fun getItemType(position: Int): Int? =
        mDatas.getOrNull(position)?.takeIf { it is ProductFDS }?.let { it as ProductFDS }?.itemType

    companion object {
        const val MAX_BANNER_TRANSPARENT = 1f

        /**
         * Pixel distances: the banner starts 12dp from its start edge, can shift 30dp further
         * left, and reaches full effect after 100dp of scroll.
         */
        val MAX_BANNER_ANIMATE_LEFT = dpToPxV2(30)
        val INITIAL_BANNER_MARGIN_START = dpToPxV2(12)
        val MAX_OFFSET_PROGRESS = dpToPxV2(100)

        // The banner fades out and slides left as the list scrolls horizontally;
        // progress = scrollX / MAX_OFFSET_PROGRESS, capped at 1.
        fun setBannerSwipeAnimation(banner: ShapeableImageView?, recyclerView: RecyclerView?) {
            // If either argument is null, no listener is attached.
            if (banner != null && recyclerView != null) {
                recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Uses the total horizontal offset rather than dx, so the banner state
                            // depends only on the current scroll position.
                            val scrollX =
                                recyclerView.computeHorizontalScrollOffset().toFloat()
                            // For example, 50dp of scroll gives progress 0.5, and anything past
                            // 100dp is capped at 1.
                            val alphaProgress =
                                (scrollX / MAX_OFFSET_PROGRESS).takeIf { it <= 1 } ?: 1f
                            // With MAX_BANNER_TRANSPARENT at 1, progress 0.5 gives alpha 0.5 and
                            // progress 1 makes the banner fully transparent.
                            val bannerAlpha = 1f - (alphaProgress) * MAX_BANNER_TRANSPARENT
                            banner.alpha = bannerAlpha
                            val params =
                                banner.layoutParams as ConstraintLayout.LayoutParams
                            // The margin moves from 12dp toward 12 − 30 = −18dp. Progress 0.5
                            // gives 12 − 15 = −3dp, which pushes the banner past its start edge.
                            val newMargin =
                                (INITIAL_BANNER_MARGIN_START - (MAX_BANNER_ANIMATE_LEFT * alphaProgress)).toInt()
                            params.marginStart =
                                newMargin
                            // Reassigning layoutParams requests a new layout so the changed margin
                            // takes effect.
                            banner.layoutParams = params
                        }
                    }
                )
            }
        }
    }
}
