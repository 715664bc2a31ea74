/*
 * Binds Article items into fixed-width grid cards in a RecyclerView, using the grid_article layout
 * for every view type. The base adapter supplies mDatas, the click listeners and getView, which
 * inflates the layout named by getItemResourceLayout. ArticleViewHolder.bind fills in the title,
 * author and date, loads or clears the image, and wires a card click to articleClick with the
 * article's slug and title. It also sizes the card from the screen width. Items that are not an
 * Article leave the row untouched.
 */
package com.galtania.editorial.adapter.home

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Article
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.editorial.R
import kotlinx.android.synthetic.main.grid_article.view.*

class ArticleGridAdapter(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<ListType>,
    internal val articleClick: ((String, String) -> Unit)? = null,
    private val isNoDate: Boolean = false,
    private val tagStart: String? = null
) : BaseRecyclerAdapter<ListType, BaseItemViewHolder<ListType>>(context, data) {

    // The view type comes straight from each item's itemType, although every type maps to the same
    // layout and holder.
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return ArticleViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.grid_article
    }

    inner class ArticleViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener,
        longItemClickListener: OnLongItemClickListener
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: ListType) {
            with(itemView) {
                if (data is Article) {
                    labelTitle?.run {
                        setTextOrDash(data.title)
                    }

                    labelAuthor?.run {
                        setTextOrDash(data.author?.name)
                    }

                    // isNoDate hides the date label for the whole adapter; the date text is still
                    // set below.
                    labelDate?.run {
                        isVisible = !isNoDate
                    }

                    labelDate?.run {
                        setTextOrDash(data.editorialTime())
                    }

                    // The image is loaded with center cropping only when the article has one.
                    data.image?.let { image ->
                        imageGridArticle?.let { imageView ->
                            glide.imageFlat(imageView, image, context, transformation = CenterCrop())
                        }
                    }
                    // A recycled holder keeps its previous image, so when there is no image the
                    // pending Glide request is cancelled and the drawable is cleared. This stops
                    // the card from showing another article's picture.
                    if (data.image == null) {
                        imageGridArticle?.let { imageView ->
                            glide.clear(imageView)
                            imageView.setImageDrawable(null)
                        }
                    }

                    itemParent?.setOnClickListener {
                        articleClick?.invoke(data.slug, data.title)
                    }

                    // When tagStart is set, the card is tagged with its one-based position; for
                    // example, tagStart "grid" at adapter position 0 gives "grid1".
                    tagStart?.run {
                        itemParent?.tag = "$this${adapterPosition + 1}"
                    }

                    // The display width is read again on every bind rather than cached.
                    val metrics = DisplayMetrics()
                    val wm = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    wm.defaultDisplay.getMetrics(metrics)
                    val mWidthPixels = metrics.widthPixels
                    val params = itemParent?.layoutParams
                    params?.apply {
                        // The card width is the screen width divided by 1.5 and truncated to an
                        // int; for example, a 1080 px screen gives 720 px.
                        width = ((mWidthPixels / 1.5)).toInt()
                    }
                    // Assigning the params back makes the view pick up the changed width.
                    itemParent?.layoutParams = params
                }
            }
        }
    }
}
