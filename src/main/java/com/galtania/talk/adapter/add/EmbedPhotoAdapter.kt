/*
 * Lists embedded photos as one of three row kinds picked by each item's itemType: 1 is a named
 * preview with a delete button, 11 an error row, and any other value an upload row. The same value
 * chooses both the layout and the holder, so the two when blocks must agree. setImageError turns
 * the last item into an error row, and a preview's delete button removes that item then calls
 * deleteClick.
 */
package com.galtania.talk.adapter.add

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.topicSmallUri
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.EmbedPhoto
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageRound
import com.galtania.talk.R

class EmbedPhotoAdapter(
    context: Context,
    private val deleteClick: (() -> Unit)? = null,
    private val refreshClick: (() -> Unit)? = null,
    private val photoBroken: (() -> Unit)? = null
) : FdRecyclerAdapter<EmbedPhoto>(context) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            TYPE_URL -> R.layout.item_embed_photo
            TYPE_ERROR -> R.layout.item_error_embed
            else -> R.layout.item_upload_embed
        }
    }

    /**
     * The item's own itemType is the view type, so an item with 11 gets item_error_embed and
     * ErrorViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * Only the last item in the list is changed, whatever its current type.
     */
    fun setImageError(photoPath: String) {
        mDatas.lastOrNull()?.itemType = TYPE_ERROR
        mDatas.lastOrNull()?.url = photoPath
        notifyItemChanged(mDatas.lastIndex)
    }

    /**
     * Unknown view types fall to UploadViewHolder, matching the else branch of
     * getItemResourceLayout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<EmbedPhoto> {
        return when (viewType) {
            TYPE_URL -> PhotoViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            TYPE_ERROR -> ErrorViewHolder(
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

    inner class UploadViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<EmbedPhoto>(context, itemView, itemClickListener, longItemClickListener) {
        /**
         * Binds no item data; the row shows only what its layout defines.
         */
        override fun bind(data: EmbedPhoto) {
        }
    }

    inner class ErrorViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<EmbedPhoto>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: EmbedPhoto) {
        }
    }

    inner class PhotoViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<EmbedPhoto>(context, itemView, itemClickListener, longItemClickListener) {

        private val imagePhoto: ImageView? = itemView.findViewById(R.id.imagePhoto)
        private val textPhoto: FdTextView? = itemView.findViewById(R.id.textPhoto)
        private val imageDelete: ImageView? = itemView.findViewById(R.id.imageDelete)

        override fun bind(data: EmbedPhoto) {
            val urlPhoto = data.url
            // Shows only the last path segment, e.g. a name of folder/img.jpg displays img.jpg.
            textPhoto?.text = Uri.parse(data.name).lastPathSegment
            imageDelete?.setOnClickListener {
                // NO_POSITION means the holder no longer maps to an item, so there is nothing to
                // remove.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // remove preview photo
                if (mDatas.lastOrNull()?.itemType == TYPE_UPLOAD) {
                    // notifyItemRemoved updates just that row and shifts later rows instead of
                    // rebinding all.
                    mDatas.removeAt(absoluteAdapterPosition)
                    notifyItemRemoved(absoluteAdapterPosition)
                } else {
                    mDatas.removeAt(absoluteAdapterPosition)
                    notifyItemRemoved(absoluteAdapterPosition)
                }
                // Runs after removal, so anything reading the adapter then sees the shorter list.
                deleteClick?.invoke()
            }
            // The address is the topicSmallUri base for the current variant followed by the item's
            // url; the trailing callback is forwarded to photoBroken.
            imagePhoto?.imageRound(
                "${topicSmallUri(isDebug = BuildConfigUtils.isVariant(VariantEnum.DEBUG))}$urlPhoto",
                context = itemView.context,
                roundCorner = 2,
                placeholderImage = com.galtania.components.R.drawable.ic_broken_image_1_1
            ) {
                photoBroken?.invoke()
            }
        }
    }

    /**
     * TYPE_UPLOAD matches neither when, so it reaches the upload layout and holder through else.
     */
    companion object {
        private const val TYPE_UPLOAD = 10
        private const val TYPE_URL = 1
        private const val TYPE_ERROR = 11
    }
}
