/*
 * Shows one horizontal list of recommended products in which some rows are state rows (empty
 * beauty profile, error, guest sign-in or shimmer placeholder), all stored as Product items. Each
 * item's itemType is the view type: getItemResourceLayout turns it into a layout,
 * onCreateViewHolder builds the matching inner holder, and that holder's bind fills the row. The
 * holders are inner classes so their buttons can call the adapter's optional callbacks directly.
 * When a product row is recycled, its pending image load is cancelled.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCompleteMyBeautyId
import com.galtania.domainkmp.stringres.data.ctaRegisterIdOrLogIn
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdbrDescriptionEmptyBeautyId
import com.galtania.domainkmp.stringres.data.fdbrDescriptionProductRecommendGuest
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.main.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageFlat

/**
 * State rows reuse the Product type, so they need an item whose itemType selects them; their
 * holders ignore its other fields. Each callback is nullable, and a null callback makes that tap
 * do nothing.
 */
class ProductRecommendAdapter(
    context: Context,
    data: MutableList<Product> = mutableListOf(),
    private val productClick: ((slug: String, productName:String) -> Unit)? = null,
    private val completeClick: (() -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null,
    private val loginClick: (() -> Unit)? = null
) : FdRecyclerAdapter<Product>(context, data) {

    /**
     * The type is read straight from the item, so any itemType that neither when expression
     * matches ends up as a shimmer row. The position must be within mDatas.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // View types: 1 = product, 2 = empty beauty id, 11 = error, 31 = guest login, otherwise shimmer
    override fun getItemResourceLayout(viewType: Int): Int {
        // This mapping must match the branches in onCreateViewHolder. If a type is added in only
        // one place, a holder would look up its views in the wrong layout.
        return when (viewType) {
            ListType.TYPE_ITEM -> R.layout.item_product_recommendation
            2 -> R.layout.item_beauty_id_empty
            ListType.TYPE_ERROR -> R.layout.view_error_section
            ListType.TYPE_GUEST -> R.layout.component_product_recommendation_guest
            else -> com.galtania.fdcore.R.layout.item_section_shimmer_product_horizontal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Product> {
        // Every branch inflates through getView with the same viewType, so each holder gets the
        // layout chosen above. The shimmer holder is the only one built without item click
        // listeners.
        return when (viewType) {
            ListType.TYPE_ITEM -> ProductViewHolder(
                context = mContext,
                view = getView(
                    parent, viewType
                ),
                itemClickListener = mItemClickListener,
                longItemClickListener = mLongItemClickListener
            )
            2 -> BeautyIdEmptyViewHolder(
                context = mContext,
                view = getView(
                    parent, viewType
                ),
                itemClickListener = mItemClickListener,
                longItemClickListener = mLongItemClickListener
            )

            ListType.TYPE_ERROR -> ErrorViewHolder(
                context = mContext,
                view = getView(
                    parent, viewType
                ),
                itemClickListener = mItemClickListener,
                longItemClickListener = mLongItemClickListener
            )
            ListType.TYPE_GUEST -> ProductRecommendationGuestHolder(
                context = mContext,
                view = getView(
                    parent, viewType
                ),
                itemClickListener = mItemClickListener,
                longItemClickListener = mLongItemClickListener
            )

            else -> ShimmerViewHolder(
                context = mContext,
                itemView = getView(
                    parent, viewType
                )
            )

        }
    }

    /**
     * Only product rows load images. Clearing the Glide request stops a late load for an old
     * product from landing in a reused view.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<Product>) {
        super.onViewRecycled(holder)
        when(holder){
            is ProductViewHolder -> {
                holder.clear()
            }
        }
    }

    inner class ProductViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Product>(
        context,
        view,
        itemClickListener,
        longItemClickListener
    ) {

        /**
         * Each view is nullable because findViewById returns null when the layout lacks that id,
         * and every use below is null-safe.
         */
        private val layout: ConstraintLayout? = itemView.findViewById(R.id.componentProductRecommendation)
        private val imageProduct: AppCompatImageView? = itemView.findViewById(R.id.imageProduct)
        private val textBrand: FdTextView? = itemView.findViewById(R.id.textBrandName)
        private val textName: FdTextView? = itemView.findViewById(R.id.textProductName)
        private val textShade: FdTextView? = itemView.findViewById(R.id.textShadeName)
        private val textRating: FdTextView? = itemView.findViewById(R.id.textRating)
        private val textTotalRating: FdTextView? = itemView.findViewById(R.id.textTotalRating)
        private val textMatch: FdTextView? = itemView.findViewById(R.id.textMatchStatus)

        /**
         * The Glide request is tied to the image view's own context. If the view or its context is
         * missing, nothing is cleared.
         */
        fun clear() {
            imageProduct?.context?.let { Glide.with(it).clear(imageProduct) }
        }
        override fun bind(data: Product) {

            // The sizing and the image load run only when mContext is set. That context must be an
            // FdActivity, or the cast throws.
            mContext?.let { context->
                val activity = context as FdActivity
                // Each card takes half the screen width. On a 1080 px wide screen, 1080 * 0.5 =
                // 540.0, which becomes 540 px, so two cards fit across.
                val width = getScreenWidth(activity) * 0.5
                val pixels = width.toInt()
                layout?.layoutParams?.let { layoutParams->
                    layoutParams.width = pixels
                    // The params are assigned back so the view requests a new layout with the
                    // changed width.
                    layout.layoutParams = layoutParams
                }

                // A null image URL is passed as an empty string, and ic_error_image_1_1 is passed
                // as the error drawable.
                imageProduct?.imageFlat(
                    data.image ?: "",
                    activity,
                    null,
                    com.galtania.components.R.drawable.ic_error_image_1_1
                )

            }

            // INVISIBLE rather than GONE keeps the shade line's space, so cards with and without a
            // shade keep the same layout.
            textShade?.visibility = if (data.shadeName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            textShade?.text = data.shadeName ?: ""
            textName?.text = data.name ?: ""
            textBrand?.text = data.brandName ?: ""
            textMatch?.text = data.matches ?: ""
            // A null rating leaves the text empty. Otherwise it is shown with Kotlin's toString,
            // for example 4.5 becomes "4.5".
            textRating?.text = data.rating?.toString() ?: ""
            textTotalRating?.text = data.totalReviewHomeFormat()


            // The listener is replaced on every bind and captures the current item, so a reused
            // holder reports the product it now shows. A null slug or name is sent as an empty
            // string.
            itemView.setOnClickListener {
                productClick?.invoke(data.slug ?: "", data.name ?: "") }

        }
    }

    /**
     * Shows fixed text for the empty beauty profile case. Its button forwards to completeClick,
     * and the bound item's data is not used.
     */
    inner class BeautyIdEmptyViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Product>(
        context,
        view,
        itemClickListener,
        longItemClickListener
    ) {

        private val buttonComplete: FdButton? = itemView.findViewById(R.id.buttonComplete)
        private val textTitle: FdTextView? = itemView.findViewById(R.id.textTitle)
        private val textSubTitle: FdTextView? = itemView.findViewById(R.id.textSubTitle)
        /**
         * The text and listener are set again on every bind, so a recycled holder always shows
         * this state's strings.
         */
        override fun bind(data: Product) {
            textTitle?.text = FDString.generalUhOh()
            textSubTitle?.text = FDString.fdbrDescriptionEmptyBeautyId()
            buttonComplete?.text = FDString.ctaCompleteMyBeautyId()
            buttonComplete?.setOnClickListener {
                completeClick?.invoke()
            }
        }
    }

    /**
     * Shows a fixed error message whose button forwards to retryClick. It reads nothing from the
     * bound item.
     */
    inner class ErrorViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Product>(
        context,
        view,
        itemClickListener,
        longItemClickListener
    ) {

        private val button: FdButton? = itemView.findViewById(R.id.buttonRetryNoNetwork)
        private val textErrorDescription: FdTextView? = itemView.findViewById(R.id.textErrorDescription)
        private val textError: FdTextView? = itemView.findViewById(R.id.textError)
        override fun bind(data: Product) {
            textError?.text = FDString.generalOhNo()
            button?.text = FDString.ctaRetry()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            button?.setOnClickListener { retryClick?.invoke() }

        }
    }

    /**
     * Shows the guest prompt, whose button forwards to loginClick. It reads nothing from the bound
     * item.
     */
    inner class ProductRecommendationGuestHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Product>(
        context,
        view,
        itemClickListener,
        longItemClickListener
    ) {
        private val textSubTitle: FdTextView? = itemView.findViewById(R.id.textSubTitle)
        private val buttonLogin: FdButton? = itemView.findViewById(R.id.buttonLogin)
        override fun bind(data: Product) {
            textSubTitle?.text = FDString.fdbrDescriptionProductRecommendGuest()
            buttonLogin?.text = FDString.ctaRegisterIdOrLogIn()
            buttonLogin?.setOnClickListener { loginClick?.invoke() }

        }
    }


}
