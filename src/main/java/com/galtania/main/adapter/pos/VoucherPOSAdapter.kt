/*
 * Shows POS promotions in a RecyclerView, picking a row kind from each item's itemType: a header
 * with the promotion count, a shimmer placeholder, or a promotion card. getItemViewType reads the
 * type, getItemResourceLayout maps it to a layout, and onCreateViewHolder builds the matching
 * holder from the view that getView returns, so the three must agree on the same type numbers.
 * Card taps call the onCLickToDetail callback passed to the constructor.
 */
package com.galtania.main.adapter.pos

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrPeriod
import com.galtania.domainkmp.stringres.data.fdsTotalPromotionAvailable
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R

class VoucherPOSAdapter(private val context: Context, data: List<PromotionPOS>, private val onCLickToDetail: (PromotionPOS) -> Unit) : FdRecyclerAdapter<PromotionPOS>(context, data) {
    /**
     * The cast assumes every element of mDatas is a PromotionPOS; the returned itemType drives
     * both the layout choice and the holder choice below.
     */
    override fun getItemViewType(position: Int): Int = (mDatas[position] as PromotionPOS).itemType

    override fun getItemResourceLayout(viewType: Int): Int =
        when(viewType){
            // Type 12 gets the shimmer layout and 3 the header layout; every other value,
            // including unknown ones, falls through to the promotion card.
            12 -> R.layout.shimmer_voucher_pos
            3 -> R.layout.item_header_voucher_pos
            else -> R.layout.item_voucher_pos
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<PromotionPOS> =
        when(viewType){
            // Each branch uses the same numbers as getItemResourceLayout, so adding a row kind
            // means updating both when blocks together.
            3 -> HeaderPromotionViewHolder(
                mContext = mContext,
                rootView = getView(parent, viewType),
                mItemClickListener = mItemClickListener,
                mLongItemClickListener = mLongItemClickListener
            )
            12 -> ShimmerViewHolder(
                context = mContext,
                itemView = getView(parent, viewType),
                itemClickListener = mItemClickListener,
                longItemClickListener = mLongItemClickListener
            )
            else -> PromotionViewHolder(
                mContext = mContext,
                rootView = getView(parent, viewType),
                mItemClickListener = mItemClickListener,
                mLongItemClickListener = mLongItemClickListener
            )
        }

    inner class HeaderPromotionViewHolder(mContext: Context?, rootView: View, mItemClickListener: OnItemClickListener?, mLongItemClickListener: OnLongItemClickListener?)
        : BaseItemViewHolder<PromotionPOS>(mContext, rootView, mItemClickListener, mLongItemClickListener){
        private var textPromoAvailable : TextView? = null


        init {
            // The view is looked up once when the holder is created and cached; bind only writes
            // text into it.
            textPromoAvailable = itemView.findViewById(R.id.textPromoAvailable)
        }

        override fun bind(data: PromotionPOS) {
            // FDString.replace is given the localized total-promotion template and totalPromotion
            // as a string, so the header item must carry the count in its own totalPromotion
            // field.
            textPromoAvailable?.text = FDString.replace(FDString.fdsTotalPromotionAvailable(), data.totalPromotion.toString())
        }

    }
    inner class PromotionViewHolder(mContext: Context?, rootView: View, mItemClickListener: OnItemClickListener?, mLongItemClickListener: OnLongItemClickListener?)
        : BaseItemViewHolder<PromotionPOS>(mContext, rootView, mItemClickListener, mLongItemClickListener){
        private var imagePromotionPOS: ImageView? = null
        private var textPromotionPOS: TextView? = null
        private var textTenantPOS: TextView? = null
        private var textOverviewPOS: TextView? = null
        private var textPeriodPOS: TextView? = null


        init {
            imagePromotionPOS = itemView.findViewById(R.id.imagePromotionPOS)
            textPromotionPOS = itemView.findViewById(R.id.textPromotionPOS)
            textTenantPOS = itemView.findViewById(R.id.textTenantPOS)
            textOverviewPOS = itemView.findViewById(R.id.textOverviewPOS)
            textPeriodPOS = itemView.findViewById(R.id.textPeriodPOS)
        }

        override fun bind(data: PromotionPOS) {
            // The listener is set again on every bind so a recycled row sends the promotion it
            // currently shows, not the one it was first bound to.
            itemView.setOnClickListener { onCLickToDetail(data) }
            // Loads bannerUrl with CenterInside scaling, using the 3:2 promotion error drawable as
            // fallback.
            imagePromotionPOS.imageFlat(data.bannerUrl, context, CenterInside(), com.galtania.components.R.drawable.bg_image_error_promotion_3_2)
            textPromotionPOS?.text = data.name
            textTenantPOS?.text = data.tenant.name
            textOverviewPOS?.text = data.overview
            // Built the same way as the header text: FDString.replace fills the localized period
            // template with datePeriod.
            textPeriodPOS?.text = FDString.replace(FDString.fdbrPeriod(), data.datePeriod)
        }

    }
}
