/*
 * Shows search-result Variant items as horizontal cards, picking a row layout and view holder from
 * each item's itemType. Product and service types share item_variant_horizontal but fill its text
 * fields differently, and any other type gets an empty row. getItemViewType feeds both
 * getItemResourceLayout and onCreateViewHolder, so the type values in all three must stay in step.
 * Each holder sizes its card from the screen width, loads the first image asset and sends taps to
 * the optional variantClick callback. Separately, onViewAttachedToWindow loads the item's first
 * image into an imagePhoto view each time a row comes on screen.
 */
package com.galtania.main.adapter.search

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.R
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.EmptyViewHolder
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone

/**
 * activity is only used to skip image loading once the host is finishing, and when variantClick is
 * null a tap on a row does nothing.
 */
class VariantAdapter(
    context: Context,
    data: MutableList<Variant> = mutableListOf(),
    private val activity: FdActivity? = null,
    val variantClick: ((Variant) -> Unit)? = null
) : FdRecyclerAdapter<Variant>(context, data) {

    /**
     * The view type comes straight from the item, so the position must lie inside mDatas because
     * there is no bounds check here.
     */
    override fun getItemViewType(position: Int): Int = mDatas[position].itemType

    // 20: product variant, 38: service variant
    override fun getItemResourceLayout(viewType: Int): Int = when(viewType) {
        ListType.TYPE_PRODUCT,
        ListType.TYPE_SERVICE ->
            com.galtania.main.R.layout.item_variant_horizontal
        else -> R.layout.item_empty
    }

    /**
     * getView receives the same viewType, so an unknown type pairs EmptyViewHolder with the
     * item_empty layout chosen above.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Variant> = when(viewType) {
        ListType.TYPE_PRODUCT ->
            ProductViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        ListType.TYPE_SERVICE ->
            ServiceViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        else ->
            EmptyViewHolder(mContext, getView(parent, viewType))
    }

    override fun onViewAttachedToWindow(holder: BaseItemViewHolder<Variant>) {
        super.onViewAttachedToWindow(holder)
        val item = holder.itemView
        // When the holder has no adapter position, absoluteAdapterPosition is NO_POSITION (-1), so
        // getOrNull yields null and nothing is loaded.
        val data = mDatas.getOrNull(holder.absoluteAdapterPosition) ?: return

        item.findViewById<ImageView>(com.galtania.main.R.id.imagePhoto)?.run {
            // run is inline, so this return leaves onViewAttachedToWindow itself and skips the
            // image load; with no activity passed, the check is skipped.
            activity?.run {
                if(isFinishing) return
            }

            // An item with no image assets passes an empty string.
            this.imageFlat(
                data.imagesAsset.firstOrNull() ?: "",
                mContext,
            )
        }
    }

    /**
     * The views are looked up once when the holder is built, and a missing id leaves its field
     * null so that part of the bind is skipped.
     */
    inner class ProductViewHolder(
        context: Context?,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ): BaseItemViewHolder<Variant>(context, view, itemClickListener, longItemClickListener) {

        private val container: ConstraintLayout? = itemView.findViewById(com.galtania.main.R.id.containerVariant)
        private val imageProduct: AppCompatImageView? = itemView.findViewById(com.galtania.main.R.id.imageVariant)
        private val textBrandName: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textBrandOrServiceName)
        private val textProductName: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textProductOrBranchName)
        private val textShadeName: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textShadeName)
        private val textRating: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textRating)
        private val textTotalRating: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textTotalRating)

        override fun bind(data: Variant) {
            // Sizing, image and review total depend on mContext, so when it is null only the text
            // fields below are filled. The cast needs the context to be an Activity, and any other
            // Context throws ClassCastException.
            mContext?.run {
                val screenWidth = getScreenWidth(this as Activity)

                container?.run {
                    val params = layoutParams
                    val height = 130.dpToPxV2()
                    // The card is 86% of the screen width and 130 dp high; a 1080 px wide screen
                    // gives (0.86 * 1080).toInt() = 928 px.
                    params.width = (0.86 * screenWidth).toInt()
                    params.height = height
                    // Assigning layoutParams back makes the view pick up the changed width and
                    // height.
                    layoutParams = params
                }

                imageProduct?.run {
                    val imageUrl = data.imagesAsset.firstOrNull() ?: ""
                    // ic_broken_image_1_1 is passed when there is no URL, and ic_error_image_1_1
                    // when there is one.
                    this.imageFlat(
                        imageUrl,
                        context,
                        CenterInside(),
                        if (imageUrl.isEmpty()) R.drawable.ic_broken_image_1_1
                        else R.drawable.ic_error_image_1_1
                    )
                }

                textTotalRating?.run {
                    // The formatted review total is filled into the generalValueWithBracket
                    // template.
                    text = FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
                }
            }

            textBrandName?.run {
                text = data.brand.name
            }

            textProductName?.run {
                text = data.product.name
            }

            textShadeName?.run {
                setTextOrGone(data.name)
            }

            textRating?.run {
                text = data.getRatingOverall()
            }

            // The listener is set again on every bind so the lambda captures the item now bound
            // rather than the one from the holder's last use.
            itemView.setOnClickListener {
                variantClick?.invoke(data)
            }
        }

    }

    /**
     * Sizing, image and rating work as in ProductViewHolder, but the first text shows the
     * treatment name, the second shows the variant's own name, and there is no shade field.
     */
    inner class ServiceViewHolder(
        context: Context?,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ): BaseItemViewHolder<Variant>(context, view, itemClickListener, longItemClickListener) {

        private val container: ConstraintLayout? = itemView.findViewById(com.galtania.main.R.id.containerVariant)
        private val imageService: AppCompatImageView? = itemView.findViewById(com.galtania.main.R.id.imageVariant)
        private val textServiceName: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textBrandOrServiceName)
        private val textBranchName: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textProductOrBranchName)
        private val textRating: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textRating)
        private val textTotalRating: FdTextView? = itemView.findViewById(com.galtania.main.R.id.textTotalRating)

        override fun bind(data: Variant) {
            mContext?.run {
                val screenWidth = getScreenWidth(this as Activity)

                container?.run {
                    val params = layoutParams
                    val height = 130.dpToPxV2()
                    params.width = (0.86 * screenWidth).toInt()
                    params.height = height
                    layoutParams = params
                }

                imageService?.run {
                    val imageUrl = data.imagesAsset.firstOrNull() ?: ""
                    this.imageFlat(
                        imageUrl,
                        context,
                        CenterInside(),
                        if (imageUrl.isEmpty()) R.drawable.ic_broken_image_1_1
                        else R.drawable.ic_error_image_1_1
                    )
                }

                textTotalRating?.run {
                    text = FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
                }
            }

            textServiceName?.run {
                text = data.treatment.name
            }

            textBranchName?.run {
                text = data.name
            }

            textRating?.run {
                text = data.getRatingOverall()
            }

            // Like the product row, the listener is reset on each bind so a tap reports the
            // variant currently shown.
            itemView.setOnClickListener {
                variantClick?.invoke(data)
            }
        }

    }

}
