/*
 * Binds award categories into a RecyclerView in one of two modes fixed at construction. In winner
 * mode (isWinner true) each row shows a category's winner and up to two contenders; in vote mode
 * it shows the user's own choice. getItemViewType picks a view type from the item, and
 * getItemResourceLayout and onCreateViewHolder map that type to a layout and one of four inner
 * holders. onBindViewHolder sets a per-mode margin and background, then hands off to the base
 * adapter. The inner holders read isWinner and the click callbacks from the enclosing adapter, and
 * every image load uses errorImage for its fallback drawable.
 */
package com.galtania.awards.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.awards.R
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.winner.Winner
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.awardsContender
import com.galtania.domainkmp.stringres.data.awardsWinner
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible

/**
 * isWinner selects the mode for every row. itemProductClick receives a product slug,
 * itemBrandClick receives a brand slug plus a kind string, and itemNotFound runs when the clicked
 * product or brand is inactive. Each callback is optional, so a null one turns the click into a
 * no-op.
 */
class AwardAdapter(
    private val context: Context,
    data: List<Winner> = arrayListOf(),
    private val isWinner: Boolean = false,
    private val itemProductClick: ((String) -> Unit)? = null,
    private val itemBrandClick: ((String, String) -> Unit)? = null,
    private val itemNotFound: (() -> Unit)? = null,
) :
    FdRecyclerAdapter<Winner>(context, data) {

    // Winners are typed by their first entry; votes carry their own choice type.
    override fun getItemViewType(position: Int): Int {
        // In winner mode, winnerType "product" maps to 1 and "service" to 5. Any other value maps
        // to 2 (artist), and so do a null type, an empty winners list and an out-of-range
        // position.
        return if (isWinner) {
            when (mDatas.getOrNull(position)?.winners?.firstOrNull()?.winnerType) {
                "product" -> BEST_PRODUCT
                "service" -> BEST_SERVICE
                else -> BEST_ARTIST
            }
        } else {
            // In vote mode the vote's choiceType is returned as is, so values such as 3 or 4 reach
            // the else branches below and get the text layout and holder. A missing item falls
            // back to BEST_ARTIST.
            mDatas.getOrNull(position)?.vote?.choiceType ?: BEST_ARTIST
        }
    }

    /**
     * The chosen layout must contain the view ids its holder looks up. The holders use safe calls,
     * so an id missing from a layout only leaves that view untouched.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            BEST_PRODUCT -> R.layout.item_best_product
            BEST_ARTIST -> R.layout.item_best_artist
            BEST_SERVICE -> R.layout.item_best_treatment
            else -> R.layout.item_best_text
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Winner> {
        // Keep this mapping in step with getItemResourceLayout. Each holder type expects the ids
        // of the layout chosen there for the same viewType.
        return when (viewType) {
            BEST_PRODUCT -> AwardProduct(mContext, getView(parent, viewType))
            BEST_ARTIST -> AwardArtist(mContext, getView(parent, viewType))
            BEST_SERVICE -> AwardTreatment(mContext, getView(parent, viewType))
            else -> AwardText(mContext, getView(parent, viewType))
        }
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder<Winner>, position: Int) {
        // Margins are set only in winner mode, and on every bind, because a recycled holder keeps
        // the margin from its previous position. For example, with 4 items, position 3 gets 0 and
        // positions 0 to 2 get 16dp.
        if (isWinner) {
            // The cast assumes the row was laid out by a RecyclerView. Other LayoutParams would
            // throw here.
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            if (position == mDatas.lastIndex) layoutParams.bottomMargin = 0
            else layoutParams.bottomMargin = 16.dpToPxV2()
            holder.itemView.layoutParams = layoutParams
        }

        // Winner rows sit on a grey background and vote rows on white. The inner panels get
        // matching white or bordered shapes in the holders' bind methods.
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isWinner) com.galtania.components.R.color.color200_grey else com.galtania.components.R.color.colorWhite
            )
        )
        // Runs after the margin and background are adjusted, so the base adapter's binding works
        // on a row whose frame is already set.
        super.onBindViewHolder(holder, position)
    }

    inner class AwardProduct(mContext: Context?, itemView: View) :
        BaseItemViewHolder<Winner>(mContext, itemView, null, null) {

        /**
         * Index 0 is the main card (bound to the panelProduct id), and 1 and 2 are the contender
         * cards. In bind, all three get the same background shape for the current mode.
         */
        private val panelContender0 = itemView.findViewById<ConstraintLayout>(R.id.panelProduct)
        private val panelContender1 = itemView.findViewById<ConstraintLayout>(R.id.panelContender1)
        private val panelContender2 = itemView.findViewById<ConstraintLayout>(R.id.panelContender2)

        private val panelParent = itemView.findViewById<ConstraintLayout>(R.id.panelParent)
        private val labelTitle = itemView.findViewById<FdTextView>(R.id.labelBest)
        private val textContender2 = itemView.findViewById<FdTextView>(R.id.textContender2)
        private val labelContender = itemView.findViewById<FdTextView>(R.id.labelContender)
        private val panelContender = itemView.findViewById<LinearLayout>(R.id.panelContender)
        private val imageProduct = itemView.findViewById<ImageView>(R.id.productImage)
        private val labelBrand = itemView.findViewById<FdTextView>(R.id.productBrand)
        private val labelProductShade = itemView.findViewById<FdTextView>(R.id.labelProductShade)
        private val labelDescription = itemView.findViewById<FdTextView>(R.id.productDescription)
        private val labelNumRating = itemView.findViewById<FdTextView>(R.id.labelOverAllRating)
        private val labelRating = itemView.findViewById<FdTextView>(R.id.labelRating)
        private val labelContender1Image = itemView.findViewById<ImageView>(R.id.contender1ProductImage)
        private val labelContender1BrandName = itemView.findViewById<FdTextView>(R.id.contender1ProductBrand)
        private val labelContender1ProductName = itemView.findViewById<FdTextView>(R.id.contender1ProductName)
        private val labelContender1ProductShade = itemView.findViewById<FdTextView>(R.id.contender1ProductShade)
        private val labelContender2Image = itemView.findViewById<ImageView>(R.id.contender2ProductImage)
        private val labelContender2BrandName = itemView.findViewById<FdTextView>(R.id.contender2ProductBrand)
        private val labelContender2ProductName = itemView.findViewById<FdTextView>(R.id.contender2ProductName)
        private val labelContender2ProductShade = itemView.findViewById<FdTextView>(R.id.contender2ProductShade)

        private val textWinner = itemView.findViewById<FdTextView>(R.id.textWinner)

        /**
         * The labels are reset on each bind before branching, because a recycled holder may have
         * shown the other mode or another category.
         */
        override fun bind(data: Winner) {
            textContender2?.text = FDString.awardsContender()
            labelContender?.text = FDString.awardsContender()
            textWinner?.text = FDString.awardsWinner()
            if (isWinner) {
                panelContender0?.background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.shape_white)
                panelContender1?.background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.shape_white)
                panelContender2?.background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.shape_white)
                dataWinner(data)
            } else {
                panelContender0?.background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.shape_white_bordered)
                panelContender1?.background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.shape_white_bordered)
                panelContender2?.background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.shape_white_bordered)
                dataMyVote(data)
            }
        }

        /**
         * An active product passes its slug to itemProductClick, with a null slug sent as an empty
         * string. An inactive product triggers itemNotFound instead.
         */
        private fun productClicked(product: Product) {
            if (product.isProductActive) {
                itemProductClick?.invoke(product.slug ?: "")
            } else {
                itemNotFound?.invoke()
            }
        }

        /**
         * textWinner is hidden here, and both contender areas are hidden because a vote has a
         * single product. When the vote has no product, nothing is filled and the whole card is
         * hidden below.
         */
        private fun dataMyVote(data: Winner) {
            textWinner?.visibility = View.GONE
            val product = data.vote.product
            if (product != null) {
                labelTitle?.text = data.name
                labelContender?.visibility = View.GONE
                panelContender?.visibility = View.GONE
                labelBrand?.text = product.brandName
                labelDescription?.text = product.name
                labelProductShade?.text = product.shadeName
                labelProductShade?.visibility =
                    if (!product.shadeName.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The rating count goes through the product's own totalReviewHomeFormat, while the
                // rating itself is shown as its plain string form.
                labelNumRating?.text = product.totalReviewHomeFormat()
                labelRating?.text = "${product.rating}"
                imageProduct?.imageFlat(
                    product.image ?: "",
                    context,
                    CenterInside(),
                    errorImage(product.image)
                )
                // The listener is attached only when a product exists. A card with no product is
                // hidden rather than cleared.
                panelContender0?.setOnClickListener {
                    productClicked(product)
                }
            }
            // Hiding the parent panel keeps a recycled row from showing the previous item's
            // product when this vote has none.
            panelParent?.visibility = if (data.vote.product != null) View.VISIBLE else View.GONE
        }

        /**
         * Contender areas appear only with two or more winners. For example, a winners list of
         * size 1 hides labelContender and panelContender and skips the contender block entirely.
         */
        private fun dataWinner(data: Winner) {
            labelTitle?.text = data.name
            labelContender?.visibility = if (data.winners.size > 1) View.VISIBLE else View.GONE
            panelContender?.visibility = if (data.winners.size > 1) View.VISIBLE else View.GONE
            // Inside run, this is the winner's Product, so the click lambda passes it directly to
            // productClicked.
            data.winners.firstOrNull()?.productDetail?.run {
                labelBrand?.text = brandName
                labelDescription?.text = name
                labelProductShade?.text = shadeName
                labelProductShade?.visibility =
                    if (!this.shadeName.isNullOrEmpty()) View.VISIBLE else View.GONE
                labelNumRating?.text = totalReviewHomeFormat()
                labelRating?.text = "${rating}"
                imageProduct?.imageFlat(
                    image ?: "",
                    context,
                    CenterInside(),
                    errorImage(image)
                )
                panelContender0?.setOnClickListener {
                    productClicked(this)
                }
            }
            // The card is shown only when the first winner has product details, even if later
            // winners do.
            panelParent?.visibility =
                if (data.winners.firstOrNull()?.productDetail != null) View.VISIBLE else View.GONE
            if (data.winners.size > 1) {
                // Each contender card is hidden first and re-shown only if its entry has product
                // details, which clears state left by a recycled row. With 2 winners, card 1 is
                // filled and card 2 stays gone, since getOrNull(2) is null.
                panelContender1?.gone()
                data.winners.getOrNull(1)?.productDetail?.run {
                    panelContender1?.visible()
                    labelContender1BrandName?.text = brandName
                    labelContender1ProductShade?.text = shadeName
                    labelContender1ProductName?.text = name
                    labelContender1Image?.imageFlat(
                        image ?: "",
                        context,
                        CenterInside(),
                        errorImage(image)
                    )
                    panelContender1?.setOnClickListener {
                        productClicked(this)
                    }
                }
                panelContender2?.gone()
                data.winners.getOrNull(2)?.productDetail?.run {
                    panelContender2?.visible()
                    labelContender2BrandName?.text = brandName
                    labelContender2ProductShade?.text = shadeName
                    labelContender2ProductName?.text = name
                    labelContender2Image?.imageFlat(
                        image ?: "",
                        context,
                        CenterInside(),
                        errorImage(image)
                    )
                    panelContender2?.setOnClickListener {
                        productClicked(this)
                    }
                }
            }
        }

    }

    inner class AwardArtist(mContext: Context?, itemView: View) :
        BaseItemViewHolder<Winner>(mContext, itemView, null, null) {

        private val textWinner = itemView.findViewById<FdTextView>(R.id.textWinner)
        private val textContender1 = itemView.findViewById<FdTextView>(R.id.textContender1)
        private val textContender2 = itemView.findViewById<FdTextView>(R.id.textContender2)
        private val labelTitle = itemView.findViewById<FdTextView>(R.id.labelBest)
        private val panelContender = itemView.findViewById<LinearLayout>(R.id.panelContender)
        private val panelArtist = itemView.findViewById<ConstraintLayout>(R.id.panelProduct)
        private val imageArtist = itemView.findViewById<ImageView>(R.id.artistImage)
        private val labelArtistName = itemView.findViewById<FdTextView>(R.id.artistName)

        private val containerContender1 =
            itemView.findViewById<ConstraintLayout>(R.id.containerContender1)
        private val imageArtist2 = itemView.findViewById<ImageView>(R.id.contender1ArtistImage)
        private val labelArtistName2 = itemView.findViewById<FdTextView>(R.id.contender1ArtistName)

        private val containerContender2 =
            itemView.findViewById<ConstraintLayout>(R.id.containerContender2)
        private val imageArtist3 = itemView.findViewById<ImageView>(R.id.contender2ArtistImage)
        private val labelArtistName3 = itemView.findViewById<FdTextView>(R.id.contender2ArtistName)

        /**
         * Unlike the product holder, this holder handles both modes inline. textWinner is shown
         * only in winner mode.
         */
        override fun bind(data: Winner) {
            textWinner?.text = FDString.awardsWinner()
            textContender1?.text = FDString.awardsContender()
            textContender2?.text = FDString.awardsContender()

            textWinner?.visibility = if (isWinner) View.VISIBLE else View.GONE
            if (isWinner) {
                panelArtist?.background = ContextCompat.getDrawable(
                    context,
                    com.galtania.components.R.drawable.shape_white
                )
                labelTitle?.text = data.name
                panelContender?.visibility = if (data.winners.size > 1) View.VISIBLE else View.GONE
                // The name is blanked and any pending or shown Glide image is cleared first.
                // Without this, a recycled row whose winners list is empty would keep the previous
                // artist.
                labelArtistName?.text = ""
                imageArtist?.let { Glide.with(it).clear(it) }
                // Only name and image of the first winner are used. No click listener is attached
                // for artists.
                data.winners.firstOrNull()?.run {
                    labelArtistName?.text = name
                    imageArtist?.imageFlat(
                        image,
                        context,
                        CenterInside(),
                        errorImage(image)
                    )
                }
            } else {
                panelArtist?.background = ContextCompat.getDrawable(
                    context,
                    com.galtania.components.R.drawable.shape_white_bordered
                )
                labelTitle?.text = data.name
                // A vote shows the user's answer and image instead of a winner, with contenders
                // hidden.
                panelContender?.visibility = View.GONE
                val vote = data.vote
                labelArtistName?.run {
                    setToolbarRobotoNormal()
                    text = vote.answer
                }
                imageArtist?.imageFlat(
                    vote.image,
                    context,
                    CenterInside(),
                    errorImage(vote.image)
                )
            }
            // This block runs in both modes. In vote mode panelContender was hidden above, so any
            // contender views filled here stay out of sight. Each container is hidden first and
            // shown only when its winner index exists; for example, with 2 winners, container 2
            // stays gone.
            if (data.winners.size > 1) {
                containerContender1?.gone()
                data.winners.getOrNull(1)?.apply {
                    containerContender1?.visible()
                    labelArtistName2?.text = name
                    imageArtist2?.imageFlat(
                        image,
                        context,
                        CenterInside(),
                        errorImage(image)
                    )
                }

                containerContender2?.gone()
                data.winners.getOrNull(2)?.apply {
                    containerContender2?.visible()
                    labelArtistName3?.text = name
                    imageArtist3?.imageFlat(
                        image,
                        context,
                        CenterInside(),
                        errorImage(image)
                    )
                }
            }
        }
    }

    /**
     * Shows a service category's winner and contenders. It reads only the winners list and never
     * the vote, so it renders the same way in both modes.
     */
    inner class AwardTreatment(mContext: Context?, itemView: View) :
        BaseItemViewHolder<Winner>(mContext, itemView, null, null) {

        private val containerWinner = itemView.findViewById<ConstraintLayout>(R.id.containerWinner)
        private val containerContender1 =
            itemView.findViewById<ConstraintLayout>(R.id.containerContender1)
        private val containerContender2 =
            itemView.findViewById<ConstraintLayout>(R.id.containerContender2)

        private val containerParent = itemView.findViewById<ConstraintLayout>(R.id.containerParent)
        private val textTitle = itemView.findViewById<FdTextView>(R.id.textTitle)
        private val imageWinner = itemView.findViewById<ImageView>(R.id.imageWinner)
        private val textContender1 = itemView.findViewById<FdTextView>(R.id.textContender1)
        private val textContender2 = itemView.findViewById<FdTextView>(R.id.textContender2)
        private val textWinnerBrandName =
            itemView.findViewById<FdTextView>(R.id.textWinnerBrandName)

        private val textWinner = itemView.findViewById<FdTextView>(R.id.textWinner)

        private val containerContender = itemView.findViewById<LinearLayout>(R.id.containerContender)

        private val imageContender1 = itemView.findViewById<ImageView>(R.id.imageContender1)
        private val textContender1BrandName =
            itemView.findViewById<FdTextView>(R.id.textContender1BrandName)

        private val imageContender2 = itemView.findViewById<ImageView>(R.id.imageContender2)
        private val textContender2BrandName =
            itemView.findViewById<FdTextView>(R.id.textContender2BrandName)

        override fun bind(data: Winner) {
            textWinner?.text = FDString.awardsWinner()
            textContender1?.text = FDString.awardsContender()
            textContender2?.text = FDString.awardsContender()

            textTitle?.text = data.name
            // The contender strip needs at least two winners. For example, winners of size 1 hide
            // it, and the early return below then skips both contender cards.
            containerContender?.visibility = if (data.winners.size > 1) View.VISIBLE else View.GONE

            // Inside run, this is the winner's service Variant. The container's click lambda
            // passes it to brandClicked.
            data.winners.getOrNull(0)?.serviceDetail?.run {
                textWinnerBrandName?.text = name
                imageWinner.imageFlat(
                    imageUrl,
                    context,
                    CenterInside(),
                    errorImage(imageUrl)
                )
                containerWinner?.setOnClickListener {
                    brandClicked(this)
                }
            }
            // The whole row is hidden when the first winner has no service details, so a recycled
            // row never shows stale content.
            containerParent?.visibility =
                if (data.winners.firstOrNull()?.serviceDetail != null) View.VISIBLE else View.GONE
            // With fewer than two winners the contender containers are left as they were. They
            // stay out of sight only because containerContender was hidden above.
            if (data.winners.size < 2) return
            // Reset before filling, as in the other holders. A missing serviceDetail at index 1 or
            // 2 leaves that card gone.
            containerContender1?.gone()
            data.winners.getOrNull(1)?.serviceDetail?.run {
                containerContender1?.visible()
                textContender1BrandName?.text = name
                imageContender1.imageFlat(
                    imageUrl,
                    context,
                    CenterInside(),
                    errorImage(imageUrl)
                )
                containerContender1?.setOnClickListener {
                    brandClicked(this)
                }
            }

            containerContender2?.gone()
            data.winners.getOrNull(2)?.serviceDetail?.run {
                containerContender2?.visible()
                textContender2BrandName?.text = name
                imageContender2.imageFlat(
                    imageUrl,
                    context,
                    CenterInside(),
                    errorImage(imageUrl)
                )
                containerContender2?.setOnClickListener {
                    brandClicked(this)
                }
            }
        }

        /**
         * Clicks route by the service's brand rather than the service itself. An active brand
         * sends its slug with the fixed kind "service", and an inactive one triggers itemNotFound.
         */
        private fun brandClicked(service: Variant) {
            if (service.brand.isActive) {
                itemBrandClick?.invoke(
                    service.brand.slug,
                    "service"
                )
            } else {
                itemNotFound?.invoke()
            }
        }
    }

    /**
     * The fallback holder for every viewType other than 1, 2 and 5. It shows the category name and
     * the vote's answer text, with no image or click handling.
     */
    inner class AwardText(mContext: Context?, itemView: View) :
        BaseItemViewHolder<Winner>(mContext, itemView, null, null) {
        private val labelTitle = itemView.findViewById<FdTextView>(R.id.labelBest)
        private val labelName = itemView.findViewById<FdTextView>(R.id.textName)

        override fun bind(data: Winner) {
            labelTitle?.text = data.name
            labelName?.text = data.vote.answer
        }
    }

    // A missing URL gets the error placeholder, a present one the broken-image placeholder.
    private fun errorImage(url: String?): Int {
        // Used as the error drawable in every imageFlat call in the holders. A null or empty URL
        // and a non-empty one therefore get different fallbacks.
        return if (url.isNullOrEmpty()) {
            com.galtania.components.R.drawable.ic_error_image_1_1
        } else
            com.galtania.components.R.drawable.ic_broken_image_1_1
    }

    /**
     * Only 1, 2 and 5 are matched by name in the whens above. Values 3 and 4 can still arrive as a
     * vote's choiceType and are then handled by the text layout and AwardText.
     */
    companion object {
        const val BEST_PRODUCT = 1
        const val BEST_ARTIST = 2
        const val BEST_NOT_FOUND_PRODUCT = 3
        const val BEST_FREE_TEXT = 4
        const val BEST_SERVICE = 5
    }
}
