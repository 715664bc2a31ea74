/*
 * Renders a mixed list of ListType items as article cards, a category spinner or section headers,
 * picking the row kind from each item's itemType. getItemViewType reports that number,
 * onCreateViewHolder turns it into the matching holder, and getItemResourceLayout maps the same
 * numbers to layouts. Each holder binds only when the item has the class it expects, so an item
 * whose itemType and class disagree leaves its row unbound. Taps on cards and picks in the spinner
 * go out through the two optional callbacks, not through this adapter's own state.
 */
package com.galtania.article.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.widget.Spinner
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.Article
import com.galtania.domain.fdeditorial.model.CategoryBlog
import com.galtania.fdcore.application.model.ItemHeader
import com.galtania.fdcore.application.model.ItemSpinner
import com.galtania.commons.enums.ListType
import com.galtania.components.ext.imageRound
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.article.R

/**
 * articleClick receives an article's slug and title, and categoryClick receives a category's name,
 * slug and spinner position; when either is null, the matching tap does nothing.
 */
class ArticleAdapter(
    private val glide: RequestManager,
    context: Context,
    data: List<ListType>,
    private val articleClick: ((String, String) -> Unit)? = null,
    private val categoryClick: ((String, String, Int) -> Unit)? = null
) : FdRecyclerAdapter<ListType>(context, data) {

    /**
     * The numbers used across this adapter are 1 for an article, 2 for the spinner and 3 for a
     * header, and any other value is treated as an article.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        // An unknown type such as 0 or 7 falls through to ArticleViewHolder rather than failing.
        return when(viewType) {
            1 -> ArticleViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )

            2 -> SpinnerViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )

            3 -> HeaderViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )

            else -> ArticleViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        // Uses the same numbering as onCreateViewHolder, so a new row kind needs a branch in both
        // when blocks, and unknown types get the article layout.
        return when(viewType) {
            1 -> R.layout.item_article_home

            2 -> R.layout.component_spinner_category

            3 -> R.layout.item_header

            else -> R.layout.item_article_home
        }
    }

    inner class HeaderViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener)
    {
        override fun bind(data: ListType) {
            with(itemView) {
                val labelHeader = findViewById<FdTextView>(R.id.labelHeader)
                // Only an ItemHeader sets the label; any other item leaves whatever text the
                // recycled view already had.
                when(data) {
                    is ItemHeader -> {
                        labelHeader?.setTextOrDash(data.name)
                    }
                }
            }
        }
    }

    inner class SpinnerViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: ListType) {
            with(itemView) {
                val spinnerCategory = findViewById<Spinner>(R.id.spinnerCategory)
                when(data) {
                    is ItemSpinner -> {
                        // The categories are copied into a new list, so the spinner adapter does
                        // not hold the item's own list.
                        val list = ArrayList<CategoryBlog>()
                        list.addAll(data.categories)
                        // A new spinner adapter and listener are built on every bind, which
                        // replaces those left by the row's previous item.
                        val adapter = BlogSpinnerAdapter(context, list)
                        spinnerCategory?.apply { this.adapter = adapter }
                        spinnerCategory?.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long,
                                ) {
                                    // Position 0 never reaches categoryClick, so the first entry
                                    // can act as a prompt, and the selection callback that Android
                                    // sends for the initial position after an adapter is set does
                                    // not count as a pick.
                                    if (position != 0) {
                                        // With position 2, categoryClick gets the name and slug of
                                        // categories[2] plus 2, and a null name or slug is sent as
                                        // an empty string.
                                        categoryClick?.invoke(data.categories[position].name.orEmpty(), data.categories[position].slug.orEmpty(), position)
                                        spinnerCategory?.setSelection(position)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                    }
                }
            }
        }
    }

    inner class ArticleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener)
    {
        override fun bind(data: ListType) {
            with(itemView) {
                val labelTitle = findViewById<FdTextView>(R.id.labelTitle)
                val labelWriter = findViewById<FdTextView>(R.id.labelWriter)
                val imagePhoto = findViewById<ImageView>(R.id.imagePhoto)
                val itemArticleParent = findViewById<View>(R.id.itemArticleParent)
                // Only an Article is bound here; for other items the title, writer and photo views
                // are left untouched.
                when(data) {
                    is Article -> {
                        labelTitle?.setTextOrDash(data.title)
                        // The author name and agoTime() fill the description format string, and a
                        // null author is passed on as a null argument.
                        labelWriter?.setTextOrDash(context.getString(R.string.text_article_description, data.author?.name, data.agoTime()))
                        // The photo loads only when both the image value and the ImageView exist;
                        // otherwise the recycled view may still show an older picture.
                        data.image?.let { image ->
                            imagePhoto?.let { photo ->
                                imageRound(glide, photo, image, context, transform = CenterCrop())
                            }
                        }

                        // Setting the listener on each bind replaces the previous one, so a
                        // recycled card reports the slug and title of the article it now shows.
                        itemArticleParent?.setOnClickListener {
                            articleClick?.invoke(data.slug, data.title)
                        }
                    }
                }
            }
        }
    }
}
