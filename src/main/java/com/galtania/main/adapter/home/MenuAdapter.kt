/*
 * Shows the home menu grid from a list of Menu entries, where each entry's itemType picks one of
 * three row kinds: a menu tile, an error block with a retry button, or a loading placeholder. The
 * same type value chooses both the layout and the view holder, so the two when blocks must stay in
 * step. Taps leave the adapter through two optional callbacks: itemClick receives the entry's
 * deeplink and retryClick takes no argument. A null callback turns the tap into a no-op.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.home.Menu
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdbrMenuNew
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageRound
import com.galtania.main.R

class MenuAdapter constructor(
    context: Context,
    data: MutableList<Menu> = mutableListOf(),
    private val itemClick: ((String) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null,
) : FdRecyclerAdapter<Menu>(context, data) {

    /**
     * The view type is read from each entry rather than from its position, so what a row shows is
     * set entirely by that Menu entry's itemType.
     */
    override fun getItemViewType(position: Int): Int = mDatas[position].itemType

    // 1: menu item, 11: error section, anything else: loading shimmer
    override fun getItemResourceLayout(viewType: Int): Int =
        when (viewType) {
            ListType.TYPE_ITEM -> R.layout.item_menu
            ListType.TYPE_ERROR -> R.layout.view_error_section
            else -> R.layout.item_shimmer_menu
        }

    /**
     * getView inflates the layout that getItemResourceLayout picks for the same viewType, so each
     * holder gets the layout that contains the ids it looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Menu> {
        return when (viewType) {
            ListType.TYPE_ITEM -> MenuViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            ListType.TYPE_ERROR -> ErrorViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            else -> LoadingViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        }
    }

    inner class ErrorViewHolder constructor(context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) :
        BaseItemViewHolder<Menu>(context, view, itemClickListener, longItemClickListener) {
        private val button: FdButton? = itemView.findViewById(R.id.buttonRetryNoNetwork)
        private val textErrorDescription: FdTextView? = itemView.findViewById(R.id.textErrorDescription)
        private val textError: FdTextView? = itemView.findViewById(R.id.textError)

        /**
         * The error row ignores the Menu data and fills in fixed localized texts. The retry button
         * forwards to retryClick, which does nothing when none was passed.
         */
        override fun bind(data: Menu) {
            textError?.text = FDString.generalOhNo()
            button?.text = FDString.ctaRetry()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }

    }

    inner class MenuViewHolder constructor(context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<Menu>(context, view, itemClickListener, longItemClickListener) {
        private val textMenu: FdTextView? = view.findViewById(R.id.textMenu)
        private val imageMenu: ImageView? = view.findViewById(R.id.imageMenu)
        private val textNew: FdTextView? = view.findViewById(R.id.textNew)
        override fun bind(data: Menu) {
            textMenu?.text = data.name
            textNew?.text = FDString.fdbrMenuNew()
            // mContext must be an FdActivity here, or the cast throws. When mContext is null, the
            // image is neither loaded nor resized.
            mContext?.let {
                imageMenu?.imageRound(data.image, it, ImageView.ScaleType.FIT_XY, 16, com.galtania.components.R.drawable.ic_error_image_1_1)
                val screenWidth = getScreenWidth(it as FdActivity)
                val layoutParamss = imageMenu?.layoutParams
                // The image is a square with sides of 15% of the screen width. For example, a 1080
                // px wide screen gives 162 px for both width and height, so tiles scale with the
                // device.
                val value = ((screenWidth * 0.15).toInt())
                layoutParamss?.width = value
                layoutParamss?.height = value
                imageMenu?.layoutParams = layoutParamss
            }

            // INVISIBLE rather than GONE keeps the badge's space, so tiles with and without the
            // label keep the same layout.
            if (data.isNew) textNew?.visibility = View.VISIBLE else textNew?.visibility = View.INVISIBLE
            // The listener is set again on every bind, so a recycled holder always opens the
            // deeplink of the entry it now shows.
            itemView.setOnClickListener {
                itemClick?.invoke(data.deeplink)
            }
        }

    }

    inner class LoadingViewHolder constructor(context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<Menu>(context, view, itemClickListener, longItemClickListener) {
        override fun bind(data: Menu) {
            mContext?.let {
                // Uses the same 15% of screen width as a real tile's image and the same FdActivity
                // cast requirement, but computes the size for the whole item view.
                val screenWidth = getScreenWidth(it as FdActivity)
                val layoutParamss = itemView.layoutParams
                val value = ((screenWidth * 0.15).toInt())
                layoutParamss?.width = value
                layoutParamss?.height = value
                itemView.layoutParams
            }
        }
    }

}
