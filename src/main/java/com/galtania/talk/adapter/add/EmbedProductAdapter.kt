/*
 * Shows a list of embedded products in a RecyclerView, choosing one of three layouts and holders
 * from each item's itemType: 1 gives a product row, 11 an error row, and any other value an upload
 * row. getItemViewType, getItemResourceLayout and onCreateViewHolder must use the same codes,
 * because the view type picks both the layout and the holder class. The list lives in the base
 * adapter's mDatas and is changed in place: setImageError turns the last item into an error row,
 * and a product row's delete button removes its own item. The optional constructor callbacks tell
 * the caller about deletes and broken images.
 */
package com.galtania.talk.adapter.add

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.EmbedProduct
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageRound
import com.galtania.talk.R

/**
 * Each callback defaults to null and is called through ?.invoke, so leaving one out makes that
 * event do nothing.
 */
class EmbedProductAdapter(
    context: Context,
    private val deleteClick: (() -> Unit)? = null,
    private val refreshClick: (() -> Unit)? = null,
    private val photoBroken: (() -> Unit)? = null
) : FdRecyclerAdapter<EmbedProduct>(context) {

    override fun getItemViewType(position: Int): Int {
        return (mDatas[position] as EmbedProduct).itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_embed_product
            11 -> R.layout.item_error_embed
            else -> R.layout.item_upload_embed
        }
    }

    fun setImageError(imageUrl: String) {
        // Only the last item is changed, so this acts on the row at the end of the list; with an
        // empty list both assignments are skipped.
        mDatas.lastOrNull()?.itemType = 11
        mDatas.lastOrNull()?.imageUrl = imageUrl

        // Because itemType changed, rebinding this position asks getItemViewType again, and the
        // row is recreated with the error layout and ErrorViewHolder.
        notifyItemChanged(mDatas.lastIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<EmbedProduct> {
        return when (viewType) {
            1 -> ProductViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )

            11 -> ErrorViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )

            else -> UploadViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        }
    }

    inner class ProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<EmbedProduct>(context, itemView, itemClickListener, longItemClickListener) {

        private val imageProduct = itemView.findViewById<ImageView>(R.id.imageProduct)
        private val textProduct = itemView.findViewById<FdTextView>(R.id.textProduct)
        private val imageDelete = itemView.findViewById<ImageView>(R.id.imageDelete)

        override fun bind(data: EmbedProduct) {
            val imageUrl = data.imageUrl

            textProduct?.text =
                mContext?.getString(com.galtania.components.R.string.text_embed_product, data.brandName, data.productName)

            imageDelete?.setOnClickListener {
                // A detached holder, or one waiting for a layout pass, reports NO_POSITION; such a
                // click is ignored instead of removing by a wrong index.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (mDatas.lastOrNull()?.itemType == 10) {
                    // if upload showed
                    mDatas.removeAt(absoluteAdapterPosition)
                    notifyItemRemoved(absoluteAdapterPosition)
                } else {
                    mDatas.removeAt(absoluteAdapterPosition)
                    notifyItemRemoved(absoluteAdapterPosition)
                }

                // The callback runs after the item has left mDatas, so the caller sees the list
                // without it.
                deleteClick?.invoke()
            }

            // The broken-image drawable is passed as placeholder, and the trailing lambda forwards
            // to photoBroken whenever imageRound calls it.
            imageProduct?.imageRound(
                imageUrl,
                itemView.context,
                roundCorner = 2,
                placeholderImage = com.galtania.components.R.drawable.ic_broken_image_1_1
            ) {
                photoBroken?.invoke()
            }
        }

    }

    inner class UploadViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<EmbedProduct>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: EmbedProduct) {

        }

    }

    inner class ErrorViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<EmbedProduct>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: EmbedProduct) {


        }

    }

}
