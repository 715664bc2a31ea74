/*
 * Renders each shipping method as a row showing an icon loaded through Glide, a title, a
 * tax-inclusive price and a selected marker. The adapter supplies the row layout and builds a
 * holder that looks up its views once when it is created; bind then fills them for whichever item
 * the row now shows. Row taps are reported through the optional itemCLick callback with the
 * holder's position, apart from the base adapter's click listeners that are handed to the holder.
 * Selection comes from each item's isSelected flag; the adapter keeps no selection state of its
 * own.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.galtania.commons.ext.formatCurrency
import com.galtania.domain.fds.model.ShippingMethodFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

/**
 * When itemCLick is null, tapping a row does nothing through this callback.
 */
class ShippingMethodAdapter(
    context: Context,
    data: List<ShippingMethodFDS>,
    private val glide: RequestManager,
    private var itemCLick: ((Int) -> Unit)? = null
) : FdRecyclerAdapter<ShippingMethodFDS>(context, data) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_shipping_method
    }

    /**
     * The holder receives the base adapter's context and listeners, so those listeners keep
     * working alongside itemCLick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ShippingMethodFDS> {
        return ShippingMethodViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class ShippingMethodViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ShippingMethodFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private var containerShippingMethod: ConstraintLayout? = null
        private var imageShippingMethod: ImageView? = null
        private var textNameShippingMethod: TextView? = null
        private var textPriceShippingMethod: TextView? = null
        private var imageSelectedShippingMethod: ImageView? = null

        /**
         * Views are found once per holder, so repeated binds of a recycled row do not search the
         * view tree again.
         */
        init {
            containerShippingMethod = itemView.findViewById(R.id.containerShippingMethod)
            imageShippingMethod = itemView.findViewById(R.id.imageShippingMethod)
            textNameShippingMethod = itemView.findViewById(R.id.textNameShippingMethod)
            textPriceShippingMethod = itemView.findViewById(R.id.textPriceShippingMethod)
            imageSelectedShippingMethod = itemView.findViewById(R.id.imageSelectedShippingMethod)
        }

        override fun bind(data: ShippingMethodFDS) {
            // If mContext is null, the icon, title and price keep whatever the recycled row last
            // showed; only the selection state and tap handling below are refreshed.
            mContext?.let { context ->
                imageShippingMethod?.let { imageView ->
                    glide.imageFlat(
                        imageView,
                        data.iconUrl,
                        context,
                        false,
                        placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1
                    )
                }
                textNameShippingMethod?.text = data.methodTitle
                // priceInclTax is converted to Double before formatting, so formatCurrency always
                // receives a floating-point amount.
                textPriceShippingMethod?.text = formatCurrency(data.priceInclTax.toDouble())
            }
            // A null isSelected counts as not selected, and the state is applied on every bind so
            // that a recycled row loses an earlier highlight.
            renderSelected(data.isSelected ?: false)

            // The position is read when the tap happens, not when the row is bound, so moved rows
            // report where they are now; a holder already removed from the adapter reports
            // RecyclerView.NO_POSITION (-1).
            itemView.setOnClickListener {
                itemCLick?.invoke(absoluteAdapterPosition)
            }
        }

        private fun renderSelected(isSelected: Boolean) {
            imageSelectedShippingMethod?.isVisible = isSelected
            // Setting the container's selected state lets state-list drawables in the layout react
            // to the selection.
            containerShippingMethod?.isSelected = isSelected
        }
    }
}
