/*
 * Renders a RecyclerView list of ProductFDS items as either a header row with a total product
 * count or a product card. Each item's itemType is its view type, and getItemResourceLayout and
 * onCreateViewHolder both treat 3 as the header and any other value as a product. The product
 * holder fills the image (loaded through the injected Glide RequestManager), title, stock, rating,
 * brand and price views. Its price layout depends on the adapter-wide isDiscountHide flag set
 * through updateIsDiscountHide. Tapping a card passes the item's id and typeId to
 * actionDetailContentClick.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.fdsTotalProducts
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R

/**
 * glide loads each product image, and actionDetailContentClick receives a tapped card's id and
 * typeId; when it is null, tapping a card does nothing.
 */
class ProductCatalogAdapter constructor(
    _context: Context,
    _datas: MutableList<ProductFDS>,
    private val glide: RequestManager,
    private val actionDetailContentClick: ((id: Int, typeId: String) -> Unit)? = null
) : FdRecyclerAdapter<ProductFDS>(
    _context,
    _datas
) {

    /**
     * Shared by all rows and read on every ProductViewHolder.bind to pick which price layout to
     * show.
     */
    private var isDiscountHide: Boolean = false

    /**
     * Only stores the flag and does not notify the adapter, so rows already on screen keep their
     * old price layout until they are bound again.
     */
    fun updateIsDiscountHide(isHide: Boolean) {
        isDiscountHide = isHide
    }

    /**
     * Using the item's own itemType lets header and product rows be mixed in one list, and any
     * value other than 3 becomes a product card.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        // view type 3 is the header showing the total product count
        return if (viewType == 3) {
            R.layout.item_header_total_list
        } else {
            R.layout.item_product_fds_vertical
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ProductFDS> {
        // Uses the same viewType == 3 test as getItemResourceLayout, so each holder gets the
        // layout whose view ids it looks up.
        return if (viewType == 3) {
            HeaderProductViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        } else {
            ProductViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        }
    }

    inner class ProductViewHolder constructor(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ProductFDS>(context, itemView, itemClickListener, longItemClickListener) {
        /**
         * The views are looked up once per holder, and bind reaches them with ?. so a view that is
         * not found is skipped instead of throwing.
         */
        private val imageProduct = itemView.findViewById<ImageView>(R.id.imageProduct)
        private val textProductNameValue = itemView.findViewById<TextView>(R.id.textProductNameValue)
        private val textOutOfStock = itemView.findViewById<TextView>(R.id.textOutOfStock)
        private val textRatingValue = itemView.findViewById<TextView>(R.id.textRatingValue)
        private val textOverAllRatingValue = itemView.findViewById<TextView>(R.id.textOverAllRatingValue)
        private val textBrandNameValue = itemView.findViewById<TextView>(R.id.textBrandNameValue)
        private val textPriceValue = itemView.findViewById<TextView>(R.id.textPriceValue)
        private val textPriceDiscountValue = itemView.findViewById<TextView>(R.id.textPriceDiscountValue)
        private val textPercentageDiscountValue = itemView.findViewById<TextView>(R.id.textPercentageDiscountValue)
        private val containerRating = itemView.findViewById<LinearLayout>(R.id.containerRating)
        private val containerOutOfStock = itemView.findViewById<ConstraintLayout>(R.id.containerOutOfStock)

        override fun bind(data: ProductFDS) {
            // A non-empty first element of priceDetail selects the discounted layout in the
            // non-hidden branch; an empty string instead shows the second value alone as the
            // price.
            val isHasCurrentPrice = data.priceDetail.first.isNotEmpty()

            textOutOfStock?.text = FDString.fdsOutOfStock()
            // The image is only requested when mContext is non-null, with the given drawable as
            // placeholder.
            mContext?.let {
                this@ProductCatalogAdapter.glide.imageFlat(
                    imageProduct,
                    data.imageURL,
                    it,
                    transform = FitCenter(),
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1
                )
            }
            textProductNameValue?.text = data.title
            // Compared with true, so a null status shows the item as in stock.
            containerOutOfStock?.isVisible = data.statusIsOutOfStock == true
            // The rating block shows only when both rating and review count are non-zero; for
            // example, rating 4.5 with 0 reviews hides it, though the texts below are still
            // filled.
            val isShowBlockRating = data.rating != 0f && data.numReviews != 0
            containerRating?.isVisible = isShowBlockRating
            textRatingValue?.text = "${data.rating}"
            // The review count is shortened by FdAbbreviation and inserted into the bracketed
            // template.
            textOverAllRatingValue?.text =
                FDString.replace(FDString.generalValueWithBracket(), FdAbbreviation.format(data.numReviews))
            textBrandNameValue?.text = data.brandName
            // Each branch sets the visibility of every price view it touches, because a recycled
            // holder keeps whatever state the previous item left.
            if (isDiscountHide) {
                textPercentageDiscountValue?.gone() // hide block percentage on discount
                textPriceValue?.visible() // show block price
                textPriceDiscountValue?.visible() // show block price discount
                // pasang harga baru, pada UI disini dianggap jd harga sekarang
                textPriceValue?.text = data.upcomingPriceString
                // pasang harga lama, harga lama sdh berstrike-through
                textPriceDiscountValue?.text = formatCurrency(data.priceDetail.second.toDouble()).orEmpty().strikeThroughPrice()
                // The style is reapplied on each bind because the no-discount branch below
                // switches this same view to a bold style.
                textPriceDiscountValue?.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Regular_ColorTextSub)
            } else {
                if (isHasCurrentPrice) {
                    textPriceValue?.visible()
                    // third is shown as the current price and second is struck through beside it,
                    // both formatted by formatCurrency.
                    textPriceValue?.text = formatCurrency(data.priceDetail.third.toDouble())
                    textPriceDiscountValue?.text = formatCurrency(data.priceDetail.second.toDouble()).orEmpty().strikeThroughPrice()
                    textPriceDiscountValue?.visible()
                    textPriceDiscountValue?.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Regular_ColorTextSub)
                    // The percentage text comes straight from the first element, which is
                    // non-empty in this branch.
                    textPercentageDiscountValue?.setTextOrGone(data.priceDetail.first)
                } else {
                    textPercentageDiscountValue?.gone()
                    // Invisible rather than gone keeps the space of the main price slot, while the
                    // second value moves into the discount view restyled bold as the only price.
                    textPriceValue?.invisible()
                    textPriceDiscountValue?.apply {
                        text = formatCurrency(data.priceDetail.second.toDouble())
                        visible()
                        setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Mid_Bold)
                    }
                }
            }
            // Replaced on every bind so a tap reports the item now bound, not one from an earlier
            // use of this recycled holder.
            itemView.setOnClickListener {
                actionDetailContentClick?.invoke(data.id, data.typeId)
            }
        }
    }

    inner class HeaderProductViewHolder constructor(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ProductFDS>(context, itemView, itemClickListener, longItemClickListener) {
        private val textItemAvailableValue = itemView.findViewById<TextView?>(R.id.textItemAvailableValue)

        /**
         * The count comes from totalProduct on the header item itself, converted with toString
         * into the template.
         */
        override fun bind(data: ProductFDS) {
            textItemAvailableValue?.text =
                FDString.replace(FDString.fdsTotalProducts(), data.totalProduct.toString())
        }
    }
}
