/*
 * Shows a mixed list in one RecyclerView adapter: product rows, an optional leading banner, header
 * rows, brand product rows and a single error row. Each entry's itemType picks both the layout and
 * the inner view holder, and the holders read the adapter's constructor flags and callbacks when
 * they bind. The list is changed directly through add, addBanner and showError, and each one
 * notifies the exact inserted position. The banner stays at index 0 and the error row goes right
 * after it. showError stores the meta it is given so the error holder can pass it on when bound.
 */
package com.galtania.main.adapter.product.product

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.enums.ListType
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.view.FdCheckBox
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.beauty.ItemHeader
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.variantMatch
import com.galtania.domainkmp.stringres.data.variantReviewed
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import java.util.ArrayList

/**
 * The four Boolean flags only change how product rows look and route clicks. itemClick receives a
 * name and an id, while itemProductClick receives the whole Product and is used only in the add
 * process for rows not yet reviewed.
 */
class ProductAdapter(
    context: Context,
    private val glide: RequestManager,
    private val fdFragment: FdFragment? = null,
    private val matches: Boolean = false,
    private val selection: Boolean = false,
    private val isReviewOnAddPost: Boolean = false,
    private val isAddProcess: Boolean = false,
    items: MutableList<ListType?> = ArrayList<ListType?>(),
    private val itemClick: ((String, Int) -> Unit)? = null,
    private val itemProductClick: ((Product) -> Unit)? = null,
    private val bannerClick: ((Banner) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null,
) : FdRecyclerAdapter<ListType>(context, items) {

    /**
     * Stays null until showError runs, and is read only when an error row binds.
     */
    private var meta: MetaResponse? = null

    // Item types: 3 = brand header, 9 = brand product, 11 = error, 13 = banner, anything else = product
    override fun getItemResourceLayout(viewType: Int): Int {
        // Any itemType not matched here falls through to the product layout, so an unknown type
        // still renders as a product row.
        return when (viewType) {
            ListType.TYPE_BANNER -> com.galtania.main.R.layout.view_banner
            ListType.TYPE_HEADER -> com.galtania.main.R.layout.list_header_product
            ListType.TYPE_BRAND -> com.galtania.main.R.layout.item_brand_product
            ListType.TYPE_ERROR -> R.layout.view_error
            else -> R.layout.item_product
        }
    }

    /**
     * Every entry must be a non-null ListType, because the cast fails on null or on any other
     * type.
     */
    override fun getItemViewType(position: Int): Int = (mDatas[position] as ListType).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        // These branches must mirror getItemResourceLayout so each holder inflates the layout
        // whose view ids it looks up.
        return when (viewType) {
            ListType.TYPE_BANNER -> BannerViewHolder(
                mContext, getView(
                    parent, viewType
                ), mItemClickListener, mLongItemClickListener
            )

            ListType.TYPE_HEADER -> HeaderViewHolder(
                mContext, getView(
                    parent, viewType
                ), mItemClickListener, mLongItemClickListener
            )

            ListType.TYPE_BRAND -> BrandViewHolder(
                mContext, getView(
                    parent, viewType
                ), mItemClickListener, mLongItemClickListener
            )

            ListType.TYPE_ERROR -> ErrorViewHolder(
                mContext, getView(
                    parent, viewType
                ), mItemClickListener, mLongItemClickListener
            )

            else -> ProductViewHolder(
                mContext, getView(
                    parent, viewType
                ), mItemClickListener, mLongItemClickListener
            )
        }
    }

    /**
     * Appends after everything already in the list, including any banner or error row, which stay
     * where they are.
     */
    fun add(data: Product) {
        mDatas.add(data)
        notifyItemInserted(mDatas.size - 1)
    }

    private fun hasBanner(): Boolean {
        // Scans the whole list on every call rather than checking index 0 only.
        val items = mDatas.firstOrNull { (it as ListType).itemType == ListType.TYPE_BANNER }
        return items != null
    }

    fun isProductsEmpty(): Boolean {
        // The banner is not counted as a product. Banner plus one product gives size 2, which is
        // not empty. Banner alone gives size 1, which is empty. An inserted error row also counts,
        // so a second showError call returns early.
        return if (hasBanner()) mDatas.size < 2 else mDatas.size == 0
    }

    fun showError(meta: MetaResponse?) {
        // Read before the insert, so the index below reflects the list as it was.
        val hasBanner = hasBanner()
        if (!isProductsEmpty()) return
        // A placeholder Product with id 0 is retyped as an error so getItemViewType routes it to
        // ErrorViewHolder.
        val product = Product(0)
        product.itemType = ListType.TYPE_ERROR
        this.meta = meta
        // Index 1 keeps an existing banner in first place above the error row.
        val index = if (hasBanner) 1 else 0
        mDatas.add(index, product)
        notifyItemInserted(index)
    }

    fun addBanner(banner: Banner?) {
        // Only one banner is kept, and a null banner is ignored without any notify call.
        if (hasBanner()) return
        if (banner != null) {
            // Tags the banner so getItemViewType routes it to BannerViewHolder.
            banner.itemType = ListType.TYPE_BANNER
            mDatas.add(0, banner)
            notifyItemInserted(0)
        }
    }

    inner class ErrorViewHolder(
        context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {
        /**
         * Binds nothing when no fragment was given. When one was, the retry action calls
         * retryClick if it is set.
         */
        override fun bind(data: ListType) {
            fdFragment?.let {
                it.viewError(true, itemView, meta = meta) {
                    retryClick?.invoke()
                }
            }
        }
    }

    inner class BannerViewHolder(
        context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {

        private val imageBanner = itemView.findViewById<AppCompatImageView?>(com.galtania.main.R.id.imageBanner)

        override fun bind(data: ListType) {
            // Any other data type leaves the recycled view as it was.
            if (data !is Banner) return
            mContext?.let {
                imageBanner?.let { banner ->
                    // Drop the banner from the list when its image cannot be shown
                    banner.imageFlat(data.image.orEmpty(), it, failedLoadImage = {
                        if (absoluteAdapterPosition >= 0 && mDatas.isNotEmpty()) {
                            // The check above skips holders that have no position (NO_POSITION is
                            // -1). Removal uses the holder's current position, so it removes this
                            // banner even if rows were inserted before it.
                            mDatas.removeAt(absoluteAdapterPosition)
                            notifyItemRemoved(absoluteAdapterPosition)
                        }
                    })
                    // The click passes the Banner bound here, not a lookup by position.
                    banner.setOnClickListener {
                        bannerClick?.invoke(data)
                    }
                }
            }
        }
    }

    inner class ProductViewHolder(
        context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {
        private val brandName = itemView.findViewById<FdTextView>(R.id.labelBrandName)
        private val productName = itemView.findViewById<FdTextView>(R.id.labelProductName)
        private val shadeName = itemView.findViewById<FdTextView>(R.id.labelShadeName)
        private val star = itemView.findViewById<ImageView>(R.id.star)
        private val labelRating = itemView.findViewById<FdTextView>(R.id.labelRating)
        private val labelOverAllRating = itemView.findViewById<FdTextView>(R.id.labelOverAllRating)
        private val match = itemView.findViewById<FdTextView>(R.id.labelMatches)
        private val productImage = itemView.findViewById<ImageView>(R.id.imagePhoto)
        private val itemCheck = itemView.findViewById<FdCheckBox>(R.id.checkBoxItem)
        private val textIsReviewed = itemView.findViewById<FdTextView>(R.id.textIsReviewed)
        private val parentProduct = itemView.findViewById<ConstraintLayout>(R.id.layoutParent)

        override fun bind(data: ListType) {
            // Set before the type check, so the label text is filled even when data is not a
            // Product.
            textIsReviewed?.text = FDString.variantReviewed()

            if (data !is Product) return
            mContext?.let {
                // The image URL falls back to productAssetUrl when image is null.
                productImage?.let { image ->
                    glide.imageRound(image, data.image ?: data.productAssetUrl, it, transform = FitCenter())
                }
                labelOverAllRating?.text = FDString.replace(FDString.generalValueWithBracket(), data.totalReview.toString())
                // Only the text is set here. Whether the label is shown is decided further down
                // from the matches flag.
                match?.setTextOrDash(FDString.replace(FDString.variantMatch(), data.matches.toString()))
            }

            // The checkbox is shown only in selection mode. Its checked state is not touched here.
            itemCheck?.visibility = if (selection) View.VISIBLE else View.GONE
            productName?.text = data.name ?: data.productName
            // Falls back to brand.name when brandName is null or empty. If both are empty,
            // setTextOrGone is given an empty string.
            brandName?.setTextOrGone(data.brandName.orEmpty().ifEmpty { data.brand?.name.orEmpty() })
            shadeName?.setTextOrGone(data.shadeName)
            // Example: rating null and ratingOverall 4.5 gives "4.5". Both null gives "0.0".
            labelRating?.text = (data.rating ?: data.ratingOverall ?: 0.0).toString()
            // The reviewed badge appears only during the add process and only for items marked
            // reviewed.
            textIsReviewed?.visibility = if (data.alreadyReviewed == true && isAddProcess) View.VISIBLE else View.GONE
            match?.visibility = if (matches && data.matches.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            parentProduct?.setOnClickListener {
                // Outside the add process, or for an already reviewed item, the row reports its
                // name and id. Otherwise the whole Product goes to itemProductClick.
                if (isAddProcess.not() || data.alreadyReviewed == true) {
                    itemClick?.invoke(data.name.orEmpty(), data.id)
                } else {
                    itemProductClick?.invoke(data)
                }
            }
            // In review-on-add-post mode the rating text is rewritten from rating alone, without
            // the ratingOverall fallback. Reviewed items show the rating views. Unreviewed ones
            // hide them with invisible, which keeps their space in the layout.
            if (data.alreadyReviewed && isReviewOnAddPost) {
                labelRating?.text = (data.rating ?: 0.0).toString()
                star?.visible()
                labelRating?.visible()
                labelOverAllRating?.visible()
            } else if (data.alreadyReviewed.not() && isReviewOnAddPost) {
                labelRating?.text = (data.rating ?: 0.0).toString()
                star?.invisible()
                labelRating?.invisible()
                labelOverAllRating?.invisible()
            }
            // Runs last, so in selection mode the overall rating count is visible even after the
            // branch above made it invisible.
            if (selection) {
                labelOverAllRating?.visibility = View.VISIBLE
            }

        }

    }

    inner class HeaderViewHolder(
        context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {

        private val labelHeader = itemView.findViewById<FdTextView>(com.galtania.main.R.id.labelHeader)
        override fun bind(data: ListType) {
            // Only ItemHeader entries are bound, and setTextOrDash handles a missing name.
            if (data !is ItemHeader) return
            labelHeader?.setTextOrDash(data.name)
        }
    }

    inner class BrandViewHolder(
        context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {

        private val imageBrandProduct = itemView.findViewById<ImageView>(com.galtania.main.R.id.imageBrandProduct)
        private val textNameBrandValue = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textNameBrandValue)
        private val textNameProductValue = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textNameProductValue)
        private val textRatingValue = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textRatingValue)
        private val textTotalRatingValue = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textTotalRatingValue)

        override fun bind(data: ListType) {
            // Non-Product data leaves the view unchanged.
            if (data !is Product) return
            mContext?.let {
                imageBrandProduct?.let { image ->
                    image.imageFlat(data.image.orEmpty(), it, FitCenter())
                }
                // The review count is written into the generalValueWithBracket template. Like the
                // image above, it is skipped when mContext is null.
                textTotalRatingValue?.text = FDString.replace(FDString.generalValueWithBracket(), data.totalReview.toString())
            }
            // Same brand name fallback as the product rows.
            textNameBrandValue?.setTextOrGone(data.brandName.orEmpty().ifEmpty { data.brand?.name.orEmpty() })
            textNameProductValue?.text = data.name
            // Uses rating only, without the ratingOverall fallback, and shows "0.0" when rating is
            // null.
            textRatingValue?.text = (data.rating ?: 0.0).toString()
            // The whole row is clickable and always goes to itemClick, whatever the constructor
            // flags are.
            itemView.setOnClickListener {
                itemClick?.invoke(data.name.orEmpty(), data.id)
            }
        }
    }
}
