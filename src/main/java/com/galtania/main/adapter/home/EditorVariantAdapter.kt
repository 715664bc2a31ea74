/*
 * Binds a list of Variant items into horizontal cards in a RecyclerView, along with an error row
 * and shimmer placeholders. Each item's own itemType picks the row kind. For TYPE_ITEM, the
 * constructor's type string decides between the product and treatment holders, which share one
 * layout but fill its slots differently. Click callbacks given at construction are captured by the
 * inner holders and invoked from their listeners. When an item holder is recycled, its pending
 * Glide image loads are cleared.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.orZero
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat

/**
 * profileClick receives the user id and username, itemClick receives the variant slug and user id,
 * and retryClick fires from the error row. Any null callback makes its click do nothing.
 */
class EditorVariantAdapter(
    context: Context,
    data: List<Variant> = arrayListOf(),
    private val type: String,
    private val profileClick: ((Int, String) -> Unit)? = null,
    private val itemClick: ((String, Int) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null,
) : FdRecyclerAdapter<Variant>(context, data) {

    /**
     * getView inflates the layout that getItemResourceLayout returns for the same viewType, so
     * this switch and that one must list the same cases. Any view type other than TYPE_ITEM or
     * TYPE_ERROR gets a shimmer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Variant> {
        return when (viewType) {
            ListType.TYPE_ITEM -> {
                // The match is exact and case-sensitive, so any other value, including "Product"
                // or an empty string, produces treatment cards.
                if (type == "product") {
                    ProductViewHolder(
                        mContext,
                        getView(parent, viewType),
                        mItemClickListener,
                        mLongItemClickListener
                    )
                } else {
                    TreatmentViewHolder(
                        mContext,
                        getView(parent, viewType),
                        mItemClickListener,
                        mLongItemClickListener
                    )
                }
            }
            ListType.TYPE_ERROR -> {
                ErrorViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            else -> {
                ShimmerViewHolder(
                    mContext,
                    getView(parent, viewType)
                )
            }
        }
    }

    /**
     * The as? casts make the clear() calls no-ops for error and shimmer holders. Only product and
     * treatment holders load images, so only they need their Glide requests cancelled before the
     * view is reused.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<Variant>) {
        super.onViewRecycled(holder)
        (holder as? ProductViewHolder)?.clear()
        (holder as? TreatmentViewHolder)?.clear()
    }

    /**
     * Because the type comes from each item, one list can mix placeholder, error and real rows;
     * position must be a valid index into mDatas.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * Product and treatment holders both inflate item_variant_editor_horizontal, so every id
     * either holder looks up must exist in that one layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            ListType.TYPE_ITEM -> {
                com.galtania.main.R.layout.item_variant_editor_horizontal
            }
            ListType.TYPE_ERROR -> {
                com.galtania.main.R.layout.view_error_section
            }
            else -> {
                R.layout.item_section_shimmer_product_horizontal
            }
        }
    }

    /**
     * An empty URL gets the missing-image drawable, while a non-empty URL gets the broken-image
     * drawable. The result is passed to imageFlat as the drawable for a failed load.
     */
    private fun getImageError(imageUrl: String): Int {
        return if (imageUrl.isEmpty()) com.galtania.components.R.drawable.ic_error_image_1_1 else com.galtania.components.R.drawable.ic_broken_image_1_1
    }

    /**
     * The bound Variant is not read here; all three texts come from FDString, and only the retry
     * button reacts to input.
     */
    inner class ErrorViewHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(context, view, itemClickListener, longItemClickListener) {

        /**
         * Lookups run once per holder and may return null, which is why every later use goes
         * through ?.
         */
        private val button      = itemView.findViewById<FdButton>(com.galtania.main.R.id.buttonRetryNoNetwork)
        private val textErrorDescription : FdTextView? = itemView.findViewById(com.galtania.main.R.id.textErrorDescription)
        private val textError : FdTextView? = itemView.findViewById(com.galtania.main.R.id.textError)

        override fun bind(data: Variant) {
            textError?.text = FDString.generalOhNo()
            button?.text = FDString.ctaRetry()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            // The listener is set again on every bind; it calls the adapter-level retryClick, so a
            // null callback makes the button inert.
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }
    }

    /**
     * Fills the shared card with brand, product name, shade name, rating, review count and the
     * editor's photo and username.
     */
    inner class ProductViewHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(context, view, itemClickListener, longItemClickListener) {

        private val layout          = itemView.findViewById<ConstraintLayout>(com.galtania.main.R.id.componentEditorChoice)
        private val layoutContent   = itemView.findViewById<ConstraintLayout>(com.galtania.main.R.id.componentContent)
        private val imageEditor     = itemView.findViewById<ImageView>(com.galtania.main.R.id.imagePhotoProfile)
        private val textUsername    = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textUsername)
        private val imageVariant    = itemView.findViewById<ImageView>(com.galtania.main.R.id.imageVariant)
        private val textBrandName   = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textBrandOrServiceName)
        private val textProductName = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textProductOrBranchName)
        private val textShadeName   = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textShadeName)
        private val textRating      = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textRating)
        private val textTotalRating = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textTotalRating)
        private val layoutProfile   = itemView.findViewById<RelativeLayout>(com.galtania.main.R.id.componentProfile)

        override fun bind(data: Variant) {
            mContext?.let {
                imageVariant?.imageFlat(data.imageUrl, it, CenterInside(), getImageError(data.imageUrl))
                imageEditor?.imageCircle(data.user.smallestPhoto, it, false, com.galtania.components.R.drawable.ic_new_image_profile)

                // Each card spans half of the screen width
                val screenWidth     = getScreenWidth(mContext as FdActivity)
                // For example, a screen width of 1080 px gives 540, and 1081 gives 540.5, which
                // toInt truncates to 540. mContext is cast to FdActivity for getScreenWidth, so
                // this holder needs an FdActivity context.
                val halfScreenWidth = (screenWidth * 0.5).toInt()

                layout?.layoutParams?.let { layoutParams ->
                    layoutParams.width = halfScreenWidth
                    // Assigning layoutParams back through the setter makes the view request a new
                    // layout, so the new width takes effect.
                    layout?.layoutParams = layoutParams
                }
                (layoutContent?.layoutParams as ConstraintLayout.LayoutParams?)?.let { constraintParams ->
                    constraintParams.width = halfScreenWidth
                    // setMargins overwrites all four margins, giving a top margin of 16 dp
                    // converted to pixels and zero on the other sides.
                    constraintParams.setMargins(0, 16.dpToPxV2(), 0, 0)
                    layoutContent?.layoutParams = constraintParams
                }
            }

            val user = data.user
            // A null username is shown as an empty string.
            val username: String = user.username ?: ""

            // INVISIBLE rather than GONE keeps the shade row's space, so cards without a shade
            // name keep the same layout as cards with one.
            textShadeName?.visibility = if (data.name.isEmpty()) View.INVISIBLE else View.VISIBLE

            textShadeName?.text  = data.name
            // Reserves at least two lines even when the product name fits on one.
            textProductName?.minLines = 2
            textProductName?.text     = data.product.name
            textBrandName?.text       = data.brand.name
            textRating?.text          = data.rating.ratingOverall.orZero().toString()
            // totalReviewFormat() is inserted into the generalValueWithBracket template through
            // FDString.replace.
            textTotalRating?.text     = FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
            textUsername?.text        = username

            // These listeners are also set again on every bind, so each click passes the values of
            // the item currently bound, not of an earlier one.
            layoutContent?.setOnClickListener { itemClick?.invoke(data.slug, data.user.id) }
            // user.username.orEmpty() passes an empty string when the username is null.
            layoutProfile?.setOnClickListener { profileClick?.invoke(user.id, user.username.orEmpty()) }
        }

        /**
         * Called from onViewRecycled. Each request is cleared with its view's own context, and a
         * view or context that is null is skipped.
         */
        fun clear() {
            imageVariant?.context?.let {
                Glide.with(it).clear(imageVariant)
            }
            imageEditor?.context?.let {
                Glide.with(it).clear(imageEditor)
            }
        }
    }

    /**
     * Uses the same layout as ProductViewHolder but puts the treatment name in the brand/service
     * slot and the variant name in the product/branch slot. It has no shade row.
     */
    inner class TreatmentViewHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(context, view, itemClickListener, longItemClickListener) {

        private val layout          = itemView.findViewById<ConstraintLayout>(com.galtania.main.R.id.componentEditorChoice)
        private val layoutContent   = itemView.findViewById<ConstraintLayout>(com.galtania.main.R.id.componentContent)
        private val imageEditor     = itemView.findViewById<ImageView>(com.galtania.main.R.id.imagePhotoProfile)
        private val textUsername    = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textUsername)
        private val imageVariant    = itemView.findViewById<ImageView>(com.galtania.main.R.id.imageVariant)
        private val textServiceName = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textBrandOrServiceName)
        private val textBranchName  = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textProductOrBranchName)
        private val textRating      = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textRating)
        private val textTotalRating = itemView.findViewById<FdTextView>(com.galtania.main.R.id.textTotalRating)
        private val layoutProfile   = itemView.findViewById<RelativeLayout>(com.galtania.main.R.id.componentProfile)

        override fun bind(data: Variant) {
            mContext?.let {
                imageVariant?.imageFlat(data.imageUrl, it, CenterInside(), getImageError(data.imageUrl))
                imageEditor?.imageCircle(data.user.smallestPhoto, it, false, com.galtania.components.R.drawable.ic_new_image_profile)

                // Each card spans half of the screen width
                val screenWidth     = getScreenWidth(mContext as FdActivity)
                val halfScreenWidth = (screenWidth * 0.5).toInt()

                layout?.layoutParams?.let { layoutParams ->
                    layoutParams.width = halfScreenWidth
                    layout?.layoutParams = layoutParams
                }
                (layoutContent?.layoutParams as ConstraintLayout.LayoutParams?)?.let { constraintParams ->
                    constraintParams.width = halfScreenWidth
                    constraintParams.setMargins(0, 16.dpToPxV2(), 0, 0)
                    layoutContent?.layoutParams = constraintParams
                }
            }

            val user = data.user
            // In this holder the variant's own name is the two-line text; in the product holder it
            // fills the shade row instead.
            textBranchName?.minLines = 2
            textBranchName?.text     = data.name
            textServiceName?.text    = data.treatment.name
            textRating?.text         = data.rating.ratingOverall.orZero().toString()
            textTotalRating?.text    = FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())

            // A null username is shown as empty text, as in the product holder.
            textUsername?.text = user.username ?: ""

            layoutContent?.setOnClickListener { itemClick?.invoke(data.slug, data.user.id) }
            layoutProfile?.setOnClickListener { profileClick?.invoke(user.id, user.username.orEmpty()) }
        }

        /**
         * Same cleanup as the product holder, reached through onViewRecycled.
         */
        fun clear() {
            imageVariant?.context?.let {
                Glide.with(it).clear(imageVariant)
            }
            imageEditor?.context?.let {
                Glide.with(it).clear(imageEditor)
            }
        }
    }

}
