/*
 * Shows a RecyclerView list of TryReview items as error rows, review cards or shimmer
 * placeholders, picked from each item's own itemType. getItemViewType passes that type on, and
 * both getItemResourceLayout and onCreateViewHolder map it with matching when-branches, so the two
 * must be changed together. Card clicks go to tryReviewClick. The join button calls loginClick for
 * TYPE_GUEST items and joinClick for the others. The error row's button calls retryClick. Each
 * callback is optional, and a null one turns its click into a no-op.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.ext.dpToPxFloat
import com.galtania.components.transformation.ImageRotateTransformation
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaJoinNow
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdbrLetTryThis
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.domainkmp.stringres.data.tnrPeriod
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.underline
import com.galtania.main.R

class TryReviewAdapter(
    context: Context,
    data: List<TryReview> = arrayListOf(),
    private val tryReviewClick: ((TryReview) -> Unit)? = null,
    private val joinClick: ((TryReview) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null,
    private val loginClick: (() -> Unit)? = null,
) : FdRecyclerAdapter<TryReview>(context, data) {

    /**
     * A recycled card holder drops its Glide request, so a load that ends late cannot put an older
     * item's image into a reused view.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<TryReview>) {
        super.onViewRecycled(holder)
        if (holder is TryReviewViewHolder) {
            holder.clear()
        }
    }

    /**
     * The type comes from the data rather than the position, so an item whose itemType is neither
     * TYPE_ERROR, TYPE_ITEM nor TYPE_GUEST falls through to the shimmer layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            ListType.TYPE_ERROR -> R.layout.view_error_section
            ListType.TYPE_ITEM, ListType.TYPE_GUEST -> R.layout.item_try_review
            else -> R.layout.item_shimmer_try_review
        }
    }

    /**
     * This mirrors getItemResourceLayout case by case: the error holder for TYPE_ERROR, the card
     * holder for TYPE_ITEM and TYPE_GUEST, and the shimmer holder for everything else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<TryReview> {
        return when (viewType) {
            ListType.TYPE_ERROR -> ErrorViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            ListType.TYPE_ITEM, ListType.TYPE_GUEST -> TryReviewViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            else -> ShimmerViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        }
    }

    inner class TryReviewViewHolder(
        context: Context?,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<TryReview>(context, view, itemClickListener, longItemClickListener) {

        /**
         * Each view is looked up once per holder and may be null, and every use goes through ?.,
         * so a layout without one of these ids just skips that step.
         */
        private val containerImage: View? = itemView.findViewById(R.id.containerImage)
        private val containerContent: LinearLayout? = itemView.findViewById(R.id.containerContent)
        private val imageTryReview: AppCompatImageView? = itemView.findViewById(R.id.imageTryReview)
        private val textName: FdTextView? = itemView.findViewById(R.id.textName)
        private val textDate: FdTextView? = itemView.findViewById(R.id.textDate)
        private val textTryReview: FdTextView? = itemView.findViewById(R.id.textTryReview)
        private val buttonJoin: FdButton? = itemView.findViewById(R.id.buttonJoin)

        /**
         * The request is cancelled only when both the image view and its context exist; otherwise
         * nothing happens.
         */
        fun clear() {
            imageTryReview?.let { image ->
                image.context?.let { Glide.with(it).clear(image) }
            }
        }

        override fun bind(data: TryReview) {

            // Guest rows still show the join button, but its click leads to login instead of
            // joining.
            val isCertify = data.itemType == ListType.TYPE_GUEST

            buttonJoin?.text = FDString.ctaJoinNow()
            textTryReview?.text = FDString.fdbrLetTryThis()

            // post defers the resize until after layout, because width is still 0 before then and
            // would give a height of 0.
            imageTryReview?.apply {
                // The height is 0.56 of the laid-out width, close to 16:9 and matching the 16:9
                // error drawable. For example, a width of 1000 px gives 560 px.
                post {
                    val newHeight = (width * 0.56).toInt()
                    // The cast requires the image's parent to be a ConstraintLayout; any other
                    // parent throws ClassCastException.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.height = newHeight
                    layoutParams = params
                }
            }

            // With a null mContext, all of the background, spacing and image-loading steps below
            // are skipped. The cast below also requires the context to be an FdActivity.
            mContext?.let { context ->

                containerImage?.background = GradientDrawable().apply {
                    setCornerRadius(8.dpToPxFloat())
                    setColor(ContextCompat.getColor(context, com.galtania.components.R.color.colorWhite))
                }

                (getScreenWidth(context as FdActivity) * 0.3).toInt().let { marginTop ->
                    containerContent?.setPadding(0, marginTop, 0, 0)

                    (containerContent?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                        // The same value, 30% of the screen width, is used both as top padding and
                        // as top margin, so a 1080 px wide screen gives 324 px of each.
                        setMargins(0, marginTop, 0, 0)
                        containerContent?.layoutParams = this
                    }
                }

                // The image gets 8 px rounded corners and a -3 degree tilt, and the 16:9 error
                // drawable is used as the placeholder.
                imageTryReview?.imageRound(
                    url = data.image,
                    context = context,
                    roundCorner = 8,
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_16_9,
                    transformation = ImageRotateTransformation(-3f)
                )

                containerContent?.background = GradientDrawable().apply {
                    setCornerRadius(8.dpToPxFloat())
                    // The color string comes from the data. If parsing fails for any reason,
                    // including a malformed or missing value, the exception is caught and the box
                    // falls back to the same white used for containerImage.
                    try {
                        setColor(Color.parseColor(data.colorBackground))
                    } catch (exception: Exception) {
                        setColor(ContextCompat.getColor(context, com.galtania.components.R.color.colorWhite))
                    }
                }
            }

            textName?.text = data.name
            // The item's period text is substituted into the localized tnrPeriod template and then
            // shown underlined.
            textDate?.text = FDString.replace(FDString.tnrPeriod(), data.getPeriod())
            textDate?.underline()

            // The listener is set again on every bind, so the lambda always captures the item that
            // is currently bound and never one from before recycling.
            itemView.setOnClickListener {
                tryReviewClick?.invoke(data)
            }

            mContext?.let {

                buttonJoin?.text = FDString.ctaJoinNow()
                // A guest click calls loginClick with no item, and any other click passes the
                // bound item to joinClick.
                buttonJoin?.setOnClickListener {
                    if (isCertify) {
                        loginClick?.invoke()
                    } else {
                        joinClick?.invoke(data)
                    }
                }
            }
        }
    }

    inner class ErrorViewHolder(
        context: Context?,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<TryReview>(context, view, itemClickListener, longItemClickListener) {

        private val button: FdButton? = itemView.findViewById(R.id.buttonRetryNoNetwork)
        private val textErrorDescription: FdTextView? = itemView.findViewById(R.id.textErrorDescription)
        private val textError: FdTextView? = itemView.findViewById(R.id.textError)

        /**
         * The data is ignored here: the error row always shows the same fixed localized texts.
         */
        override fun bind(data: TryReview) {
            textError?.text = FDString.generalOhNo()
            button?.text = FDString.ctaRetry()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            // Retry carries no item, so the callback has to decide for itself what to reload.
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }
    }
}
