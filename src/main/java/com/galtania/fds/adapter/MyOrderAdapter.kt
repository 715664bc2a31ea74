/*
 * Renders a list of orders where each row summarizes the order by its first item: brand, name,
 * image and attribute lines, a status view, a count of further items, the grand total and an
 * action button. The adapter supplies the row layout and builds MyOrderViewHolder, which looks up
 * its views once and fills them in bind. Because holders are recycled, bind resets every piece of
 * state it changes, such as the top margin, visibilities, the variant lines and the click
 * listener. Orders in REVIEW status swap the price and status views for a rating view.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.ext.addExpiryTime
import com.galtania.commons.ext.displayTimeZone
import com.galtania.commons.ext.formatCurrency
import com.galtania.components.model.OrderFDSStatus
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaReview
import com.galtania.domainkmp.stringres.data.ctaViewDetail
import com.galtania.domainkmp.stringres.data.fdsBundleContains
import com.galtania.domainkmp.stringres.data.fdsMoreOtherProduct
import com.galtania.domainkmp.stringres.data.fdsMoreOtherProducts
import com.galtania.domainkmp.stringres.data.fdsOneBundle
import com.galtania.domainkmp.stringres.data.fdsTotal
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fds.R
import com.galtania.fds.presentation.order.FdStatusOrder

/**
 * actionDetail is optional; when it is null, tapping a row's button does nothing.
 */
