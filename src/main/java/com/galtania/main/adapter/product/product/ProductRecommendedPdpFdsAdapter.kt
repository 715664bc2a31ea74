/*
 * Shows a horizontal row of recommended products in which each item's own itemType picks one of
 * three rows: a product card, an error panel with a retry button, or a loading shimmer.
 * getItemViewType passes that type to getItemResourceLayout, which picks the layout, and to
 * onCreateViewHolder, which picks the holder class, so the two when blocks must stay in step. The
 * product holder fills in the image, title, rating, brand, stock state and price, and passes card
 * taps to actionDetailContentClick. The error holder passes retry taps to retryClick, and a null
 * callback makes that tap do nothing.
 */
package com.galtania.main.adapter.product.product

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.google.android.material.card.MaterialCardView

class ProductRecommendedPdpFdsAdapter(
  context: Context,
  data: MutableList<ProductFDS>,
  private val glide: RequestManager,
  private var actionDetailContentClick: ((ProductFDS) -> Unit)? = null,
  private var retryClick: (() -> Unit)? = null,

) : FdRecyclerAdapter<ProductFDS>(context, data) {
  override fun getItemViewType(position: Int): Int {
    // The row type comes from the data item, not its position, so loading and error placeholders
    // must also be ProductFDS entries with the matching itemType.
    return mDatas[position].itemType
  }

  // View types: 1 = product item, 11 = error, anything else = loading shimmer
  override fun getItemResourceLayout(viewType: Int): Int {
    return when (viewType) {
      // The product layout comes from this module's R, while the error and shimmer layouts come
      // from the fdcore R imported above.
      ListType.TYPE_ITEM -> com.galtania.main.R.layout.item_product_recommended_pdp_fds
      ListType.TYPE_ERROR -> R.layout.view_error_home
      else -> R.layout.item_section_shimmer_product_horizontal
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ProductFDS> {
    // Any type not matched here gets a ShimmerViewHolder, which receives no click listeners.
    return when (viewType) {
      ListType.TYPE_ITEM -> ProductRecommendedViewHolder(
        mContext,
        getView(parent, viewType),
        mItemClickListener,
        mLongItemClickListener
      )
      ListType.TYPE_ERROR -> ErrorViewHolder(
        mContext,
        getView(parent, viewType),
        mItemClickListener,
        mLongItemClickListener
      )

      else -> ShimmerViewHolder(mContext, getView(parent, viewType))
    }
  }

  inner class ProductRecommendedViewHolder(
    context: Context?, itemView: View,
    itemClickListener: OnItemClickListener?,
    longItemClickListener: OnLongItemClickListener?,
  ) : BaseItemViewHolder<ProductFDS>(context, itemView, itemClickListener, longItemClickListener) {

    private val layout = itemView.findViewById<MaterialCardView>(com.galtania.main.R.id.componentProductRecommended)
    private val imageProduct = itemView.findViewById<ImageView?>(com.galtania.main.R.id.imageProduct)
    private val textProductNameValue = itemView.findViewById<TextView?>(com.galtania.main.R.id.textProductNameValue)
    private val textRatingValue = itemView.findViewById<TextView?>(com.galtania.main.R.id.textRatingValue)
    private val textOverAllRatingValue = itemView.findViewById<TextView?>(com.galtania.main.R.id.textOverAllRatingValue)
    private val textBrandNameValue = itemView.findViewById<TextView?>(com.galtania.main.R.id.textBrandNameValue)
    private val textPriceValue = itemView.findViewById<TextView?>(com.galtania.main.R.id.textPriceValue)
    private val textPriceDiscountValue = itemView.findViewById<TextView?>(com.galtania.main.R.id.textPriceDiscountValue)
    private val textPercentageDiscountValue = itemView.findViewById<TextView?>(com.galtania.main.R.id.textPercentageDiscountValue)
    private val containerRating = itemView.findViewById<LinearLayout?>(com.galtania.main.R.id.containerRating)
    private val containerOutOfStock = itemView.findViewById<ConstraintLayout?>(com.galtania.main.R.id.containerOutOfStock)
    private val labelOutOfStock = itemView.findViewById<TextView?>(com.galtania.main.R.id.labelOutOfStock)
    /**
     * These four values record the discount text view's inflated style once per holder. A recycled
     * holder can then undo the two-line bold style that the no-discount branch applies.
     */
    private val defaultPriceDiscountMaxLines = textPriceDiscountValue?.maxLines ?: Int.MAX_VALUE
    private val defaultPriceDiscountTypeface = textPriceDiscountValue?.typeface
    private val defaultPriceDiscountTextSize = textPriceDiscountValue?.textSize ?: 0f
    private val defaultPriceDiscountTextColors = textPriceDiscountValue?.textColors

    override fun bind(data: ProductFDS) {
      // A non-empty priceDetail.first, the percentage label, selects the discount layout. Below,
      // second is passed as the price to strike through and third as the price to show.
      val isDiscount = data.priceDetail.first.isNotEmpty()
      labelOutOfStock?.setText(FDString.fdsOutOfStock())

      mContext?.let {
        glide.imageFlat(imageProduct, data.imageURL, it, false, FitCenter(), com.galtania.components.R.drawable.ic_error_image_1_1)
        // This requires mContext to be an FdActivity, because the cast is not checked.
        val screenWidth = getScreenWidth(mContext as FdActivity)
        // The card is half the screen width: for example, a 1080 px screen gives a 540 px card, so
        // two cards fit across.
        val cardWidth = (screenWidth * 0.5).toInt()
        // apply changes the existing params object in place, and assigning it back to layoutParams
        // makes the view lay out again at the new width.
        val params = layout?.layoutParams?.apply { width = cardWidth }
        if (params != null) {
          layout?.layoutParams = params
        }
      }

      textProductNameValue?.setText(data.title)
      // Only a true value shows the out-of-stock overlay, and any other value hides it. Both
      // branches run on every bind, so a recycled holder never keeps a stale overlay.
      if (data.statusIsOutOfStock == true) {
        containerOutOfStock?.visibility = View.VISIBLE
      } else {
        containerOutOfStock?.visibility = View.GONE
      }

      // The rating row is hidden when either value is zero, so a 4.5 rating with 0 reviews is
      // hidden. The texts below are still set while the row is hidden.
      if (data.rating == 0f || data.numReviews == 0) {
        containerRating?.visibility = View.GONE
      } else {
        containerRating?.visibility = View.VISIBLE
      }

      textRatingValue?.setText(data.rating.toString())
      // The review count is abbreviated first and then put into the bracketed string template.
      val ratingStr = FdAbbreviation.format(data.numReviews)
      val overallRating = FDString.replace(FDString.generalValueWithBracket(), ratingStr)
      textOverAllRatingValue?.setText(overallRating)
      textBrandNameValue?.setText(data.brandName)
      textPercentageDiscountValue?.setTextOrGone(data.priceDetail.first)

      // In the discount case, textPriceValue shows the final price and textPriceDiscountValue
      // shows the original price struck through. Setting the recorded defaults again clears any
      // style left by an earlier no-discount bind.
      if (isDiscount) {
        textPriceValue?.visible()
        textPriceDiscountValue?.visible()
        textPriceValue?.setText(formatCurrency(data.priceDetail.third))
        textPriceDiscountValue?.setText(formatCurrency(data.priceDetail.second).orEmpty().strikeThroughPrice())
        textPriceDiscountValue?.maxLines = defaultPriceDiscountMaxLines
        textPriceDiscountValue?.typeface = defaultPriceDiscountTypeface
        textPriceDiscountValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPriceDiscountTextSize)
        defaultPriceDiscountTextColors?.let { textPriceDiscountValue?.setTextColor(it) }
      } else {
        // In the no-discount case, invisible keeps the space of textPriceValue, and the single
        // price moves to textPriceDiscountValue with no strike-through. That view is allowed two
        // lines and set in bold body style.
        textPriceValue?.invisible()
        textPriceDiscountValue?.setText(formatCurrency(data.priceDetail.second))
        textPriceDiscountValue?.visible()
        textPriceDiscountValue?.setMaxLines(2)
        textPriceDiscountValue?.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Mid_Bold)
      }

      // The listener is replaced on each bind, so it always receives this bind's item and not one
      // from an earlier recycled position.
      itemView.setOnClickListener {
        actionDetailContentClick?.invoke(data)
      }
    }
  }

  /**
   * This holder ignores its data item and shows only fixed text from FDString, so every error row
   * looks the same.
   */
  inner class ErrorViewHolder(
    context: Context?, view: View,
    itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
  ) : BaseItemViewHolder<ProductFDS>(context, view, itemClickListener, longItemClickListener) {
    private val button = itemView.findViewById<FdButton>(R.id.buttonRetryNoNetwork)
    private val textError = itemView.findViewById<FdTextView>(R.id.textError)
    private val textErrorDescription = itemView.findViewById<FdTextView>(R.id.textErrorDescription)

    override fun bind(data: ProductFDS) {
      textError?.setText(FDString.generalOhNo())
      textErrorDescription?.setText(FDString.generalYouNotSupposedSeeThis())
      button?.setText(FDString.ctaRetry())
      // A tap only calls retryClick. Any reload and the swap of this row for new items must come
      // from the caller's own update.
      button?.setOnClickListener {
        retryClick?.invoke()
      }
    }
  }
}
