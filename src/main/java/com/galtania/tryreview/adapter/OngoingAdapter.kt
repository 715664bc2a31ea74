/*
 * Renders ongoing try-and-review campaigns as list rows: the adapter inflates one row layout for
 * every view type and hands each row to an inner view holder, which looks up its views once and
 * refills them on each bind. Binding sets the localized labels, loads the campaign image through
 * the Glide request manager given to the constructor, and wires the row and join button to the
 * optional callbacks, passing the bound TryReview back to them.
 */
package com.galtania.tryreview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdImageLandscape
import com.galtania.components.view.FdTextView
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaJoinNow
import com.galtania.domainkmp.stringres.data.generalMore
import com.galtania.domainkmp.stringres.data.generalNoImageAvailable
import com.galtania.domainkmp.stringres.data.tnrMemberSign
import com.galtania.domainkmp.stringres.data.tnrPeriod
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.tryreview.R

class OngoingAdapter(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<TryReview>,
    private val itemClick: ((TryReview) -> Unit)? = null,
    private val joinClick: ((TryReview) -> Unit)? = null
) :
    FdRecyclerAdapter<TryReview>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int =
        R.layout.item_tnr_ongoing

    /**
     * Builds the holder from the view returned by getView(parent, viewType) and forwards the base
     * adapter's item and long-click listeners, so those stay separate from itemClick and
     * joinClick.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<TryReview> =
        OngoingViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )

    inner class OngoingViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) :
        BaseItemViewHolder<TryReview>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener,
        ) {

        // Each view is looked up once per holder and typed nullable in case the layout lacks that
        // id, so most uses below go through safe calls.
        private val image: FdImageLandscape? =
            itemView.findViewById(R.id.image)
        private val layoutImage: RelativeLayout? =
            itemView.findViewById(R.id.layoutImage)
        private val textTag: FdTextView? =
            itemView.findViewById(R.id.textTag)
        private val textTitle: FdTextView? =
            itemView.findViewById(R.id.textTitle)
        private val textMemberSign: FdTextView? =
            itemView.findViewById(R.id.textMemberSign)
        private val textNoImage: FdTextView? =
            itemView.findViewById(R.id.textNoImage)
        private val textPeriod: FdTextView? =
            itemView.findViewById(R.id.textPeriod)
        private val layoutParent: ConstraintLayout? =
            itemView.findViewById(R.id.layoutParent)
        private val textMore: FdTextView? =
            itemView.findViewById(R.id.textMore)
        private val textDesc: FdTextView? =
            itemView.findViewById(R.id.textDesc)
        private val textMemberCount: FdTextView? =
            itemView.findViewById(R.id.textMemberCount)
        private val buttonJoinNow: FdButton? =
            itemView.findViewById(R.id.buttonJoinNow)
        private val imageNoCampaign: ImageView? =
            itemView.findViewById(R.id.imageNoCampaign)

        // Holders are recycled, so every text, visibility and listener is set again on each bind;
        // a view left untouched in one branch would keep the previous item's state.
        override fun bind(data: TryReview) {

            with(itemView) {

                textNoImage?.text = FDString.generalNoImageAvailable()
                textMore?.text = FDString.generalMore()
                textMemberSign?.text = FDString.tnrMemberSign()
                buttonJoinNow?.text = FDString.ctaJoinNow()

                // locImgId is the item's image URL, while imageNoCampaign always receives the
                // shared no-campaign artwork, scaled with FitCenter.
                val locImgId = data.image

                //IMAGE
                imageNoCampaign?.imageFlat(
                    with(FDImageRes) { getImageURL(ImageResEnum.NO_CAMPAIGN) },
                    context, FitCenter()
                )

                // No placeholder is passed; the image container is shown in the success callback
                // and hidden in the failure callback, so a failed load collapses the whole image
                // area for this row.
                image?.let { imageView ->
                    glide.imageFlat(
                        imageView = imageView,
                        url = locImgId,
                        context = context,
                        placeholderImage = null,
                        successLoadImage = {
                            layoutImage?.visible()
                        },
                        failedLoadImage = {
                            layoutImage?.gone()
                        }
                    )
                }

                textTag?.text = data.getClosingTime()
                textTitle?.text = data.name
                // The period line is the localized template with getPeriod(true) substituted in
                // through FDString.replace.
                textPeriod?.text = FDString.replace(FDString.tnrPeriod(), data.getPeriod(true))

                // textMore and textDesc follow the same test: when desc matches emptyString() both
                // are hidden, otherwise both are shown with the description text.
                if (data.desc == emptyString()) {
                    textMore!!.gone()
                } else textMore!!.visible()

                textDesc?.apply {
                    this.text = data.desc
                    this.isGone = (data.desc == emptyString())
                }

                textMemberCount?.text = data.getParticipant()

                // The listener captures this bind's data, so setting it again on each bind keeps a
                // recycled row from reporting the item it showed before.
                layoutParent?.setOnClickListener {
                    itemClick?.invoke(data)
                }

                // Taps are ignored when eventUrl is blank, so joinClick only ever receives items
                // with a non-blank event URL.
                buttonJoinNow?.setOnClickListener {
                    if (data.eventUrl.isNotBlank()) {
                        joinClick?.invoke(data)
                    }
                }
            }
        }
    }
}
