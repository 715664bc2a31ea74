/*
 * Shows an order's label and value rows from one shared layout, using each item's itemType as the
 * view type. Rows of type 7 or 8 get InfoActionOrderViewHolder, which turns the value into a
 * single-line link with an icon and sends taps to the download or copy callback passed in. Every
 * other type gets a plain holder that only sets label and value. Because holders are reused only
 * within their view type, the link styling on action rows never needs undoing in plain rows.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galtania.domain.fds.model.InfoOrderFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.addTextStyle
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fds.R

/**
 * download receives the item's url and contents, copy receives contents; either may be null, and
 * then a tap does nothing.
 */
class InfoOrderAdapter(
    context: Context,
    data: MutableList<InfoOrderFDS>,
    private var download: ((String?, String?) -> Unit)? = null,
    private var copy: ((String?) -> Unit)? = null
) : FdRecyclerAdapter<InfoOrderFDS>(
    context,
    data
) {
    /**
     * Returns the raw itemType, which onCreateViewHolder switches on to choose the holder;
     * position must be within mDatas.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * Every type inflates the same layout, so both holders find the same two text views and differ
     * only in how they style and wire them.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_info_order_fds
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<InfoOrderFDS> {
        // Types 7 (downloadable) and 8 (copyable) get an actionable row
        return when(viewType){
            7 -> {
                InfoActionOrderViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            // Type 8 builds the same holder as type 7; bind tells them apart by itemType.
            8 -> {
                InfoActionOrderViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            else -> {
                InfoOrderViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
        }

    }

    inner class InfoActionOrderViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<InfoOrderFDS>(context, itemView, itemClickListener, longItemClickListener) {
        private val textNameInfoValue: TextView? = itemView.findViewById(R.id.textNameInfoValue)
        private val textContentsInfoValue: TextView? = itemView.findViewById(R.id.textContentsInfoValue)

        override fun bind(data: InfoOrderFDS) {
            mContext?.run {
                // Picks the download icon for type 7 and the copy icon otherwise, which for this
                // holder can only be type 8.
                addStyleText(this,
                    com.galtania.retinol.R.style.FDSFont_Body_Small_Regular_ColorTextLink,
                    ContextCompat.getDrawable(this, if(data.itemType == 7) com.galtania.components.R.drawable.ic_download_green else com.galtania.components.R.drawable.ic_copy_green)
                )
            }

            // Uses the same test as the icon choice above, so the download icon always leads to
            // download; a null url is turned into an empty string before the callback.
            if(data.itemType == 7){
                textContentsInfoValue?.setOnClickListener {
                    download?.invoke(data.url ?: "", data.contents)
                }
            }else{
                textContentsInfoValue?.setOnClickListener {
                    copy?.invoke(data.contents)
                }
            }

            textNameInfoValue?.run {
                text = data.label
            }

            // The listener set above reads data.contents at tap time from the item captured in
            // this bind, so setting the text afterwards does not affect what is passed.
            textContentsInfoValue?.run {
               setTextOrDash(data.contents)
            }
        }

        /**
         * Forces one line ending in an ellipsis and applies the link style; the icon goes in the
         * right compound drawable slot at its intrinsic size, and a null drawable leaves the
         * current compound drawables as they are.
         */
        private fun addStyleText(context: Context, styleResource: Int, iconRight: Drawable? = null) {
            textContentsInfoValue?.apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                addTextStyle(context, styleResource)
                iconRight?.run {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
                }
            }
        }

    }

    /**
     * Plain rows set only label and value, keeping the layout's own style and adding no click
     * handling.
     */
    inner class InfoOrderViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<InfoOrderFDS>(context, itemView, itemClickListener, longItemClickListener) {
        private val textNameInfoValue: TextView? = itemView.findViewById(R.id.textNameInfoValue)
        private val textContentsInfoValue: TextView? = itemView.findViewById(R.id.textContentsInfoValue)
        override fun bind(data: InfoOrderFDS) {
            textNameInfoValue?.run {
                text = data.label
            }
            textContentsInfoValue?.run {
                setTextOrDash(data.contents)
            }
        }

    }
}
