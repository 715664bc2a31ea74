/*
 * Supplies a RecyclerView adapter for a horizontal list of products, each tagged with an editor
 * profile. The same list can also show an error row or shimmer placeholders. Each Product's
 * itemType picks both the layout and the view holder, so real items, loading rows and error rows
 * can share one list. Product holders size their card to half the screen width, load two images
 * through the shared image helpers, and send taps to the optional product and profile callbacks.
 * The error holder sends its button tap to the retry callback, and recycled product holders cancel
 * their image loads.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.ext.dpToPx
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.model.Editor
import com.galtania.main.R

class ProductEditorAdapter(
    context: Context,
    data: MutableList<Product> = mutableListOf(),
    private val profileClick: ((Int, String) -> Unit)? = null,
    private val productClick: ((Int) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null
) : FdRecyclerAdapter<Product>(context, data) {
    /**
     * The view type comes straight from each item, so callers decide which row appears by setting
     * itemType on every Product, including placeholder Products used for loading and error states.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // View type 1 is a product item, 11 is the error section, anything else shows the shimmer
    override fun getItemResourceLayout(viewType: Int): Int {
        return when(viewType) {
            ListType.TYPE_ITEM -> R.layout.item_product_editor_horizontal
            ListType.TYPE_ERROR -> R.layout.view_error_section
            else -> com.galtania.fdcore.R.layout.item_section_shimmer_product_horizontal
        }
    }

    /**
     * Must map view types the same way as getItemResourceLayout, because getView inflates the
     * layout for this same viewType. Any type that is neither item nor error gets a
     * ShimmerViewHolder, which receives no click listeners.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Product> {
        return when(viewType) {
            ListType.TYPE_ITEM -> ProductViewHolder(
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

    /**
     * Clearing the Glide targets here stops a pending image request for the old position from
     * drawing into the row after it is bound to another product.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<Product>) {
        super.onViewRecycled(holder)
        if (holder is ProductViewHolder) {
            holder.clear()
        }
    }

    inner class ErrorViewHolder(
        context: Context?,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<Product>(context, view, itemClickListener, longItemClickListener) {

        /**
         * Nullable because the lookup returns null when the inflated layout has no view with this
         * id. In that case bind wires nothing.
         */
        private val button : FdButton? = itemView.findViewById(R.id.buttonRetryNoNetwork)

        /**
         * The Product data is not used. The row only sends its button tap to retryClick, and the
         * tap does nothing when no retry callback was passed to the adapter.
         */
        override fun bind(data: Product) {
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }
    }

    inner class ProductViewHolder(
        context: Context?,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<Product>(context, view, itemClickListener, longItemClickListener) {

        private val layout: ConstraintLayout? = itemView.findViewById(R.id.componentProductEditor)
        private val layoutContent: ConstraintLayout? = itemView.findViewById(R.id.componentContent)
        private val imageEditor: ImageView? = itemView.findViewById(R.id.imagePhotoProfile)
        private val textUsername: FdTextView? = itemView.findViewById(R.id.textUsername)

        private val imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val textBrand: FdTextView? = itemView.findViewById(R.id.textBrandName)
        private val textName: FdTextView? = itemView.findViewById(R.id.textProductName)
        private val textShade: FdTextView? = itemView.findViewById(R.id.textShadeName)
        private val textRating: FdTextView? = itemView.findViewById(R.id.textRating)
        private val textTotalRating: FdTextView? = itemView.findViewById(R.id.textTotalRating)

        private val layoutProfile: RelativeLayout? = itemView.findViewById(R.id.componentProfile)

        /**
         * Cancels pending loads and releases the images in both ImageViews. The context check
         * skips a view that has no context.
         */
        fun clear() {
            imageProduct?.context?.let { Glide.with(it).clear(imageProduct) }
            imageEditor?.context?.let { Glide.with(it).clear(imageEditor) }
        }

        /**
         * Image loading and resizing run only when the holder has a context, while the texts and
         * click listeners are always set.
         */
        override fun bind(data: Product) {
            mContext?.let { context ->
                imageProduct?.imageFlat(
                    data.image.orEmpty(),
                    context,
                    null,
                    com.galtania.components.R.drawable.ic_error_image_1_1
                )
                imageEditor?.imageCircle(
                    data.editor?.image?.s.orEmpty(),
                    context,
                    imageError = com.galtania.components.R.drawable.ic_new_image_profile
                )
                // The cast assumes the adapter's context is an FdActivity and throws
                // ClassCastException otherwise. For example, if getScreenWidth reports 1080, the
                // card gets 540.
                val width : Int = (getScreenWidth(context as FdActivity) * .50).toInt()
                layout?.layoutParams?.width = width
                // Assigning the same params object back makes the view request a new layout, so
                // the changed width takes effect.
                layout?.let { view -> view.layoutParams?.let { param -> view.layoutParams = param } }
                // The cast assumes the content view's parent is a ConstraintLayout. Its 16 dp top
                // margin is converted to pixels for the screen density.
                layoutContent?.layoutParams?.let {
                    val cl = it as ConstraintLayout.LayoutParams
                    cl.width = width
                    cl.setMargins(0, 16.dpToPx(), 0, 0)
                    layoutContent.layoutParams = it
                }
            }

            val editor: Editor? = data.editor
            val editorName = editor?.username.orEmpty()

            // INVISIBLE rather than GONE keeps the space of the shade line, so cards with and
            // without a shade keep the same layout.
            textShade?.visibility = if (data.shadeName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            textShade?.text = data.shadeName.orEmpty()
            textName?.text = data.name.orEmpty()
            textBrand?.text = data.brandName.orEmpty()
            // A null rating shows as empty text rather than the word "null".
            textRating?.text = data.rating?.toString().orEmpty()
            textTotalRating?.text = data.totalReviewHomeFormat()
            textUsername?.text = editorName
            layoutContent?.setOnClickListener { productClick?.invoke(data.id) }
            // When the product has no editor, the callback still fires, with id 0 and an empty
            // username.
            layoutProfile?.setOnClickListener { profileClick?.invoke(editor?.id ?: 0, editor?.username.orEmpty()) }
        }
    }

}
