/*
 * Shows a list of beauty menu entries, each in the same item layout with a center-cropped image.
 * Only entries that are BeautyMenu get an image and a click handler; other ListType values are
 * bound to nothing. A tap on an entry's parent layout sends its name and slug to the optional
 * articleClick callback.
 */
package com.galtania.editorial.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.commons.enums.ListType
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.editorial.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.BeautyMenu

class BeautyFilesAdapter(
    private val glide: RequestManager,
    context: Context,
    data: List<ListType>,
    private val articleClick: ((String, String)-> Unit)? = null
): FdRecyclerAdapter<ListType>(context, data) {

    /**
     * The view type is the element's own itemType, so RecyclerView recycles holders separately for
     * each type.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * Every view type inflates the same layout, whatever itemType returned above.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.list_beauty_file
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return ArticleViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ArticleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val itemParent = itemView.findViewById<ConstraintLayout>(R.id.itemParent)
        private val imageFiles = itemView.findViewById<ImageView>(R.id.imageFiles)

        override fun bind(data: ListType) {
            // Elements of any other ListType leave the holder exactly as it was.
            if (data is BeautyMenu) {
                // When image is null no load is started, so the view keeps whatever it last
                // showed.
                data.image?.let { image ->
                    imageFiles?.let {
                        glide.imageFlat(it, image, itemView.context, transform = CenterCrop())
                    }
                }

                itemParent?.setOnClickListener {
                    // A null name or slug is sent as an empty string, so the callback never
                    // receives null.
                    articleClick?.invoke(data.name.orEmpty(), data.slug.orEmpty())
                }
            }
        }
    }
}
