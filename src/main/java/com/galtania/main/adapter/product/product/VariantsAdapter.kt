/*
 * Shows Variant items in a RecyclerView as list or grid rows, with a suggestion header row and
 * shimmer placeholder rows mixed into the same list. Each item's own itemType picks the row kind.
 * The holders are inner classes and read the adapter's layout type, service mode and header flags
 * while binding, so these fields must be set before rows are bound. newInstance sets the layout
 * type, service mode and click callback. updateType later switches the layout and re-binds rows,
 * updateSuggestionHeader changes what the header shows, and addAllVariant appends pages after
 * removing a short placeholder list.
 */
package com.galtania.main.adapter.product.product

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.variantAvailableAtFds
import com.galtania.domainkmp.stringres.data.variantBeTheFirstToReview
import com.galtania.domainkmp.stringres.data.variantEmptyReview
import com.galtania.domainkmp.stringres.data.variantYouMayAlsoLike
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.setTextOrInvisible
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R

class VariantsAdapter (
    context: Context,
    data: MutableList<Variant>
) : FdRecyclerAdapter<Variant>(context, data) {

    /**
     * Holds LIST or GRID. Both the layout choice and the holder choice test it, so a grid layout
     * always gets a grid holder while it stays unchanged.
     */
    private var type = LIST
    /**
     * When true, rows show the treatment name instead of the brand and hide the variant name. Only
     * newInstance sets it.
     */
    private var isService = false
    /**
     * Header state. Only updateSuggestionHeader writes it, and HeaderSuggestionHolder reads it on
     * each bind.
     */
    private var isDefault = false
    private var isErrorSuggestion = false
    private var textNotFound: String = emptyString()

    /**
     * The row kind comes from the data, so a single list can hold header, item and placeholder
     * entries side by side.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // View types: 1 = variant item, 39 = suggestion header, anything else = shimmer
    override fun getItemResourceLayout(viewType: Int): Int {
        return when(viewType) {
            ListType.TYPE_ITEM -> if (type == GRID) R.layout.item_variant_grid else R.layout.item_variant_list
            ListType.TYPE_HEADER_SUGGESTION -> R.layout.item_header_suggestion
            else -> if(type == GRID) R.layout.item_shimmer_variant_grid else com.galtania.components.R.layout.item_shimmer_variant_list
        }
    }

    /**
     * Tests the same type field as getItemResourceLayout, so each holder class finds the view ids
     * of its own layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, _viewType: Int): BaseItemViewHolder<Variant> {
        return when(_viewType) {
            ListType.TYPE_ITEM -> if (type == GRID) VariantGridHolder(
                mContext,
                getView(parent, _viewType),
                mItemClickListener,
                mLongItemClickListener
            ) else VariantListHolder(
                mContext,
                getView(parent, _viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            ListType.TYPE_HEADER_SUGGESTION -> HeaderSuggestionHolder(
                mContext,
                getView(parent, _viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            else -> ShimmerViewHolder(mContext, getView(parent, _viewType))
        }
    }

    /**
     * Stores the type, then asks for every current row to be bound again. For example, with 12
     * items the range is 0 to 11.
     */
    fun updateType(type: Int) {
        this.type = type
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Only stores the values and sends no notify call, so the header changes the next time it is
     * bound.
     */
    fun updateSuggestionHeader(isErrorSuggestion: Boolean, isDefault: Boolean, textNotFound: String) {
        this.isErrorSuggestion = isErrorSuggestion
        this.isDefault = isDefault
        this.textNotFound = textNotFound
    }

    inner class HeaderSuggestionHolder (
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val textSearchNotFound = itemView.findViewById<TextView>(R.id.textSearchNotFound)
        private val labelYouMayAlsoLike = itemView.findViewById<TextView>(R.id.labelYouMayAlsoLike)

        /**
         * Picks one of four states. The first branch that matches wins, so both flags true always
         * hides both views, whatever textNotFound holds.
         */
        override fun bind(data: Variant) {
            labelYouMayAlsoLike?.text = FDString.variantYouMayAlsoLike()
            when {
                isErrorSuggestion && isDefault -> {
                    textSearchNotFound?.gone()
                    labelYouMayAlsoLike?.gone()
                }
                // An error with message text shows that text and hides the label. An error with
                // empty text and isDefault false falls to the else branch and shows an empty
                // message above the label.
                isErrorSuggestion && textNotFound.isNotEmpty() -> {
                    textSearchNotFound?.apply {
                        visible()
                        text = textNotFound
                    }
                    labelYouMayAlsoLike?.gone()
                }
                // Reached only when isErrorSuggestion is false.
                isDefault -> {
                    textSearchNotFound?.gone()
                    labelYouMayAlsoLike?.visible()
                }
                else -> {
                    textSearchNotFound?.apply {
                        visible()
                        text = textNotFound
                    }
                    labelYouMayAlsoLike?.visible()
                }
            }
        }
    }

    inner class VariantGridHolder (
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        /**
         * Each view is looked up once per holder and may be null if the layout lacks the id, which
         * is why every use below goes through ?.
         */
        private val imageProduct = itemView.findViewById<ImageView>(R.id.imageProduct)
        private val textBrand = itemView.findViewById<TextView>(R.id.textBrand)
        private val textProductName = itemView.findViewById<TextView>(R.id.textProductName)
        private val textProductVariant = itemView.findViewById<TextView>(R.id.textProductVariant)
        private val containerReview = itemView.findViewById<LinearLayout>(R.id.containerReview)
        private val textIsAvailableFds = itemView.findViewById<FdEllipseView>(R.id.textIsAvailableFds)
        private val textBeFirstReview = itemView.findViewById<FdEllipseView>(R.id.textBeFirstReview)
        private val textRating = itemView.findViewById<TextView>(R.id.textRating)
        private val textTotalReview = itemView.findViewById<TextView>(R.id.textTotalReview)

        override fun bind(data: Variant) {
            // The grid row uses the empty-review string, while the list row uses the
            // be-the-first-to-review string for the same view.
            textIsAvailableFds?.text = FDString.variantAvailableAtFds()
            textBeFirstReview?.text = FDString.variantEmptyReview()
            // If mContext is null the whole bind is skipped. Inside the block, this is the context
            // that imageFlat receives.
            mContext?.run {
                // Uses the first image, or an empty string when the list is empty, with the
                // placeholder drawable as fallback.
                imageProduct?.imageFlat(
                    data.imagesAsset.firstOrNull() ?: emptyString(),
                    this,
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1
                )
                textBrand?.text = if (isService) data.treatment.name else data.brand.name
                textProductName?.text = data.getParentName(isService)
                if (!isService) {
                    // The grid row uses setTextOrInvisible here, where the list row uses
                    // setTextOrGone.
                    textProductVariant?.setTextOrInvisible(data.name)
                } else {
                    textProductVariant?.gone()
                }
                // Shown only for variants available in the marketplace.
                textIsAvailableFds?.visibility = if (data.isAvailableMarketplace) View.VISIBLE else View.GONE
                textBeFirstReview?.visibility = if (data.isBeFirstReview()) View.VISIBLE else View.GONE
                // This is the reverse of the line above, so exactly one of the be-first label and
                // the rating container is visible.
                containerReview?.visibility = View.GONE.takeIf { data.isBeFirstReview() } ?: View.VISIBLE
                // Puts the formatted total into the bracket template from FDString.
                textTotalReview?.text = FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
                textRating?.text = data.getRatingOverall()
                // The listener is set again on each bind so it holds the item now in this row. It
                // does nothing until onItemClick is set.
                itemView.setOnClickListener { onItemClick?.invoke(data) }
            }
        }

    }

    inner class VariantListHolder (
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Variant>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val imageProduct = itemView.findViewById<ImageView>(R.id.imageProduct)
        private val textBrand = itemView.findViewById<TextView>(R.id.textBrand)
        private val textProductName = itemView.findViewById<TextView>(R.id.textProductName)
        private val textProductVariant = itemView.findViewById<TextView>(R.id.textProductVariant)
        private val containerReview = itemView.findViewById<LinearLayout>(R.id.containerReview)
        private var textIsAvailableFds = itemView.findViewById<FdEllipseView>(R.id.textIsAvailableFds)
        private var textBeFirstReview = itemView.findViewById<FdEllipseView>(R.id.textBeFirstReview)
        private val textRating = itemView.findViewById<TextView>(R.id.textRating)
        private val textTotalReview = itemView.findViewById<TextView>(R.id.textTotalReview)

        override fun bind(data: Variant) {
            textBeFirstReview?.text = FDString.variantBeTheFirstToReview()
            textIsAvailableFds?.text = FDString.variantAvailableAtFds()
            mContext?.run {
                // The context must be an Activity, or this cast throws. The square image side is a
                // quarter of the screen width, so a 1080-pixel-wide screen gives 270.
                val size = (getScreenWidth(this as Activity) * 0.25).toInt()
                imageProduct?.let {
                    it.layoutParams.apply {
                        height = size
                        width = size
                    }
                    // Assigning layoutParams back requests a new layout, because changing width
                    // and height on the object alone does not.
                    it.layoutParams = it.layoutParams

                    it.imageFlat(
                        data.imagesAsset.firstOrNull() ?: emptyString(),
                        this,
                        placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1
                    )
                }
                textBrand?.text = if (isService) data.treatment.name else data.brand.name
                textProductName?.text = data.getParentName(isService)
                if (!isService) {
                    textProductVariant?.setTextOrGone(data.name)
                } else {
                    textProductVariant?.gone()
                }
                textIsAvailableFds?.visibility = if (data.isAvailableMarketplace) View.VISIBLE else View.GONE
                textBeFirstReview?.visibility = if (data.isBeFirstReview()) View.VISIBLE else View.GONE
                containerReview?.visibility = View.GONE.takeIf { data.isBeFirstReview() } ?: View.VISIBLE
                textTotalReview?.text = FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
                textRating?.text = data.getRatingOverall()
                itemView.setOnClickListener { onItemClick?.invoke(data) }
            }
        }

    }

    fun addAllVariant(data: MutableList<Variant>) {
        // Clears the list only when it has at most 20 entries and holds a placeholder. Ten shimmer
        // rows are removed before the append, while a 30-item list keeps its contents.
        if (mDatas.size <= 20 && isHasShimmer()) {
            // The size is read before clear, since clear sets it to zero and the removal notice
            // needs the old count.
            val removedCount = mDatas.size
            mDatas.clear()
            notifyItemRangeRemoved(0, removedCount)
        }
        addAll(data)
    }

    // Item type 26 marks a shimmer placeholder
    fun isHasShimmer() : Boolean{
        // Works on a copy of the list and returns true as soon as any entry has the placeholder
        // type.
        return mDatas.toMutableList().any{
            it.itemType == ListType.TYPE_SHIMMER_VARIANT
        }
    }

    /**
     * The row click callback. Only newInstance sets it.
     */
    private var onItemClick: ((variant: Variant) -> Unit)? = null

    companion object {
        const val LIST = 0
        const val GRID = 1

        /**
         * Sets the private fields that the constructor does not take, so the adapter is fully set
         * up before it is attached.
         */
        fun newInstance(
            context: Context,
            data: MutableList<Variant>,
            isService: Boolean,
            type: Int,
            onItemClick: (variant: Variant) -> Unit
        ) : VariantsAdapter {
            return VariantsAdapter(context, data).apply {
                this.type = type
                this.isService = isService
                this.onItemClick = onItemClick
            }
        }
    }

}
