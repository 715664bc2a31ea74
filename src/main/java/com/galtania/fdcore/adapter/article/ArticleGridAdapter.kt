/*
 * Binds Article items from a mixed ListType list into fixed-layout cards, each showing title,
 * author, an optionally hidden date and a center-cropped image. The adapter inflates grid_article
 * for every view type and builds one view holder kind, whose bind looks each view up again on
 * every call. Tapping a card passes the article's slug and title to articleClick. When tagStart is
 * set, each card is tagged with its position, and every bind recomputes the card width from the
 * display width.
 */
package com.galtania.fdcore.adapter.article

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialLabelBy
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash

class ArticleGridAdapter(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<ListType>,
    private val articleClick: ((String?, String?) -> Unit)? = null,
    private val isNoDate: Boolean = false,
    private val tagStart: String? = null
) : FdRecyclerAdapter<ListType>(context, data) {
    /**
     * The view type is the item's own itemType, but getItemResourceLayout ignores it, so every
     * type inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.grid_article
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        // The holder receives the base adapter's item and long-click listeners; article taps are
        // handled separately through articleClick on itemParent.
        return ArticleViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class ArticleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        override fun bind(data: ListType) {
            // Only Article is handled; for any other ListType, bind changes nothing on the view.
            when (data) {
                is Article -> {
                    itemView.findViewById<FdTextView?>(R.id.labelBy)?.let {
                        it.text = FDString.editorialLabelBy()
                    }
                    itemView.findViewById<FdTextView?>(R.id.labelTitle)?.setTextOrDash(data.title)
                    itemView.findViewById<FdTextView?>(R.id.labelAuthor)
                        ?.setTextOrDash(data.author.name)
                    // Visibility is set on every bind so a recycled view keeps no earlier state;
                    // with isNoDate true the date text is still filled in, just hidden.
                    itemView.findViewById<FdTextView?>(R.id.labelDate)?.isGone = isNoDate
                    itemView.findViewById<FdTextView?>(R.id.labelDate)
                        ?.setTextOrDash(data.editorialTime)
                    val imageUrl = data.image
                    itemView.findViewById<ImageView?>(R.id.imageGridArticle)?.apply {
                        glide.imageFlat(
                            this,
                            imageUrl,
                            itemView.context,
                            transform = CenterCrop()
                        )
                    }
                    itemView.findViewById<ConstraintLayout?>(R.id.itemParent)?.apply {
                        setOnClickListener {
                            // The lambda captures this bind's data, so a recycled card reports the
                            // article it currently shows.
                            articleClick?.invoke(data.slug, data.title)
                        }
                        tagStart?.let {
                            // The tag is one-based: with tagStart "x", the item at adapter
                            // position 0 gets the tag "x1". The position is read at bind time.
                            itemView.findViewById<ConstraintLayout?>(R.id.itemParent)?.tag =
                                "$tagStart${adapterPosition + 1}"
                        }
                        // Each grid item takes two thirds of the screen width
                        val displayMetrics = DisplayMetrics()
                        (itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                            displayMetrics
                        )
                        val width = displayMetrics.widthPixels
                        val params = layoutParams
                        // Example: a display 1080 pixels wide gives 1080 / 1.5 = 720 pixels. If
                        // the view has no layout params yet, params is null and the width stays as
                        // it was.
                        params?.width = (width / 1.5).toInt()
                        layoutParams = params
                    }
                }
            }
        }
    }
}
