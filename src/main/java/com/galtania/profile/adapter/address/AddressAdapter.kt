/*
 * Shows a list of addresses in which an entry with id 0 is drawn as an "add new address" button
 * row and every other entry as an address card. getItemViewType turns the id into a view type, and
 * getItemResourceLayout and onCreateViewHolder use that type to pick the layout and holder.
 * Choosing a card marks only entries with that id as chosen in mDatas, redraws the whole list,
 * then calls chooseClick. Edit taps and add taps are passed straight to their optional callbacks.
 */
package com.galtania.profile.adapter.address

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddNewAddress
import com.galtania.domainkmp.stringres.data.ctaChoose
import com.galtania.domainkmp.stringres.data.userMainAddress
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.profile.R

class AddressAdapter(context: Context, data: List<Address>, private val chooseClick: ((data: Address) -> Unit)? = null, private val editClick: ((data: Address) -> Unit)? = null, private val addAddress: (() -> Unit)? = null) :
    FdRecyclerAdapter<Address>(context, data) {

    /**
     * View type codes. Any type other than ITEM_BUTTON falls through to the address layout and
     * holder.
     */
    companion object {
        const val ITEM_BUTTON = 1
        const val ITEM_ADDRESS = 2
    }

    /**
     * Sets isChoose on every entry, true only where the id matches. For ids 0, 5 and 7, choosing 7
     * gives false, false, true. The full refresh is needed so the previously chosen card is
     * rebound and shows its choose button again.
     */
    private fun updateChooseAddress(data: Address){
        mDatas.forEach {
            it.isChoose = it.id == data.id
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = mDatas[position]
        // Only id 0 marks the button row. Any other id, including a negative one, is an address.
        return when (item.id) {
            0 -> {
                // button add new address
                ITEM_BUTTON
            }
            else -> {
                // item address
                ITEM_ADDRESS
            }
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when(viewType){
            ITEM_BUTTON -> R.layout.item_button_add_address
            else -> R.layout.item_address
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Address> {
        return when(viewType){
            // viewType here is the value returned by getItemViewType for that row.
            ITEM_BUTTON -> ButtonViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            else -> ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        }
    }

    /**
     * Binds one address card; all views are looked up as nullable, so a layout without one of them
     * just skips that part.
     */
    inner class ViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<Address>(context, itemView, itemClickListener, longItemClickListener) {

        private val textShipFullname: FdTextView? = itemView.findViewById(R.id.textShipFullname)
        private val textShipPhone: FdTextView? = itemView.findViewById(R.id.textShipPhone)
        private val textShipAddress: FdTextView? = itemView.findViewById(R.id.textShipAddress)
        private val tagMain: RelativeLayout? = itemView.findViewById(R.id.tagMain)
        private val textTagMain: FdTextView? = itemView.findViewById(R.id.textTagMain)
        private val buttonChoose: FdButton? = itemView.findViewById(R.id.buttonChoose)
        private val layoutParentAddress: ConstraintLayout? = itemView.findViewById(R.id.layoutParentAddress)
        private val buttonEdit: ImageView? = itemView.findViewById(R.id.buttonEdit)

        override fun bind(data: Address) {
            textTagMain?.text = FDString.userMainAddress()
            buttonChoose?.text = FDString.ctaChoose()

            // This number is one-based and counts the button row too, so the card at adapter
            // position 2 gets the tag "chooseAddress3".
            val position = adapterPosition + 1
            textShipFullname?.text = data.fullname ?: ""
            textShipPhone?.text = data.phone ?: ""
            textShipAddress?.text = data.address ?: ""

            // main is nullable, and only an explicit true shows the tag.
            tagMain?.visibility = if (data.main == true) View.VISIBLE else View.GONE
            // The chosen card hides its own choose button and is marked selected instead.
            buttonChoose?.visibility = if (data.isChoose) View.GONE else View.VISIBLE
            layoutParentAddress?.isSelected = data.isChoose
            buttonChoose?.tag = "chooseAddress$position"
            buttonEdit?.tag = "btnEditAddress$position"

            buttonChoose?.setOnClickListener {
                // The state is updated before the callback runs, so chooseClick already sees
                // isChoose set on data.
                updateChooseAddress(data)
                chooseClick?.invoke(data)
            }
            buttonEdit?.setOnClickListener {
                editClick?.invoke(data)
            }
        }
    }

    /**
     * Binds the add-address row; the Address passed in is not read apart from setting the label.
     */
    inner class ButtonViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<Address>(context, itemView, itemClickListener, longItemClickListener){

        private val btnAddAddressShipping: FdButton? = itemView.findViewById(R.id.btnAddAddressShipping)

        override fun bind(data: Address) {
            btnAddAddressShipping?.text = FDString.ctaAddNewAddress()

            // The listener is on the whole row view, not on btnAddAddressShipping itself.
            itemView.setOnClickListener {
                addAddress?.invoke()
            }
        }
    }
}
