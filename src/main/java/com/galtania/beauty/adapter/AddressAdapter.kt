/*
 * Shows a list of saved addresses in which an entry with id 0 is drawn as an "add address" button
 * instead of an address row. getItemViewType reads each entry's id to pick a type, and
 * getItemResourceLayout and onCreateViewHolder turn that type into a layout and a holder. Address
 * rows show the stored details and whether the entry is chosen. Tapping "choose" first rewrites
 * the isChoose flag on every entry in the shared list and redraws, then calls chooseClick. The
 * edit icon calls editClick, and the button row calls addAddress.
 */
package com.galtania.beauty.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.tryreview.Address
import com.galtania.beauty.R
import com.galtania.components.AmButton
import com.galtania.components.AmTextView

class AddressAdapter(context: Context,
                     data: MutableList<Address>,
                     private val chooseClick: ((address: Address) -> Unit)? = null,
                     private val editClick: ((address: Address) -> Unit)? = null,
                     private val addAddress : (() -> Unit)? = null
) : BaseRecyclerAdapter<Address, BaseItemViewHolder<Address>>(context, data) {

    companion object{
        const val ITEM_BUTTON = 1
        const val ITEM_ADDRESS = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Address> {
        // Any type other than ITEM_BUTTON gets the address holder, so only the button type goes to
        // ButtonViewHolder.
        return if (viewType != ITEM_BUTTON) {
            ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        } else ButtonViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return if(viewType != ITEM_BUTTON) R.layout.item_address else R.layout.item_button_add_address
    }

    // An entry with id 0 stands for the "add address" button
    override fun getItemViewType(position: Int): Int {
        // For entries with ids [0, 5, 7], the types are [ITEM_BUTTON, ITEM_ADDRESS, ITEM_ADDRESS].
        return if(mDatas[position].id == 0) ITEM_BUTTON else ITEM_ADDRESS
    }

    inner class ViewHolder(context: Context, itemView: View, itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
                           longItemClickListener: BaseRecyclerAdapter.OnLongItemClickListener?) :
        BaseItemViewHolder<Address>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: Address) {
            adapterPosition.let { index->
                val position = index + 1
                itemView.findViewById<AmTextView>(R.id.textShipFullname)?.let { it.text = data.fullname ?: "" }
                itemView.findViewById<AmTextView>(R.id.textShipPhone)?.let { it.text = data.phone ?: ""  }
                itemView.findViewById<AmTextView>(R.id.textShipAddress)?.let { it.text = data.address ?: "" }
                // A null main flag counts as false, so the tag stays hidden.
                itemView.findViewById<RelativeLayout>(R.id.tagMain)?.let { it.isVisible = data.main == true }
                // A chosen row hides its own choose button, and its parent layout is drawn as
                // selected.
                itemView.findViewById<AmButton>(R.id.buttonChoose)?.let { it.isVisible = !data.isChoose }
                itemView.findViewById<ConstraintLayout>(R.id.layoutParentAddress)?.let { it.isSelected = data.isChoose }
                itemView.findViewById<AmButton>(R.id.buttonChoose)?.let { it.tag = "chooseAddress$position" }
                itemView.findViewById<ImageView>(R.id.buttonEdit)?.let { it.tag = "btnEditAddress$position" }
                itemView.findViewById<AmButton>(R.id.buttonChoose)?.setOnClickListener {
                    // The flags are updated before the callback runs, so chooseClick already sees
                    // this address as the chosen one.
                    updateChooseAddress(data)
                    chooseClick?.invoke(data)
                }
                itemView.findViewById<ImageView>(R.id.buttonEdit)?.let { btn ->
                    btn.setOnClickListener {
                        editClick?.invoke(data)
                    }
                }
            }
        }
    }

    inner class ButtonViewHolder(context: Context, itemView: View, itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
                           longItemClickListener: BaseRecyclerAdapter.OnLongItemClickListener?) :
        BaseItemViewHolder<Address>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: Address) {
            // The whole button row is clickable, and the bound Address is not used.
            itemView.setOnClickListener {
                addAddress?.invoke()
            }
        }
    }

    private fun updateChooseAddress(data: Address){
        // The match is by id, so every entry whose id equals the tapped one is flagged. For ids
        // [0, 5, 7], tapping 7 gives isChoose [false, false, true].
        getMDatas().forEach { address ->
            address.isChoose = address.id == data.id
        }
        // The full list is redrawn because the row that was chosen before must also lose its
        // selected state.
        notifyDataSetChanged()
    }
}
