/*
 * Shows a RecyclerView list that mixes section headers with article rows. Each item's itemType
 * picks the row kind. Type 3 inflates list_header and binds an ItemHeader name through
 * HeaderViewHolder, and any other type inflates list_article and binds an Article through
 * ArticleViewHolder. Both holders take the context and click listeners from the base adapter, and
 * each ignores data that is not of its expected class. tagState controls whether article rows show
 * the category label, and tagStart, when set, tags each row by its position.
 */
package com.galtania.editorial.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Article
import com.galtania.android.application.model.ItemHeader
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.editorial.R
import kotlinx.android.synthetic.main.list_article.view.*
import kotlinx.android.synthetic.main.list_header.view.labelHeader

class ArticleListAdapter(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<ListType>,
    internal val articleClick: ((String, String) -> Unit)? = null,
    private var tagState: Boolean = true,
    private val tagStart: String? = null
) : BaseRecyclerAdapter<ListType, BaseItemViewHolder<ListType>>(context, data) {

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * This must agree with getItemResourceLayout: both treat type 3 as a header and every other
     * type as an article, so each holder is built on the layout it expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return if (viewType == 3) {
            HeaderViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        } else {
            ArticleViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        // Type 3 gives the header layout, and any other value, such as 0 or 1, falls back to
        // list_article.
        return if (viewType == 3)  R.layout.list_header else R.layout.list_article
    }

    inner class HeaderViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener,
        longItemClickListener: OnLongItemClickListener
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: ListType) {
            // Data that is not an ItemHeader leaves the header row as it was.
            if (data is ItemHeader) {
                with(itemView) {
                    labelHeader?.run {
                        setTextOrDash(data.name)
                    }
                }
            }
        }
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

                    // The category label shows only the first category's name; a null or empty
                    // category list passes null.
                    labelTag?.run {
                        setTextOrDash(data.category?.firstOrNull()?.name)
                    }

                    labelDate?.run {
                        setTextOrDash(data.editorialTime())
                    }

                    // Visibility is set on every bind so that recycled rows follow tagState; the
                    // text is still set while the label is hidden.
                    labelTag?.run {
                        isVisible = tagState
                    }

                    data.image?.let { image ->
                        imageArticleBg?.let { imageView ->
                            glide.imageFlat(imageView, image, context, transformation = CenterCrop())
                        }
                    }
                    // Without an image, any pending Glide load is cancelled and the drawable is
                    // cleared, because a recycled row would otherwise keep the previous article's
                    // picture.
                    if (data.image == null) {
                        imageArticleBg?.let { imageView ->
                            glide.clear(imageView)
                            imageView.setImageDrawable(null)
                        }
                    }

                    itemParent?.setOnClickListener {
                        // A null slug is passed on as an empty string, so the callback always
                        // receives a non-null slug.
                        articleClick?.invoke(data.slug ?: "", data.title)
                    }

                    // The tag is tagStart followed by the one-based position; for example, "list"
                    // at adapter position 4 gives "list5".
                    tagStart?.run {
                        itemParent?.tag = "$this${adapterPosition + 1}"
                    }
                }
            }
        }
    }
}
