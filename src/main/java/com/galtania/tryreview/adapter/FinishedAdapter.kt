/*
 * Binds TryReview items into rows of the item_tnr_finished layout for a RecyclerView, through the
 * FdRecyclerAdapter base class. onCreateViewHolder inflates that one layout for every view type
 * and hands it to an inner holder. The holder looks up its views once, then fills them on each
 * bind. Each row shows the item's name and period, a closed-campaign tag and a fallback image, and
 * loads the item's image through the shared Glide RequestManager. Taps on the row go to the
 * optional itemClick callback.
 */
package com.galtania.tryreview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.components.view.FdImageLandscape
import com.galtania.components.view.FdTextView
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalNoImageAvailable
import com.galtania.domainkmp.stringres.data.tnrCampaignClosed
import com.galtania.domainkmp.stringres.data.tnrPeriod
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.tryreview.R

class FinishedAdapter constructor(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<TryReview>,
    private val itemClick: ((TryReview) -> Unit?)? = null
) : FdRecyclerAdapter<TryReview>(context, data) {

    /**
     * The same layout is returned whatever viewType is, so every row has the same shape.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_tnr_finished
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<TryReview> {
        // The base class's click and long-click listeners are passed through unchanged; itemClick
        // is attached separately in bind.
        return OngoingViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class OngoingViewHolder(
        context: Context?, itemView: View, itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<TryReview>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * These are nullable because findViewById returns null for an id the layout lacks; every
         * use below goes through ?., so a missing view is simply skipped.
         */
        private var layoutImage: RelativeLayout? = null
        private var textNoHaveImage: FdTextView? = null
        private var textTag: FdTextView? = null
        private var textTitle: FdTextView? = null
        private var textPeriod: FdTextView? = null
        private var layoutParent: ConstraintLayout? = null
        private var imageNoCampaign: ImageView? = null

        init {
            layoutImage = itemView.findViewById(R.id.layoutImage)
            textNoHaveImage = itemView.findViewById(R.id.textNoHaveImage)
            textTag = itemView.findViewById(R.id.textTag)
            textTitle = itemView.findViewById(R.id.textTitle)
            textPeriod = itemView.findViewById(R.id.textPeriod)
            layoutParent = itemView.findViewById(R.id.layoutParent)
            imageNoCampaign = itemView.findViewById(R.id.imageNoCampaign)
        }


        override fun bind(data: TryReview) {
            textNoHaveImage?.text = FDString.generalNoImageAvailable()
            textTag?.text = FDString.tnrCampaignClosed()

            val background = data.image
            val ivBackground = itemView.findViewById<FdImageLandscape>(R.id.image)

            // The fallback image's URL is looked up in FDImageRes, and the image is scaled with
            // FitCenter.
            imageNoCampaign?.imageFlat(with(FDImageRes) { getImageURL(ImageResEnum.NO_CAMPAIGN) }, itemView.context, FitCenter())

            // layoutImage is shown only when the item's image loads and is hidden when the load
            // fails, so its visibility follows the result of each bind's request.
            ivBackground?.apply {
                glide.imageFlat(
                    this,
                    background,
                    itemView.context,
                    false,
                    successLoadImage = {
                        layoutImage?.visible()
                    }, failedLoadImage = {
                        layoutImage?.gone()
                    })
            }

            textTag?.text = FDString.tnrCampaignClosed()
            textTitle?.text = data.name
            // The period text is built by putting data.getPeriod(false) into the tnrPeriod
            // template with FDString.replace.
            textPeriod?.text = FDString.replace(FDString.tnrPeriod(), data.getPeriod(false))

            // A new listener is set on every bind, so a recycled row reports the item it currently
            // shows; when itemClick is null, a tap does nothing here.
            layoutParent?.setOnClickListener {
                itemClick?.invoke(data)
            }
        }
    }
}
