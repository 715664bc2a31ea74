/*
 * Shows brand-type pills in a RecyclerView, building on FdRecyclerAdapter, whose mDatas holds the
 * items. A BrandV2 item supplies its own view type. View type 9 gets the pill layout and
 * BrandTypeViewHolder, and every other type gets the empty layout and EmptyViewHolder. Selection
 * is the isSelected flag stored on the BrandV2 items themselves. selectBrandType and a tap on a
 * pill both clear the flags, set the flag on the chosen item and ask for every row to be rebound.
 */
package com.galtania.fdcore.adapter.pills

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.galtania.commons.enums.ListType
import com.galtania.components.R
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantProduct
import com.galtania.domainkmp.stringres.data.variantSalonAndClinic
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.EmptyViewHolder
import com.galtania.retinol.R as RetinolR

class PillAdapter(
    context: Context,
    data: List<ListType>,
    private val onBrandTypeClicked: ((String) -> Unit)? = null
) : FdRecyclerAdapter<ListType>(context, data) {
    /**
     * Non-BrandV2 items get 14, which, like any BrandV2 itemType other than 9, falls into the
     * empty branches below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = mDatas[position]) {
            is BrandV2 -> item.itemType
            else -> 14
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            9 -> R.layout.item_pill_type
            else -> R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        return when (viewType) {
            9 -> {
                BrandTypeViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            else -> {
                EmptyViewHolder(mContext, getView(parent, viewType))
            }
        }
    }

    /**
     * Clears every BrandV2 flag and sets it on each item whose type equals brandType; for example,
     * passing "brand-product" leaves only the "brand-product" pills selected.
     */
    fun selectBrandType(brandType: String) {
        mDatas.forEach {
            if(it is BrandV2) {
                if (it.isSelected) {
                    it.isSelected = false
                }
                if (it.type == brandType) {
                    it.isSelected = true
                }
            } else {
                // This return leaves the whole method at the first non-BrandV2 item, so later
                // items keep their flags and the rebind below is not requested.
                return
            }
        }
        // Rebinds all rows, because the old and new selections can be anywhere in the list.
        notifyItemRangeChanged(0, mDatas.size)
    }

    inner class BrandTypeViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val textPill: FdEllipseView? = itemView.findViewById(R.id.textPill)
        override fun bind(data: ListType) {
            if (data !is BrandV2) return
            textPill?.apply {
                val context = mContext
                if (context != null) {
                    // The label depends only on the type: "brand-product" shows the product
                    // variant string, and any other type shows the salon-and-clinic string.
                    text = if (data.type == "brand-product") FDString.variantProduct() else FDString.variantSalonAndClinic()
                    // Selected pills use the accent border, text and background; unselected pills
                    // use the default border, sub text colour and inverse background.
                    setUp(context,
                        borderColor = if (data.isSelected) RetinolR.color.color_text_accent else RetinolR.color.color_border_default,
                        textColor = if (data.isSelected) RetinolR.color.color_text_accent else RetinolR.color.color_text_sub,
                        backgroundColor = if (data.isSelected) RetinolR.color.color_bg_accent_alt else RetinolR.color.color_text_default_inverse)
                }
                setOnClickListener {
                    // Tapping the pill that is already selected does nothing, so
                    // onBrandTypeClicked fires only when the selection changes.
                    if (data.isSelected) return@setOnClickListener
                    mDatas.forEach {
                        // A non-BrandV2 item aborts the whole click, before anything is selected
                        // or reported.
                        if (it !is BrandV2) return@setOnClickListener

                        if (it.isSelected) {
                            it.isSelected = false
                        }
                    }
                    (mDatas.getOrNull(absoluteAdapterPosition) as? BrandV2)?.isSelected = true
                    notifyItemRangeChanged(0, mDatas.size)
                    // Reports the tapped pill's type after the rows are refreshed.
                    onBrandTypeClicked?.invoke(data.type)
                }
            }
        }
    }
}
