/*
 * Binds a mixed wishlist list to a RecyclerView, where each element's itemType picks either a
 * header row or a product variant row. Header rows show the list title plus a description that
 * depends on the search flag set through setSearch. Variant rows show brand, product, shade,
 * rating, price and image, and pick which buy, review and heart controls to show from marketplace
 * availability and whether the list belongs to the viewing user. Row clicks go to the optional
 * constructor callbacks. resetWishlistData empties the list and tells the RecyclerView that every
 * row was removed.
 */
package com.galtania.main.adapter.wishlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.ItemHeader
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddReview
import com.galtania.domainkmp.stringres.data.ctaBuyNow
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.userWishlistAvailableIn
import com.galtania.domainkmp.stringres.data.userWishlistProducts
import com.galtania.domainkmp.stringres.data.userWishlistProductsFound
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R

/**
 * The callbacks are optional and always invoked with ?., so omitting one makes that tap do
 * nothing. isOwnUser is fixed for the adapter's lifetime and decides whether the heart and the
 * review button can appear.
 */
class WishlistAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private val isOwnUser: Boolean,
    private val itemClick: ((String, Int) -> Unit)? = null,
    private val buyClick: ((Int, String, String, String) -> Unit)? = null,
    private val loveClick: ((Int, Boolean, Variant) -> Unit)? = null
) : FdRecyclerAdapter<ListType>(context) {

    /**
     * Read by every HeaderViewHolder at bind time, and false until setSearch is called.
     */
    private var isSearch: Boolean = false

    // View type 3 is the header row
    override fun getItemResourceLayout(viewType: Int): Int = when (viewType) {
        3 -> R.layout.item_header_wishlist
        else -> R.layout.item_wishlist
    }

    /**
     * The cast assumes every element in mDatas is a ListType. For example, itemType 3 yields
     * item_header_wishlist and a HeaderViewHolder, while any other value, such as 1, yields
     * item_wishlist and a ViewHolder.
     */
    override fun getItemViewType(position: Int): Int = (mDatas[position] as ListType).itemType

    /**
     * Both holder types receive the adapter's shared item and long-click listeners from the base
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return when (viewType) {
            3 -> {
                HeaderViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            else -> {
                ViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener,
                )
            }
        }
    }

    /**
     * Sends no notify, so header rows already on screen keep their old description until they are
     * rebound.
     */
    fun setSearch(isSearch: Boolean) {
        this.isSearch = isSearch
    }

    inner class HeaderViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Views are looked up as nullable and used only through ?., so a layout without one of
         * these ids just skips that view.
         */
        private val labelHeader: FdTextView? = itemView.findViewById(R.id.header)
        private val textDesc: FdTextView? = itemView.findViewById(R.id.textDesc)

        override fun bind(data: ListType) {
            // Data that is not an ItemHeader is ignored, and the recycled view keeps whatever it
            // showed before.
            if(data is ItemHeader) {
                labelHeader?.setTextOrDash(data.name)

                if (isSearch) {
                    textDesc?.text = FDString.userWishlistProductsFound()
                } else {
                    textDesc?.text = FDString.userWishlistProducts()
                }
            }
        }
    }

    inner class ViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private val imagePhoto: ImageView? = itemView.findViewById(R.id.imagePhoto)
        private val labelBrandName: FdTextView? = itemView.findViewById(R.id.labelBrandName)
        private val labelProductName: FdTextView? = itemView.findViewById(R.id.labelProductName)
        private val labelShadeName: FdTextView? = itemView.findViewById(R.id.labelShadeName)
        private val labelRating: FdTextView? = itemView.findViewById(R.id.labelRating)
        private val labelPrice: FdTextView? = itemView.findViewById(R.id.labelPrice)
        private val labelAvailable: FdTextView? = itemView.findViewById(R.id.labelAvailable)
        private val labelReview: FdTextView? = itemView.findViewById(R.id.labelReview)
        private val labelOverAllRating: FdTextView? = itemView.findViewById(R.id.labelOverAllRating)

        private val imageLove: ImageView? = itemView.findViewById(R.id.imageLove)

        private val buttonReview: RelativeLayout? = itemView.findViewById(R.id.buttonReview)
        private val layoutBuyNow: ConstraintLayout? = itemView.findViewById(R.id.layoutBuyNow)
        private val buttonIconReview: RelativeLayout? = itemView.findViewById(R.id.buttonIconReview)
        private val buttonBuyNow: FdButton? = itemView.findViewById(R.id.buttonBuyNow)

        private val layoutAvailable: RelativeLayout? = itemView.findViewById(R.id.layoutAvailable)

        override fun bind(data: ListType) {
            // Only Variant data is bound, and other ListType values leave the row untouched.
            if (data is Variant) {

                labelAvailable?.text = FDString.userWishlistAvailableIn()
                buttonBuyNow?.text = FDString.ctaBuyNow()
                labelReview?.text = FDString.ctaAddReview()

                labelRating?.text = data.rating.ratingOverall.toString()
                // totalReview is converted to text and inserted into the bracket template via
                // FDString.replace.
                labelOverAllRating?.text = FDString.replace(
                    FDString.generalValueWithBracket(),
                    data.totalReview.toString()
                )

                labelShadeName?.setTextOrGone(data.name)
                labelProductName?.text = data.product.name
                labelBrandName?.text = data.brand.name
                labelPrice?.text = data.priceFormat()

                // The heart's selected state mirrors data.wished, so its drawable can reflect
                // whether the item is wished.
                if (isOwnUser) {
                    imageLove?.visible()
                    imageLove?.isSelected =
                        data.wished
                } else {
                    imageLove?.gone()
                }

                // firstOrNull gives null when the variant has no image assets, and that null is
                // passed on to imageFlat unchanged.
                val firstImage = data.imagesAsset.firstOrNull()
                if (imagePhoto != null) {
                    glide.imageFlat(
                        imagePhoto,
                        firstImage,
                        this@WishlistAdapter.context,
                        false,
                        CenterInside()
                    )
                }

                // Available in a marketplace means price, availability and buy-now are shown and
                // the review button is hidden. Otherwise those three are hidden, and the review
                // button shows only for the owner.
                if (data.isAvailableMarketplace) {

                    labelPrice?.visible()
                    layoutAvailable?.visible()

                    layoutBuyNow?.visible()
                    if (isOwnUser) {

                        buttonReview?.gone()

                    } else {

                        buttonReview?.gone()
                        buttonIconReview?.gone()

                    }
                } else {

                    labelPrice?.gone()
                    layoutBuyNow?.gone()
                    layoutAvailable?.gone()

                    if (isOwnUser) {

                        buttonReview?.visible()

                    } else {

                        buttonReview?.gone()
                    }
                }

                // Listeners are reassigned on every bind so their lambdas capture this row's
                // current Variant rather than a recycled one.
                itemView.setOnClickListener {
                    itemClick?.invoke(data.name, data.id)
                }

                buttonBuyNow?.setOnClickListener {
                    val firstMarketPlace = data.marketPlaces.firstOrNull()
                    val productLink = firstMarketPlace?.productLink
                    // Argument order is variant id, brand name, first marketplace's product link,
                    // then variant name. With no marketplace or no link, the empty-string fallback
                    // is passed instead.
                    buyClick?.invoke(
                        data.id,
                        data.brand.name,
                        productLink ?: "",
                        data.name
                    )

                }

                // The review icon reuses itemClick with the same name and id as a plain row tap.
                buttonIconReview?.setOnClickListener { itemClick?.invoke(data.name, data.id) }

                imageLove?.setOnClickListener {
                    // The Variant is changed in place before notifyItemChanged, so the rebind
                    // reads the new wished value. loveClick then receives the already-toggled
                    // state.
                    data.wished = !(data.wished)
                    notifyItemChanged(adapterPosition)
                    loveClick?.invoke(data.id, data.wished, data)
                }
            }
        }
    }

    fun resetWishlistData() {
        if (mDatas.size < 0) return
        // The size is captured before clear() because clearing makes it zero. For example, with 5
        // items, rows 0 to 4 are reported as removed.
        val removedCount = mDatas.size
        mDatas.clear()
        notifyItemRangeRemoved(0, removedCount)
    }
}
