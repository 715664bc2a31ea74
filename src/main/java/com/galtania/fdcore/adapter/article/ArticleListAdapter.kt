/*
 * Shows a mixed ListType list as header rows, search result rows and article rows, with the
 * article layout chosen by isFromBrand. getItemViewType returns each item's itemType,
 * getItemResourceLayout maps that number to a layout, and onCreateViewHolder picks the holder for
 * the same number, so the two when blocks must stay in step. Constructor flags shape every article
 * bind: isSearch hides the date, tagState toggles the category label, and tagStart, when set,
 * prefixes a per-position tag. Article taps go to articleClick with the slug and title.
 */
package com.galtania.fdcore.adapter.article

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.addBold
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdprofile.model.user.beauty.ItemHeader
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialLabelBy
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.setTextOrDash

class ArticleListAdapter(
    context: Context,
    data: MutableList<ListType>,
    private val articleClick: ((String?, String?) -> Unit)? = null,
    private var tagState: Boolean = true,
    private val tagStart: String? = null,
    private val isFromBrand: Boolean = false,
    private val isSearch: Boolean = false
) : FdRecyclerAdapter<ListType>(context, data) {
    /**
     * itemType drives both the layout and the holder choice; any value other than 3 or 21 becomes
     * an article row.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        // Example: itemType 3 inflates item_article_header and gets a HeaderViewHolder; itemType 7
        // with isFromBrand false inflates item_article and gets an ArticleViewHolder.
        return when (viewType) {
            // header row
            3 -> R.layout.item_article_header
            // search result row
            21 -> R.layout.item_search_article
            else -> if (isFromBrand) {
                R.layout.item_article_v2
            } else {
                R.layout.item_article
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        return when (viewType) {
            3 -> {
                HeaderViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            21 -> {
                SearchArticleViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            else -> {
                // isFromBrand is fixed at construction, so within one adapter every row that is
                // neither header nor search uses the same holder and layout.
                if(isFromBrand){
                    ArticleV2ViewHolder(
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
        }
    }


    inner class ArticleV2ViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        /**
         * The views are looked up once per holder and cached. Each one is nullable, so a layout
         * without that id turns the matching bind step into a no-op.
         */
        private val labelTitle: TextView? = itemView.findViewById(R.id.labelTitle)
        private val labelAuthor: TextView? = itemView.findViewById(R.id.labelAuthor)
        private val labelTag: TextView? = itemView.findViewById(R.id.labelTag)
        private val labelDate: TextView? = itemView.findViewById(R.id.labelDate)
        private val imageArticleBg: ImageView? = itemView.findViewById(R.id.imageArticleBg)
        private val itemParent: ConstraintLayout? = itemView.findViewById(R.id.itemParent)
        private val labelBy: TextView? = itemView.findViewById(R.id.labelBy)

        override fun bind(data: ListType) {
            when (data) {
                is Article -> {
                    labelBy?.text = FDString.editorialLabelBy()
                    labelTitle?.setTextOrDash(data.title)
                    labelAuthor?.setTextOrDash(data.author.name)
                    // Only the first category is shown; an empty category list passes null to
                    // setTextOrDash.
                    labelTag?.setTextOrDash(data.category.firstOrNull()?.name)
                    // When isSearch is true the date is hidden and its text is left untouched;
                    // otherwise it is shown and refilled on each bind.
                    labelDate?.isGone = isSearch

                    if (!isSearch) {
                        labelDate?.setTextOrDash(data.editorialTime)
                    }

                    // Visibility is set on every bind so recycled rows do not keep a previous
                    // state.
                    labelTag?.isVisible = tagState

                    if (isFromBrand) {
                        // This replaces the plain author text set above with the addBold form, so
                        // it must run after that line. This holder is only created when
                        // isFromBrand is true, so the branch always runs here.
                        labelAuthor?.text = data.author.name.addBold()
                    }

                    val imageUrl = data.image
                    imageArticleBg?.apply {
                        this.imageFlat(
                            imageUrl,
                            itemView.context,
                            CenterCrop()
                        )
                    }
                    itemParent?.setOnClickListener {
                        articleClick?.invoke(data.slug, data.title)
                    }
                    tagStart?.let {
                        // The tag is one-based, from absoluteAdapterPosition at bind time: with
                        // tagStart "a", the first row gets "a1".
                        itemParent?.tag = "$tagStart${absoluteAdapterPosition + 1}"
                    }
                }
            }
        }
    }

    inner class ArticleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val labelTitle: FdTextView? = itemView.findViewById(R.id.labelTitle)
        private val labelAuthor: FdTextView? = itemView.findViewById(R.id.labelAuthor)
        private val labelTag: FdTextView? = itemView.findViewById(R.id.labelTag)
        private val labelDate: FdTextView? = itemView.findViewById(R.id.labelDate)
        private val imageArticleBg: ImageView? = itemView.findViewById(R.id.imageArticleBg)
        private val itemParent: ConstraintLayout? = itemView.findViewById(R.id.itemParent)
        private val labelBy: FdTextView? = itemView.findViewById(R.id.labelBy)

        override fun bind(data: ListType) {
            when (data) {
                is Article -> {
                    labelBy?.text = FDString.editorialLabelBy()
                    labelTitle?.setTextOrDash(data.title)
                    labelAuthor?.setTextOrDash(data.author.name)
                    labelTag?.setTextOrDash(data.category.firstOrNull()?.name)
                    labelDate?.isGone = isSearch

                    if (!isSearch) {
                        labelDate?.setTextOrDash(data.editorialTime)
                    }

                    labelTag?.isVisible = tagState

                    if (isFromBrand) {
                        labelAuthor?.text = data.author.name.addBold()
                    }

                    val imageUrl = data.image
                    imageArticleBg?.apply {
                        this.imageFlat(
                            imageUrl,
                            itemView.context,
                            CenterCrop()
                        )
                    }
                    itemParent?.setOnClickListener {
                        // Unlike the V2 holder, a null slug goes through orEmpty and reaches
                        // articleClick as an empty string.
                        articleClick?.invoke(data.slug.orEmpty(), data.title)
                    }
                    tagStart?.let {
                        // Same one-based tag scheme as the V2 holder, but read from
                        // adapterPosition.
                        itemParent?.tag = "$tagStart${adapterPosition + 1}"
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val labelHeader: FdTextView? = itemView.findViewById(R.id.labelHeader)

        override fun bind(data: ListType) {
            when (data) {
                is ItemHeader -> {
                    // Header rows only bind ItemHeader; any other type leaves the label as it was.
                    labelHeader?.setTextOrDash(data.name)
                }
            }
        }
    }

    inner class SearchArticleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageArticle: AppCompatImageView? = itemView.findViewById(R.id.imageArticle)
        private val textCategoryName: FdTextView? = itemView.findViewById(R.id.textCategoryName)
        private val textTitle: FdTextView? = itemView.findViewById(R.id.textTitle)
        private val textAuthorName: FdTextView? = itemView.findViewById(R.id.textAuthorName)

        override fun bind(data: ListType) {
            when (data) {
                is Article -> {
                    // The image can only be sized and loaded with a context; when mContext is
                    // null, the image is neither resized nor loaded for this row.
                    mContext?.let {
                        imageArticle?.apply {
                            val screenWidth = getScreenWidth(it as Activity)
                            val layoutParams = layoutParams

                            //Image Icon
                            layoutParams.width = (screenWidth * 0.27).toInt()
                            // Example: a screen width of 1080 gives a width of (1080 *
                            // 0.27).toInt() = 291 and a height of (291 * 0.66).toInt() = 192,
                            // close to 3:2. The height is derived from the already truncated
                            // width, so the width must be set first.
                            layoutParams.height = (layoutParams.width * 0.66).toInt()
                            this.layoutParams = layoutParams

                            // Uses the 3:2 error drawable as the placeholder, which matches the
                            // box proportions set above.
                            this.imageRound(
                                data.image,
                                it,
                                placeholderImage = com.galtania.components.R.drawable.ic_error_image_3_2
                            )
                        }
                    }

                    // These fields are assigned directly rather than through setTextOrDash, and
                    // they use categoryName and byAuthorName instead of the category list and
                    // author object the other holders read.
                    textCategoryName?.text = data.categoryName
                    textTitle?.text = data.title
                    textAuthorName?.text = data.byAuthorName

                    // Here the click listener is on the whole itemView rather than an itemParent
                    // child, so any tap on the row reports the slug and title.
                    itemView.setOnClickListener {
                        articleClick?.invoke(data.slug, data.title)
                    }
                }
            }
        }

    }

}
