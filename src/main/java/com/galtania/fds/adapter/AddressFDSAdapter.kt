/*
 * Shows a list of addresses where an entry with id 0 becomes an "add address" button row and every
 * other entry becomes an address card. Cards fill in the name, phone and full address from string
 * resources, label the main address, and cap text widths once the row has its size. In header mode
 * a card shows only the main label and an edit button that calls toDetailAddress. Otherwise it
 * shows the selection state and passes choose, edit and delete taps to the callbacks with a list
 * position. That position, like the main label, is shifted by one while isButtonAddVisible says
 * the button row takes position 0.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddNewAddressId
import com.galtania.domainkmp.stringres.data.ctaChange
import com.galtania.domainkmp.stringres.data.ctaChangeId
import com.galtania.domainkmp.stringres.data.ctaChooseId
import com.galtania.domainkmp.stringres.data.fdsMainAddress
import com.galtania.domainkmp.stringres.data.fdsMainAddressId
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R

/**
 * Every callback is optional; when one is null, its tap does nothing.
 */
class AddressFDSAdapter(
    context: Context,
    data: MutableList<Address>,
    private val isHeader: Boolean = false,
    private val chooseClick: ((position: Int) -> Unit)? = null,
    private val editClick: ((position: Int) -> Unit)? = null,
    private val addAddress: (() -> Unit)? = null,
    private val deleteAddress: ((position: Int) -> Unit)? = null,
    private val toDetailAddress: (() -> Unit)? = null
) : FdRecyclerAdapter<Address>(context, data) {

    companion object {
        const val ITEM_BUTTON = 1
        const val ITEM_ADDRESS = 2
    }
    /**
     * Starts true, so positions are shifted by one until updateButtonVisible(false) is called. It
     * never hides the button row itself; it only changes the position math.
     */
    private var isButtonAddVisible = true

    /**
     * Only stores the flag and does not refresh the list. Rows already bound keep their main label
     * until they are bound again, while tap handlers read the flag at the moment of the tap.
     */
    fun updateButtonVisible(isVisible: Boolean){
        this.isButtonAddVisible = isVisible
    }
    override fun getItemViewType(position: Int): Int {
        val item = mDatas[position]
        // An id of 0 marks the add-button entry. For example, [id 0, id 5] gives a button at
        // position 0 and a card at position 1.
        return if (item.id == 0) ITEM_BUTTON else ITEM_ADDRESS
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == ITEM_BUTTON) R.layout.item_button_add_address_fds else R.layout.item_address_fds
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Address> {
        return if (viewType == ITEM_BUTTON)
            ButtonViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        else
            ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ViewHolder(
        private val context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Address>(context, itemView, itemClickListener, longItemClickListener) {

        private val containerOptionAddress = itemView.findViewById<ConstraintLayout>(R.id.containerOptionAddress)
        private val textAddressNameValue = itemView.findViewById<TextView?>(R.id.textAddressNameValue)
        private val textMainAddressTitle = itemView.findViewById<TextView?>(R.id.textMainAddressTitle)

        private val textNameUserValue = itemView.findViewById<TextView?>(R.id.textNameUserValue)
        private val textNumberPhoneValue = itemView.findViewById<TextView?>(R.id.textNumberPhoneValue)
        private val textLocationValue = itemView.findViewById<TextView?>(R.id.textLocationValue)

        private val imageSelectedAddress = itemView.findViewById<ImageView?>(R.id.imageSelectedAddress)

        private val buttonChooseAddress = itemView.findViewById<AppCompatButton?>(R.id.buttonChooseAddress)
        private val buttonEditAddress = itemView.findViewById<AppCompatButton?>(R.id.buttonEditAddress)
        private val buttonTrash = itemView.findViewById<ImageButton?>(R.id.buttonTrash)

        override fun bind(data: Address) {
            textMainAddressTitle?.text = FDString.fdsMainAddressId()
            buttonChooseAddress?.text = FDString.ctaChooseId()
            buttonEditAddress?.text = FDString.ctaChangeId()

            // The main address is taken to be the first card: position 1 when the button row sits
            // at 0, otherwise position 0.
            val isMainAddress = if (isButtonAddVisible) absoluteAdapterPosition == 1 else absoluteAdapterPosition == 0
            textMainAddressTitle?.visibility = if (isMainAddress) View.VISIBLE else View.GONE
            textAddressNameValue?.setText(data.addressName)

            mContext?.let {
                textNameUserValue?.text = it.getString(com.galtania.components.R.string.text_full_name_format, data.firstName, data.lastName)
                textNumberPhoneValue?.text = it.getString(com.galtania.components.R.string.text_number_phone_address, data.phone)
                textLocationValue?.text = it.getString(
                    com.galtania.components.R.string.label_complete_address,
                    data.address,
                    data.subDistrictName,
                    data.districtName,
                    data.city,
                    data.provinceName,
                    data.postalCode
                )
            }

            // Widths are only known after layout, so the max widths are set once the row has been
            // laid out. setMaxWidth asks for another layout, so a listener kept for every layout
            // would run without end.
            itemView.doOnLayout {
                // If the container, phone text or main-title view is missing, the matching width
                // cap is skipped.
                containerOptionAddress?.let { containerLayout ->
                    textNumberPhoneValue?.let { numberPhone ->
                        textMainAddressTitle?.let { mainAddress ->
                            textAddressNameValue?.maxWidth = containerLayout.width - if (if (isHeader) data.main == true else isMainAddress) {
                                mainAddress.width
                            } else {
                                0
                            } - 40.dpToPx()
                        }

                        // Leaves room for the phone number, plus 84dp when the selected check
                        // image shows or 48dp when it does not.
                        textNameUserValue?.maxWidth =
                            (containerLayout.width - numberPhone.width) - if (imageSelectedAddress?.visibility == View.VISIBLE) {
                                84.dpToPx()
                            } else {
                                48.dpToPx()
                            }
                    }
                }
            }

            // Header mode overrides the position-based main label with the item's own main flag.
            if (isHeader == true){
                textMainAddressTitle?.visibility = if (data.main == true) View.VISIBLE else View.GONE
                textMainAddressTitle?.text = FDString.fdsMainAddress()
                buttonChooseAddress?.gone()
                buttonTrash?.gone()
                imageSelectedAddress?.gone()
                buttonEditAddress?.setOnClickListener {
                    toDetailAddress?.invoke()
                }
                mContext?.let {
                    buttonEditAddress?.text = FDString.ctaChange()
                }
            } else {
                textMainAddressTitle?.text = FDString.fdsMainAddressId()
                renderSelected(isSelected = data.selected, isMain = isMainAddress)

                buttonEditAddress?.setOnClickListener {
                    // The position is read at tap time and reduced by one when the button row
                    // counts. For example, adapter position 3 reports 2.
                    editClick?.invoke(if (isButtonAddVisible) absoluteAdapterPosition - 1 else absoluteAdapterPosition)
                }

                buttonChooseAddress?.setOnClickListener {
                    chooseClick?.invoke(if (isButtonAddVisible) absoluteAdapterPosition - 1 else absoluteAdapterPosition)
                }

                buttonTrash?.setOnClickListener {
                    deleteAddress?.invoke(if (isButtonAddVisible) absoluteAdapterPosition - 1 else absoluteAdapterPosition)
                }
            }
        }

        /**
         * A null isSelected matches neither true nor false, so the choose button, trash and check
         * image are all hidden. Trash shows only for a card that is unselected and not main.
         */
        private fun renderSelected(isSelected: Boolean?, isMain: Boolean?) {
            buttonChooseAddress?.isVisible = isSelected == false
            buttonTrash?.isVisible = isSelected == false && isMain == false
            imageSelectedAddress?.isVisible = isSelected == true
            containerOptionAddress?.isSelected = isSelected == true
        }
    }

    /**
     * The click listener sits on the whole row view and calls addAddress.
     */
    inner class ButtonViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<Address>(context, itemView, itemClickListener, longItemClickListener) {

        private val buttonAddAddress = itemView.findViewById<AppCompatButton?>(R.id.buttonAddAddress)

        override fun bind(data: Address) {
            buttonAddAddress?.text = FDString.ctaAddNewAddressId()
            itemView.setOnClickListener {
                addAddress?.invoke()
            }
        }
    }
}
