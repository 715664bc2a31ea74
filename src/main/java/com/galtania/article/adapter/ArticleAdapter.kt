package com.galtania.article.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Article
import com.galtania.android.application.entity.article.CategoryBlog
import com.galtania.android.application.model.ItemHeader
import com.galtania.android.application.model.ItemSpinner
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.imageRound
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.article.R
import kotlinx.android.synthetic.main.component_spinner_category.view.*
import kotlinx.android.synthetic.main.item_article.view.*
import kotlinx.android.synthetic.main.item_header.view.*

class ArticleAdapter(
    private val glide: RequestManager,
    context: Context,
    data: List<ListType>,
    private val articleClick: ((String, String) -> Unit)? = null,
    private val categoryClick: ((String, String, Int) -> Unit)? = null
) : BaseRecyclerAdapter<ListType, BaseItemViewHolder<ListType>>(context, data) {

    // The returned type (1, 2 or 3) must match the cases in onCreateViewHolder and
    // getItemResourceLayout, or the item gets the article holder and layout.
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].getItemType()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        // Any type other than 2 or 3 falls back to the article holder, so an unrecognised item is
        // still bound, though only an Article fills in its fields.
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
        return when(viewType) {
            1 -> R.layout.item_article

            2 -> R.layout.component_spinner_category

            3 -> R.layout.item_header

            else -> R.layout.item_article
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
                when(data) {
                    is ItemSpinner -> {
                        // The spinner adapter gets its own copy of the categories, in the same
                        // order, so a spinner position also indexes data.categories in the
                        // listener.
                        val list = ArrayList<CategoryBlog>()
                        list.addAll(data.categories)
                        val adapter = BlogSpinnerAdapter(context, list)
                        spinnerCategory?.apply { this.adapter = adapter }
                        // The listener is replaced on every bind, so a recycled holder reports
                        // selections for the item it is bound to now.
                        spinnerCategory?.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long,
                                ) {
                                    // Position 0 never triggers categoryClick. This also ignores
                                    // the selection of position 0 that Android reports when the
                                    // spinner is first laid out.
                                    if (position != 0) {
                                        // The callback gets the category's name, its slug and its
                                        // spinner position.
                                        categoryClick?.invoke(data.categories[position].name, data.categories[position].slug, position)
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
                when(data) {
                    is Article -> {
                        labelTitle?.setTextOrDash(data.title)
                        labelWriter?.setTextOrDash(context.getString(R.string.text_article_description, data.author?.name, data.agoTime()))
                        // With no image, nothing is loaded into imagePhoto.
                        data.image?.let { image ->
                            imagePhoto?.let { photo ->
                                glide.imageRound(photo, image, context, cornerType = CenterCrop())
                            }
                        }

                        // The click listener is set on each bind, so the slug and title it sends
                        // belong to the article bound now.
                        itemArticleParent?.setOnClickListener {
                            articleClick?.invoke(data.slug, data.title)
                        }
                    }
                }
            }
        }
    }
}
