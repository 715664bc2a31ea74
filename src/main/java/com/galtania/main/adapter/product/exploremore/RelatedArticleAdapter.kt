/*
 * Lays out related articles as fixed-width cards in a RecyclerView, with an error row that offers
 * a retry and shimmer placeholders while loading. Each Article's itemType picks the layout and the
 * holder: 1 is an article card, 11 is the error row, and any other value shows a shimmer. Card and
 * shimmer widths both come from the screen width through getCardWidth, so placeholders take the
 * same width as the cards that replace them. Article taps go to onArticleClicked and retry taps go
 * to the optional onRetryClicked.
 */
package com.galtania.main.adapter.product.exploremore

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.model.RoundSize
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.variantSponsored
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageRoundCorner
import com.galtania.main.R
import com.google.android.material.button.MaterialButton
import kotlin.math.roundToInt

class RelatedArticleAdapter(
    context: Context,
    data: List<Article>,
    private val onArticleClicked: (Article) -> Unit,
    private val onRetryClicked: (() -> Unit)? = null,
) : FdRecyclerAdapter<Article>(context, data) {
    /**
     * Assumes every element of mDatas is an Article; the result feeds both getItemResourceLayout
     * and onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = (mDatas[position] as Article).itemType

    /**
     * Any type other than 1 or 11 falls to the shimmer layout, so items with an unset or unknown
     * type render as placeholders.
     */
    override fun getItemResourceLayout(viewType: Int): Int = when (viewType) {
        1 -> R.layout.item_related_article
        11 -> com.galtania.components.R.layout.item_error
        else -> R.layout.item_shimmer_related_article
    }

    /**
     * The branches mirror getItemResourceLayout case by case; change both together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Article> =
        when (viewType) {
            1 -> ArticleViewHolder(
                mContext = mContext,
                rootView = getView(parent, viewType),
                mItemClickListener = mItemClickListener,
                mLongItemClickListener = mLongItemClickListener
            )
            11 -> ErrorViewHolder(
                mContext = mContext,
                rootView = getView(parent, viewType),
                mItemClickListener = mItemClickListener,
                mLongItemClickListener = mLongItemClickListener
            )
            else -> ShimmerViewHolder(
                mContext = mContext,
                rootView = getView(parent, viewType),
                mItemClickListener = mItemClickListener,
                mLongItemClickListener = mLongItemClickListener
            )
        }

    // Card takes roughly 72.7% of the screen width
    private fun getCardWidth(screenWidth: Int): Int = (screenWidth * 0.727).roundToInt()

    inner class ArticleViewHolder(
        mContext: Context?,
        rootView: View,
        mItemClickListener: OnItemClickListener?,
        mLongItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Article>(mContext, rootView, mItemClickListener, mLongItemClickListener) {
        // Expected to be the item root, because bind reads its layout params as
        // RecyclerView.LayoutParams.
        private var container: ConstraintLayout? = null
        private var imageArticle: ImageView? = null
        private var textSponsored: TextView? = null
        private var textCategory: TextView? = null
        private var textTitle: TextView? = null

        init {
            container = itemView.findViewById(R.id.containerArticle)
            imageArticle = itemView.findViewById(R.id.imageArticle)
            textSponsored = itemView.findViewById(R.id.textSponsored)
            textCategory = itemView.findViewById(R.id.textCategory)
            textTitle = itemView.findViewById(R.id.textTitle)
        }

        override fun bind(data: Article) {
            textSponsored?.text = FDString.variantSponsored()
            // All sizing and image loading is skipped when mContext is null, leaving the card at
            // its layout width with no image.
            mContext?.apply {
                // The cast requires mContext to be an Activity. For a 1080 px screen, getCardWidth
                // gives 1080 × 0.727 = 785.16, which rounds to 785.
                val cardWidth: Int = getCardWidth(getScreenWidth(this as Activity))
                (container?.layoutParams as? RecyclerView.LayoutParams)?.apply {
                    width = cardWidth
                    container?.layoutParams = this
                }
                imageArticle?.let { imageView ->
                    (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // Integer division keeps the image at a 2:1 ratio to the card width, for
                        // example 785 / 2 = 392 px.
                        height = cardWidth / 2
                        imageView.layoutParams = this
                    }
                    // Draws the image with FIT_XY into that box, rounding only the top corners by
                    // 8, with the broken-image drawable as placeholder.
                    imageView.imageRoundCorner(data.image, this, scaleType = ImageView.ScaleType.FIT_XY,
                        round = RoundSize(topLeft = 8, topRight = 8), placeholderImage = com.galtania.components.R.drawable.ic_broken_image_2_1_rounded)
                }
            }
            // Visibility is set on every bind because a recycled card may have shown the label for
            // an earlier sponsored article.
            textSponsored?.visibility = if (data.isSponsored) View.VISIBLE else View.GONE
            textCategory?.text = data.categoryName
            textTitle?.text = data.title
            // Reset on each bind so a reused card reports the article it currently shows.
            itemView.setOnClickListener { onArticleClicked.invoke(data) }
        }
    }

    inner class ErrorViewHolder(
        mContext: Context?,
        rootView: View,
        mItemClickListener: OnItemClickListener?,
        mLongItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Article>(mContext, rootView, mItemClickListener, mLongItemClickListener) {
        private var textError: TextView? = null
        private var textErrorDescription: TextView? = null
        private var buttonRetry: MaterialButton? = null

        init {
            textError = itemView.findViewById(com.galtania.components.R.id.textError)
            textErrorDescription = itemView.findViewById(com.galtania.components.R.id.textErrorDescription)
            buttonRetry = itemView.findViewById(com.galtania.components.R.id.buttonRetry)
        }

        override fun bind(data: Article) {
            textError?.text = FDString.generalUhOh()
            textErrorDescription?.text = FDString.generalSomethingWentWrong()
            buttonRetry?.text = FDString.ctaRetry()
            // Does nothing when no onRetryClicked was passed to the adapter; this holder never
            // reads the bound Article's fields.
            buttonRetry?.setOnClickListener { onRetryClicked?.invoke() }
        }
    }

    inner class ShimmerViewHolder(
        mContext: Context?,
        rootView: View,
        mItemClickListener: OnItemClickListener?,
        mLongItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Article>(mContext, rootView, mItemClickListener, mLongItemClickListener) {
        /**
         * Its parent must give it FrameLayout.LayoutParams, or the width set in bind is not
         * applied.
         */
        private var container: LinearLayout? = null

        init {
            container = itemView.findViewById(R.id.shimmerRelatedArticle)
        }

        override fun bind(data: Article) {
            mContext?.let { context ->
                (container?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    // Uses the same getCardWidth as ArticleViewHolder so placeholders match the
                    // final card width; this also requires mContext to be an Activity.
                    width = getCardWidth(getScreenWidth(context as Activity))
                    container?.layoutParams = this
                }
            }
        }
    }
}
