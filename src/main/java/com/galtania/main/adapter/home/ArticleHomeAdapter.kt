/*
 * Feeds a horizontal home-screen list whose rows can be real articles, an error row or loading
 * placeholders, chosen for each row by the Article's itemType. getItemResourceLayout and
 * onCreateViewHolder branch the same way: first on that item type, then on the adapter-wide
 * articleType, so each row gets either a compact or a card layout with the matching holder.
 * Article rows report taps as the article's slug through articleClick, and the error row reports
 * its retry button through retryClick.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.model.RoundSize
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrArticleSponsored
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.imageRoundCorner
import com.galtania.main.R

/**
 * articleType is fixed for the adapter and applies to every row; any value other than SIMPLE, not
 * only CARD, selects the card layouts and holders.
 */
class ArticleHomeAdapter(
    context: Context,
    data: List<Article> = ArrayList(),
    private val articleType: Int = SIMPLE,
    private val articleClick: ((String) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null,
) :
    FdRecyclerAdapter<Article>(context, data) {

    companion object {
        const val SIMPLE = 1
        const val CARD = 2
    }

    /**
     * The view type is read straight from each Article's itemType, so callers show loading or
     * error states by putting Articles with a non-item itemType into the data list.
     */
    override fun getItemViewType(position: Int): Int {
        return getMDatas()[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            ListType.TYPE_ITEM -> {
                if (articleType == SIMPLE) {
                    R.layout.item_horizontal_article_simple
                } else {
                    R.layout.item_horizontal_article_card
                }
            }
            ListType.TYPE_ERROR ->
                R.layout.view_error_section
            else -> {
                if (articleType == SIMPLE) {
                    R.layout.item_shimmer_article_simple
                } else {
                    R.layout.item_shimmer_article_card
                }
            }
        }
    }

    /**
     * Mirrors the branches of getItemResourceLayout, and the two must stay in step: holders find
     * their views by id into nullable fields, so a mismatched layout leaves fields null and their
     * binding is silently skipped.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Article> {
        return when (viewType) {
            ListType.TYPE_ITEM -> {
                if (articleType == SIMPLE) {
                    ArticleSimpleViewHolder(
                        getMContext(),
                        getView(parent, viewType),
                        getMItemClickListener(),
                        getMLongItemClickListener()
                    )
                } else {
                    ArticleViewHolder(
                        getMContext(),
                        getView(parent, viewType),
                        getMItemClickListener(),
                        getMLongItemClickListener()
                    )
                }
            }
            ListType.TYPE_ERROR -> ErrorViewHolder(
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            else -> ShimmerViewHolder(
                getMContext(),
                getView(parent, viewType)
            )
        }
    }

    /**
     * The Article passed to bind is ignored; only fixed strings and the retry action are set.
     */
    inner class ErrorViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Article>(context, view, itemClickListener, longItemClickListener) {

        private val button: FdButton? = itemView.findViewById(R.id.buttonRetryNoNetwork)
        private val textErrorDescription: FdTextView? =
            itemView.findViewById(R.id.textErrorDescription)
        private val textError: FdTextView? = itemView.findViewById(R.id.textError)

        override fun bind(data: Article) {
            textError?.text = FDString.generalOhNo()
            button?.text = FDString.ctaRetry()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            // retryClick is read at tap time, so a null callback leaves the button doing nothing.
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }
    }

    inner class ArticleSimpleViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Article>(context, view, itemClickListener, longItemClickListener) {

        private val imageArticle: AppCompatImageView? = itemView.findViewById(R.id.imageArticle)
        private val textCategory: FdTextView? = itemView.findViewById(R.id.textCategory)
        private val textTitle: FdTextView? = itemView.findViewById(R.id.textTitle)
        private val textSponsored: FdTextView? = itemView.findViewById(R.id.textSponsored)
        private val container: ConstraintLayout? = itemView.findViewById(R.id.container)

        override fun bind(data: Article) {
            textSponsored?.text = FDString.fdbrArticleSponsored()
            // Visibility is set in both directions so a recycled holder does not keep the previous
            // article's sponsored label.
            textSponsored?.visibility = if (data.isSponsored) View.VISIBLE else View.GONE
            textCategory?.text = data.categoryName
            textTitle?.text = data.title
            // Only the inner container is clickable here, while the card holder listens on the
            // whole itemView.
            container?.setOnClickListener {
                articleClick?.invoke(data.slug)
            }
            // The image loads only when the holder has a context; without one the view keeps
            // whatever image it already showed.
            getMContext()?.run {
                imageArticle?.imageRound(
                    url = data.image,
                    context = this,
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_3_2
                )
            }
        }
    }

    inner class ArticleViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Article>(context, view, itemClickListener, longItemClickListener) {

        private val layout: ConstraintLayout? = itemView.findViewById(R.id.componentArticle)
        private val imageArticle: AppCompatImageView? = itemView.findViewById(R.id.imageArticle)
        private val textCategory: FdTextView? = itemView.findViewById(R.id.textCategory)
        private val textSponsored: FdTextView? = itemView.findViewById(R.id.textSponsored)
        private val textTitle: FdTextView? = itemView.findViewById(R.id.textTitle)

        override fun bind(data: Article) {
            textSponsored?.text = FDString.fdbrArticleSponsored()
            getMContext()?.run {
                // Requires the adapter's context to be an FdActivity, otherwise the cast throws
                // ClassCastException. The card takes 83% of the screen width, truncated: 1080 px *
                // 0.83 = 896.4 gives 896 px.
                val width = (getScreenWidth(this as FdActivity) * 0.83).toInt()
                // The params are changed in place and then assigned back, because assigning
                // layoutParams is what makes the view request a new layout. A view without params
                // keeps its size.
                this@ArticleViewHolder.layout?.layoutParams?.let {
                    this@ArticleViewHolder.layout.layoutParams = it.apply {
                        this.width = width
                    }
                }
                // The image height is half the card width, so an 896 px card gets a 448 px tall
                // image.
                imageArticle?.layoutParams?.let {
                    imageArticle.layoutParams = it.apply {
                        height = (width * 0.5).toInt()
                    }
                }
                imageArticle?.imageRoundCorner(
                    url = data.image,
                    context = this,
                    round = RoundSize(8, 8),
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_16_9
                )
            }
            textCategory?.text = data.categoryName
            textSponsored?.visibility = if (data.isSponsored) View.VISIBLE else View.GONE
            textTitle?.text = data.title
            itemView.setOnClickListener {
                articleClick?.invoke(data.slug)
            }
        }
    }
}