class MyOrderAdapter(
    context: Context,
    data: List<MyOrderFDS>,
    private val glide: RequestManager,
    private val actionDetail: ((MyOrderFDS) -> Unit)? = null
) :
    FdRecyclerAdapter<MyOrderFDS>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_my_order_fds
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<MyOrderFDS> {
        // Hands the base adapter's item and long-click listeners to each holder together with the
        // inflated row view.
        return MyOrderViewHolder(
            mContext,
            getView(
                parent,
                viewType
            ),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class MyOrderViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<MyOrderFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        /**
         * Every view lookup is nullable, so each later use goes through a safe call and a layout
         * lacking one of these ids leaves that part unfilled.
         */
        private val customStatusOrder: FdStatusOrder? =
            itemView.findViewById(R.id.customStatusOrder)
        private val viewDivider: View? = itemView.findViewById(R.id.viewDivider)

        private val imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val textBrandName: TextView? = itemView.findViewById(R.id.textBrandNameValue)
        private val textProductName: TextView? = itemView.findViewById(R.id.textProductNameValue)
        private val containerVariantBundling: LinearLayout? =
            itemView.findViewById(R.id.containerVariantBundling)
        private val textMoreProductValue: TextView? =
            itemView.findViewById(R.id.textMoreProductValue)
        private val textTotalPriceTitle: TextView? = itemView.findViewById(R.id.textTotalPriceTitle)
        private val textTotalPriceValue: TextView? = itemView.findViewById(R.id.textTotalPriceValue)
        private val buttonActionOrder: AppCompatButton? =
            itemView.findViewById(R.id.buttonActionOrder)
        private val customRatingProduct: FdRating? = itemView.findViewById(R.id.customRatingProduct)
        private val containerOrder: ConstraintLayout? = itemView.findViewById(R.id.containerOrder)
        /**
         * Top margin as inflated, read once per holder so that rows other than the first can get
         * it back after hideMarginTop has set it to zero on a recycled holder.
         */
        private val defaultMarginTop: Int =
            (containerOrder?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        override fun bind(data: MyOrderFDS) {

            textTotalPriceTitle?.text = FDString.fdsTotal()
            buttonActionOrder?.text = FDString.ctaViewDetail()

            // The first row loses its top margin and every other row restores defaultMarginTop;
            // without the else branch, a holder reused from position 0 would keep a zero margin
            // further down the list.
            if (absoluteAdapterPosition == 0) hideMarginTop(containerOrder)
            else (containerOrder?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = defaultMarginTop
                containerOrder?.layoutParams = it
            }

            // Only the first item drives brand, name, image and variants; it is null when the
            // order has no items, which leaves both texts empty.
            val item = data.items.firstOrNull()
            textBrandName?.text = item?.brandProduct.orEmpty()
            textProductName?.text = item?.productName.orEmpty()
            // The expiry moment is derived from createdAt through addExpiryTime with the order's
            // expiryTime, then passed on together with the display time zone.
            customStatusOrder?.initStyleStatus(
                data.status,
                data.state,
                data.createdAt.addExpiryTime(
                    data.expiryTime,
                    false
                ),
                displayTimeZone
            )
            // Counts the items beyond the first: 3 items pick the plural text filled with 2, 2
            // items the singular text with 1, and a single item hides the view although its text
            // is still set with 0.
            if (textMoreProductValue != null) {
                textMoreProductValue.visibility =
                    if (data.items.size > 1) View.VISIBLE else View.GONE
                textMoreProductValue.text = FDString.replace(
                    if (data.items.size > 2) {
                        FDString.fdsMoreOtherProducts()
                    } else {
                        FDString.fdsMoreOtherProduct()
                    },
                    (data.items.size - 1).toString()
                )
            }
            textTotalPriceValue?.text = formatCurrency(data.grandTotal)

            // Review orders get the review label, replacing the text set at the start of bind.
            buttonActionOrder?.text =
                if (data.status == OrderFDSStatus.REVIEW.value)
                    FDString.ctaReview()
                else
                    FDString.ctaViewDetail()

            // Loads the first item's image fitted inside the view, with the error image as
            // placeholder.
            glide.imageFlat(
                imageProduct,
                item?.imageURL,
                itemView.context,
                transform = FitCenter(),
                placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1

            )

            // With an empty product list no bundle lines are built, so the container ends up
            // holding only the first item's attribute values.
            setVariants(itemView.context, item?.option?.attributes, emptyList(), containerVariantBundling)

            val isReview = data.status == OrderFDSStatus.REVIEW.value

            // Runs on every bind so that a holder recycled from a review row switches back to the
            // normal layout.
            hideItemForReview(isReview, itemView.context)

            // Reassigned on each bind so the callback receives this row's order rather than one
            // the holder showed earlier.
            buttonActionOrder?.setOnClickListener {
                actionDetail?.invoke(data)
            }

        }

        /**
         * Review rows hide the two price texts with invisible, which keeps their space, remove the
         * status and divider with gone and show the rating; other rows restore all four views and
         * hide the rating.
         */
        private fun hideItemForReview(isReview: Boolean, context: Context) {
            if (isReview) {
                textTotalPriceTitle?.invisible()
                textTotalPriceValue?.invisible()
                customStatusOrder?.gone()
                viewDivider?.gone()
                customRatingProduct?.visibility = if (isReview) View.VISIBLE else View.GONE
            } else {
                textTotalPriceTitle?.visibility = View.VISIBLE
                textTotalPriceValue?.visibility = View.VISIBLE
                customStatusOrder?.visibility = View.VISIBLE
                viewDivider?.visibility = View.VISIBLE
                customRatingProduct?.visibility = View.GONE
            }
        }

        /**
         * Rebuilds the container from scratch: removeAllViews drops the lines from the previous
         * bind, then a header and one line per bundled product are added when productName has
         * entries, followed by one single-line, end-ellipsized line per attribute value. A null
         * list adds nothing.
         */
        private fun setVariants(context: Context, data: List<AttributeFDS>?, productName: List<ProductFDS>?, container: LinearLayout?, styleRes: Int = 0) {
            container?.removeAllViews()
            productName?.forEachIndexed { index, productFDS ->
                // Header shown once before the bundle entries
                if (index == 0) {
                    container?.addView(TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 8, 0, 4)
                        }
                        setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Regular)
                        text = FDString.fdsBundleContains()
                    })
                }

                container?.addView(TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    isSingleLine = false
                    ellipsize = TextUtils.TruncateAt.END
                    setLines(1)
                    setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Regular_ColorTextSub)
                    // Each bundled product's name is filled into the one-bundle template.
                    text = FDString.replace(FDString.fdsOneBundle(), productFDS.productName)
                })
            }
            data?.forEach { attributeFDS ->
                container?.addView(TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    text = attributeFDS.value
                    isSingleLine = false
                    ellipsize = TextUtils.TruncateAt.END
                    setLines(1)
                    setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Regular_ColorTextSub)
                })
            }
        }

        // Removes the top margin while keeping the other margins
        private fun hideMarginTop(containerOrder: View?) {
            containerOrder?.apply {
                val param = layoutParams as RecyclerView.LayoutParams
                param.setMargins(
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                layoutParams = param
            }
        }


    }

}
