/*
 * Shows payment methods grouped by kind. Each adapter row is a group key such as credit_card or
 * e_wallet, and its methods come from a separate map given through addDataPayment. Binding a row
 * sets the group title, then inflates one item_payment view per method into the row's container,
 * clearing the container first because rows are reused. A tap on a method reports it through
 * onSelected, while the activate button on instant_payment methods calls alloActivate instead.
 * With isHeader set, group titles and selection marks are hidden and the extra margins are
 * skipped.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaActivate
import com.galtania.domainkmp.stringres.data.fdsPaymentCreditCard
import com.galtania.domainkmp.stringres.data.fdsPaymentEWallet
import com.galtania.domainkmp.stringres.data.fdsPaymentInstantPayment
import com.galtania.domainkmp.stringres.data.fdsPaymentOther
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.loadImageByBitMap
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R

class PaymentMethodAdapter(
    context: Context,
    data: List<String>,
    private val onSelected: ((paymentData: PaymentMethodFDS) -> Unit)? = null,
    private val alloActivate: (() -> Unit)? = null,
    private val isHeader: Boolean = false,
    private var activity: FdActivity? = null
) : FdRecyclerAdapter<String>(context, data) {

    /**
     * Looked up by group key in bind. addDataPayment only swaps the map, so rows already on screen
     * keep their old contents until they are bound again.
     */
    private var dataPayment: Map<String, List<PaymentMethodFDS>> = emptyMap()

    companion object {
        // These keys are matched against the String items to pick titles, and against each
        // method's group to decide whether the activate button shows.
        const val INSTANT_PAYMENT = "instant_payment"
        const val E_WALLET = "e_wallet"
        const val OTHER = "other"
        const val CREDIT_CARD = "credit_card"
    }

    fun addDataPayment(payment: Map<String, List<PaymentMethodFDS>>) {
        dataPayment = payment
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_payment_method
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<String> {
        return PaymentMethodViewHolder(
            context = mContext,
            itemView = getView(parent, viewType),
            itemClickListener = mItemClickListener,
            longItemClickListener = mLongItemClickListener
        )
    }

    inner class PaymentMethodViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<String>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val textPaymentMethodTitle: TextView? = itemView.findViewById(R.id.textPaymentMethodTitle)
        private val containerListPayment: LinearLayout? = itemView.findViewById(R.id.containerListPayment)
        private val viewPaymentMethod: View? = itemView.findViewById(R.id.viewPaymentMethod)

        override fun bind(data: String) {

            // A key outside the four constants gets an empty title.
            if (mContext != null) {
                val title = when (data) {
                    CREDIT_CARD -> FDString.fdsPaymentCreditCard()
                    OTHER -> FDString.fdsPaymentOther()
                    E_WALLET -> FDString.fdsPaymentEWallet()
                    INSTANT_PAYMENT -> FDString.fdsPaymentInstantPayment()
                    else -> emptyString()
                }

                textPaymentMethodTitle?.text = title
            }

            // The divider shows on every row but the last. With four groups, positions 0 to 2 show
            // it and position 3 hides it.
            viewPaymentMethod?.isVisible = absoluteAdapterPosition != mDatas.size - 1

            // A key missing from the map leaves the container empty, rather than showing methods
            // left over from the group this reused row held before.
            val dataPaymentGroup = dataPayment[data]
            dataPaymentGroup?.let {
                renderPayment(dataPayment = it, context = itemView.context)
            } ?: containerListPayment?.removeAllViews()
            // In header mode the group title is hidden, even though its text was set above.
            textPaymentMethodTitle?.isVisible = isHeader.not()

        }

        private fun renderPayment(
            dataPayment: List<PaymentMethodFDS>,
            context: Context
        ) {

            fun initView(
                data: PaymentMethodFDS,
                itemPayment: View?,
                imagePayment: ImageView?,
                titlePayment: TextView?,
                descPayment: TextView?,
                imageSelectedPayment: ImageView?,
                activateAllo: TextView?
            ) {
                // Without an activity, no icon is loaded for any method, not only for those whose
                // width needs the screen size.
                val currentActivity = activity
                if (currentActivity != null && imagePayment != null) {
                    // Methods in the other group are a third of the screen wide, for example 360
                    // px on a 1080 px screen. All other methods are 40 dp square.
                    loadImageByBitMap(
                        context = context,
                        url = data.icon,
                        imageView = imagePayment,
                        placeHolderImage = com.galtania.components.R.drawable.ic_error_image_1_1,
                        width = if (data.group == "other") getScreenWidth(currentActivity)
                            .div(3) else dpToPx(40),
                        height = dpToPx(40)
                    )
                }

                // Without notes, the title is set in the bold body style and the description view
                // is removed, so the title stands alone.
                if (data.notes.isEmpty()) {
                    titlePayment?.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Mid_Bold)
                    descPayment?.gone()
                } else {
                    descPayment?.text = data.notes
                    descPayment?.visible()
                }

                activateAllo?.text = FDString.ctaActivate()

                // Only instant_payment methods show the activate button, so those are the rows
                // whose taps do not report a selection.
                activateAllo?.isVisible = data.group == INSTANT_PAYMENT

                titlePayment?.text = data.title

                // isSelected drives both the row's selected state and the check icon. Header mode
                // clears both again further down.
                itemPayment?.isSelected = data.isSelected

                imageSelectedPayment?.isVisible = data.isSelected

                // Selecting is only possible while the activation button is hidden
                itemPayment?.setOnClickListener {
                    if (activateAllo?.visibility == View.GONE) {
                        onSelected?.invoke(data)
                    }
                }

                activateAllo?.setOnClickListener {
                    alloActivate?.invoke()
                }

                // This runs after the selection state is set above, so in header mode it overrides
                // it.
                if (isHeader) {
                    itemPayment?.isSelected = false
                    imageSelectedPayment?.isVisible = false
                } else {
                    // The item view is inflated without a parent, so here it is given full width,
                    // wrapped height and 8 dp above and below before it is added. In header mode
                    // it gets no such params.
                    val params = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, dpToPx(8), 0, dpToPx(8))
                    itemPayment?.apply {
                        layoutParams = params
                    }
                }

            }

            // Rows are recycled, so method views from an earlier bind are removed before the new
            // ones are added.
            containerListPayment?.removeAllViews()

            dataPayment.forEach {

                // Each method gets a freshly inflated view; no method views are reused between
                // binds.
                val itemPayment: View? = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_payment, null)
                val imagePayment: ImageView? = itemPayment?.findViewById(R.id.imagePayment)
                val titlePayment: TextView? = itemPayment?.findViewById(R.id.textTitlePayment)
                val descPayment: TextView? = itemPayment?.findViewById(R.id.textDescPayment)
                val imageSelectedPayment: ImageView? = itemPayment?.findViewById(
                    R.id.imageSelectedPayment
                )
                val activateAllo: TextView? = itemPayment?.findViewById(R.id.textActivateAllo)

                initView(
                    data = it,
                    itemPayment = itemPayment,
                    imagePayment = imagePayment,
                    titlePayment = titlePayment,
                    descPayment = descPayment,
                    imageSelectedPayment = imageSelectedPayment,
                    activateAllo = activateAllo
                )

                // Views are added in list order, so the order of each group's list in the map is
                // the order on screen.
                containerListPayment?.addView(itemPayment)

            }
        }
    }

}
