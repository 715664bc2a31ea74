/*
 * Binds a list of image path strings to full-size image items. For type "topic" or "talk", each
 * string is appended to the matching big-image base URI, chosen by whether the build is the debug
 * variant. Any other type uses the string as given. Images load through imageFlat with a
 * placeholder that depends on whether the string is empty.
 */
package com.galtania.fdcore.util.image

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.talkBigUri
import com.galtania.commons.ext.topicBigUri
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat

class BigImagePreviewAdapter(
    context: Context,
    private val type: String = emptyString(),
) : FdRecyclerAdapter<String>(context) {

    var currentPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<String> {
        return BigImagePreviewViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_big_photo_detail
    }

    inner class BigImagePreviewViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<String>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageBigPreview = itemView.findViewById<ImageView>(R.id.imageBigPreview)
        override fun bind(data: String) {
            // Binding is skipped if the inflated layout has no imageBigPreview view.
            imageBigPreview?.let { photo ->
                val path = when (type) {
                    "topic" -> {
                        topicBigUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG)) + data
                    }
                    "talk" -> {
                        talkBigUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG)) + data
                    }
                    else -> data
                }
                // The placeholder depends on data, not path: an empty string with type "topic"
                // still yields the bare base URI but shows the error image, while a non-empty
                // string shows the broken-image drawable.
                photo.imageFlat(path, itemView.context, transform = null, if (data.isEmpty()) {
                    R.drawable.ic_error_image_1_1
                } else {
                    R.drawable.ic_broken_image_1_1
                })
            }


        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo = view.findViewById<ImageView>(R.id.imageBigPreview)

    }
}
