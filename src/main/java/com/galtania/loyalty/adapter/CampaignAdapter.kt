/*
 * Drives a campaign list whose rows are chosen by each item's itemType: 1 renders a campaign card,
 * 11 renders the shared error layout, and other types render shimmer placeholders. Callers reset
 * the list through addShimmers, addEmpty or addError, or page in data through addCampaigns. The
 * meta field is state shared between addEmpty/addError and ErrorViewHolder, which reads it when
 * the error row binds.
 */
package com.galtania.loyalty.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrDescriptionEmptyCampaign
import com.galtania.domainkmp.stringres.data.fdbrTitleEmptyCampaign
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.imageRound
import com.galtania.loyalty.R
import java.net.HttpURLConnection
import com.galtania.components.R as ComponentsR
import com.galtania.fdcore.R as FdCoreR

class CampaignAdapter(
	context: Context,
	private val fdFragment: FdFragment,
	data: List<Campaign> = mutableListOf(),
	private val itemClick: ((Campaign) -> Unit)? = null,
	private val retryClick: (() -> Unit)? = null,
): FdRecyclerAdapter<Campaign>(context, data) {
	private var meta: MetaShared? = null

	/**
	 * Returns true as soon as any item has type 12, even when campaign rows are also present.
	 */
	fun isShimmering(): Boolean {
		// 12: shimmer item type
		return mDatas.firstOrNull {
			it.itemType == 12
		} != null
	}

	fun addShimmers(shimmers: MutableList<Campaign>) {
		addAndClear(shimmers)
	}

	/**
	 * On the first page the earlier rows (shimmers, an error row or old campaigns) are cleared
	 * first; later pages append after whatever rows are present.
	 */
	fun addCampaigns(
        isFirstPage: Boolean,
        data: List<Campaign>
    ) {
        if (isFirstPage) {
            clear()
        }
		addAll(data)
	}

	/**
	 * Counts as empty when no type-1 row exists, so a list holding only shimmers or an error row
	 * is empty.
	 */
	fun isEmpty(): Boolean {
		// 1: campaign item type
		return mDatas.firstOrNull {
			it.itemType == 1
		} == null
	}

	/**
	 * HTTP 204 plus the empty-campaign title and description let the shared error layout show an
	 * empty state rather than a failure.
	 */
	fun addEmpty() {
		meta = MetaShared(
			code = HttpURLConnection.HTTP_NO_CONTENT,
			error = FDString.fdbrTitleEmptyCampaign(),
			message = FDString.fdbrDescriptionEmptyCampaign()
		)
		// 11: error item type, shown with the current meta
		addAndClear(Campaign(itemType = 11))
	}

	/**
	 * Stores the meta for ErrorViewHolder to read at bind time, then shows a single type-11 item
	 * through addAndClear.
	 */
	fun addError(meta: MetaShared) {
		this.meta = meta
		addAndClear(Campaign(itemType = 11))
	}

	override fun getItemViewType(position: Int): Int {
		return mDatas[position].itemType
	}

	/**
	 * Types other than 1, 11 and 14 fall back to the shimmer layout.
	 */
	override fun getItemResourceLayout(viewType: Int): Int {
		return when (viewType) {
			1 -> R.layout.item_campaign
			11, 14 -> FdCoreR.layout.view_error
			else -> R.layout.item_shimmer_campaign
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): BaseItemViewHolder<Campaign> {
		// Only types 1 and 11 get dedicated holders; every other type, including 12, is bound by
		// ShimmerViewHolder.
		return when (viewType) {
			1 -> CampaignViewHolder(
				mContext,
				getView(parent, viewType),
				mItemClickListener,
				mLongItemClickListener
			)

			11 -> ErrorViewHolder(
				mContext,
				getView(parent, viewType),
				mItemClickListener,
				mLongItemClickListener
			)

			else -> ShimmerViewHolder(
				mContext,
				getView(parent, viewType),
				mItemClickListener,
				mLongItemClickListener
			)
		}
	}

	inner class CampaignViewHolder(
		context: Context?,
		itemView: View,
		itemClickListener: OnItemClickListener?,
		longItemClickListener: OnLongItemClickListener?,
	) : BaseItemViewHolder<Campaign>(context, itemView, itemClickListener, longItemClickListener) {
		private var imageCampaign: ImageView? = null
		private var textCampaignName: TextView? = null
		private var textCampaignDate: TextView? = null

		init {
			imageCampaign = itemView.findViewById(R.id.imageCampaign)
			textCampaignName = itemView.findViewById(R.id.textCampaignName)
			textCampaignDate = itemView.findViewById(R.id.textCampaignDate)
		}

		/**
		 * The image loads only when a context exists, while the name and date are always set; a
		 * row click passes the bound campaign to itemClick.
		 */
		override fun bind(data: Campaign) {
			mContext?.let {
				imageCampaign.imageRound(
					url = data.imageUrl,
					context = it,
					roundCorner = 8,
					placeholderImage = ComponentsR.drawable.ic_error_image_16_9
				)
			}

			textCampaignName?.text = data.name
			textCampaignDate?.text = data.rangeDate

			itemView.setOnClickListener {
				itemClick?.invoke(data)
			}
		}
	}

	inner class ErrorViewHolder(
		context: Context?,
		itemView: View,
		itemClickListener: OnItemClickListener?,
		longItemClickListener: OnLongItemClickListener?,
	) : BaseItemViewHolder<Campaign>(context, itemView, itemClickListener, longItemClickListener) {
		/**
		 * Reads the adapter-level meta at bind time, so the most recent addEmpty or addError
		 * decides the message; the retry action calls retryClick.
		 */
		override fun bind(data: Campaign) {
			fdFragment.viewErrorNewMeta(
				state = true,
				layoutCustom = itemView,
				meta = meta
			) {
				retryClick?.invoke()
			}
		}
	}
}
