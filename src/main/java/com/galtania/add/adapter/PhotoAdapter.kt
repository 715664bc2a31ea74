/*
 * Shows the photos attached to a review, where each item is either a loaded photo or an
 * upload-error slot, chosen by itemType. Both holders delete in place: they remove the item from
 * mDatas, report the index through photoDeleted, and then notify the removal. The error holder
 * also has a refresh button that reports its position through refreshClick, and updateRefreshPhoto
 * can later put a new item into that slot. addPhoto, setImageError and updateRefreshPhoto call
 * photoAdded after they change the list, while addPhotos does not.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.R
import com.galtania.domain.fdbr.model.review.ReviewPhotoItem
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageRound

class PhotoAdapter(
    context: Context,
    private val refreshClick: (Int) -> Unit,
    private val photoBroken: () -> Unit,
    private val photoAdded: () -> Unit,
    private val photoDeleted: (Int) -> Unit,
) : FdRecyclerAdapter<ReviewPhotoItem>(context) {

    override fun getItemViewType(position: Int) = mDatas[position].itemType

    // View type 1 is an uploaded photo, anything else an upload error
    override fun getItemResourceLayout(viewType: Int) = if (viewType == 1) R.layout.item_photo else R.layout.item_upload_error

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ReviewPhotoItem> {
        // This matches getItemResourceLayout: view type 1 gets the photo holder with item_photo,
        // and every other type gets the error holder with item_upload_error.
        return  if(viewType == 1) PhotoViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
                else ErrorViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class PhotoViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ReviewPhotoItem>(context, itemView, itemClickListener, longItemClickListener) {

        private val imagePhoto : ImageView?= itemView.findViewById(R.id.imagePhoto)
        private val imageDelete : ImageView? = itemView.findViewById(R.id.imageDeletePhoto)

        override fun bind(data: ReviewPhotoItem) {
            val url = data.url
            imageDelete?.setOnClickListener {
                // The position is NO_POSITION (-1) while the holder is detached or its removal is
                // pending, and removeAt(-1) would throw.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is removed from mDatas before notifyItemRemoved, so that the adapter's
                // count already matches when RecyclerView processes the removal.
                mDatas.removeAt(absoluteAdapterPosition)
                photoDeleted.invoke(absoluteAdapterPosition)
                notifyItemRemoved(absoluteAdapterPosition)
            }

            // An empty url gets the error placeholder and any other url gets the broken-image one.
            // photoBroken fires on a load failure only when the item is flagged isFirst.
            imagePhoto?.let { it.imageRound(url, itemView.context, roundCorner = 2, placeholderImage = if(url.isEmpty()) com.galtania.components.R.drawable.ic_error_image_1_1 else com.galtania.components.R.drawable.ic_broken_image_1_1, failedLoadImage = {if(data.isFirst) photoBroken.invoke()})}
        }
    }

    inner class ErrorViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ReviewPhotoItem>(context, itemView, itemClickListener, longItemClickListener) {

        private val imagePhoto : ImageView?= itemView.findViewById(R.id.imagePhoto)
        private val imageRefresh : ImageView?= itemView.findViewById(R.id.imageRefresh)
        private val imageDelete : ImageView? = itemView.findViewById(R.id.imageDeletePhoto)

        override fun bind(data: ReviewPhotoItem) {
            val url = data.url
            // The refresh tap only reports the current position; the list is not changed here.
            imageRefresh?.setOnClickListener {
                refreshClick.invoke(absoluteAdapterPosition)
            }
            imageDelete?.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mDatas.removeAt(absoluteAdapterPosition)
                photoDeleted.invoke(absoluteAdapterPosition)
                notifyItemRemoved(absoluteAdapterPosition)

            }
            // The error row always uses the upload placeholder while the url loads.
            imagePhoto?.let { it.imageRound(url, itemView.context, roundCorner = 2, placeholderImage = com.galtania.components.R.drawable.ic_upload_photo)}
        }
    }

    /**
     * New photos are always appended, so the inserted index is the new lastIndex.
     */
    fun addPhoto(reviewPhotoItem: ReviewPhotoItem){
        mDatas.add(reviewPhotoItem)
        notifyItemInserted(mDatas.lastIndex)
        photoAdded.invoke()
    }

    /**
     * The item at indexUpdated is replaced in place. The index must be within 0..lastIndex or
     * removeAt throws. If the new item has a different itemType, the rebind switches that row's
     * holder.
     */
    fun updateRefreshPhoto(indexUpdated: Int, reviewPhotoItem: ReviewPhotoItem){
        mDatas.removeAt(indexUpdated)
        mDatas.add(indexUpdated, reviewPhotoItem)
        notifyItemChanged(indexUpdated)
        photoAdded.invoke()
    }

    fun addPhotos(photos : MutableList<ReviewPhotoItem>){
        addAndClear(photos)
        // The whole range is redrawn and photoAdded is not called.
        notifyItemRangeChanged(0,itemCount)
    }

    /**
     * This does the same as addPhoto: append at the end, notify that index, then call photoAdded.
     */
    fun setImageError(photoPath: ReviewPhotoItem){
        mDatas.add(photoPath)
        notifyItemInserted(mDatas.lastIndex)
        photoAdded.invoke()
    }


}
