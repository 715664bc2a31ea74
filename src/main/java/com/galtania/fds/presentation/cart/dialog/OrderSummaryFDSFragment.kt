/*
 * Shows an order summary in a bottom sheet, built from a SummaryOrderFDS passed in through the
 * fragment arguments. initialize reads that object into summary, initiateUiComponent binds the
 * views from the inflated layout, and initUI fills two lists with Summary rows through
 * OrderSummaryAdapter and writes the grand total without shipping. The main list holds the item
 * count, the subtotal and any promotion discount. The second list holds the shipping discount, and
 * its container is hidden when that list is empty. The close button only dismisses the sheet.
 */
package com.galtania.fds.presentation.cart.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.getParcelableData
import com.galtania.domain.fds.model.Summary
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsItems
import com.galtania.domainkmp.stringres.data.fdsOrderSummary
import com.galtania.domainkmp.stringres.data.fdsOtherPromotion
import com.galtania.domainkmp.stringres.data.fdsPromotionDiscount
import com.galtania.domainkmp.stringres.data.fdsShippingDiscount
import com.galtania.domainkmp.stringres.data.fdsSubtotal
import com.galtania.domainkmp.stringres.data.fdsTotal
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.OrderSummaryAdapter
import com.galtania.fds.enum_.SummaryType
import kotlin.math.abs

class OrderSummaryFDSFragment :
    FdBottomSheetFragment(R.layout.dialog_order_summary_fds) {


    companion object {

        /**
         * Stores the summary, which may be null, under ARG_SUMMARY so that it stays with the
         * fragment's arguments and is read back in initialize.
         */
        fun newInstance(
            summaryOrderFDS: SummaryOrderFDS?
        ) = OrderSummaryFDSFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SUMMARY, summaryOrderFDS)
            }
        }

        private const val ARG_SUMMARY = "summary_order"
    }

    private var listSummary: RecyclerView? = null
    private var summaryAdapter: OrderSummaryAdapter? = null

    private var textTotalValue: TextView? = null

    /**
     * Stays null if no summary was passed, and every read below then falls back to 0 or 0.0.
     */
    private var summary: SummaryOrderFDS? = null

    private var containerOtherPromotion: LinearLayout? = null

    private var labelOtherPromotion: TextView? = null

    private var listOtherPromotion: RecyclerView? = null

    private var otherPromotionAdapter: OrderSummaryAdapter? = null

    private var textOrderSummaryTitle: TextView? = null

    private var textTotalTitle: TextView? = null

    private var buttonClose: ImageButton? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        summary = arguments?.getParcelableData(ARG_SUMMARY, SummaryOrderFDS::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If the view is not yet created, run is skipped and every bound view stays null, so the
        // later ?. calls do nothing.
        view?.run {
            listSummary = findViewById(R.id.listSummary)
            textTotalValue = findViewById(R.id.textTotalValue)
            textOrderSummaryTitle = findViewById(R.id.textOrderSummaryTitle)
            textTotalTitle = findViewById(R.id.textTotalTitle)
            buttonClose = findViewById(R.id.buttonClose)
            containerOtherPromotion = findViewById(R.id.containerOtherPromotion)
            // The label is looked up inside containerOtherPromotion, so it is only found when that
            // container exists in the layout.
            labelOtherPromotion = containerOtherPromotion?.findViewById(R.id.labelOtherPromotion)
            listOtherPromotion = findViewById(R.id.listOtherPromotion)
        }

    }

    override fun initUI(context: Context) {
        super.initUI(context)

        labelOtherPromotion?.text = FDString.fdsOtherPromotion()
        textOrderSummaryTitle?.text = FDString.fdsOrderSummary()
        textTotalTitle?.text = FDString.fdsTotal()

        // The null check makes the setup run once per adapter. If fdActivity is null, no adapter
        // is created, the list is given a null adapter, and addAndClear is skipped through ?..
        if (summaryAdapter == null) {
            summaryAdapter = fdActivity?.let {
                OrderSummaryAdapter(
                    it,
                    context, mutableListOf()
                )
            }

            listSummary?.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = summaryAdapter
            }

            summaryAdapter?.addAndClear(getSummaryData())
        }

        // The second list gets the same one-time setup, and showOtherPromotionSummary then decides
        // whether its container stays visible.
        if (otherPromotionAdapter == null) {
            otherPromotionAdapter = fdActivity?.let {
                OrderSummaryAdapter(
                    it,
                    context, mutableListOf()
                )
            }

            listOtherPromotion?.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = otherPromotionAdapter
            }

            showOtherPromotionSummary()
        }

        // The total is formatted even without a summary, and it then shows 0.0.
        textTotalValue?.text = formatCurrency(summary?.grandTotalWithoutShipping ?: 0.0)
    }

    override fun listener() {
        super.listener()

        buttonClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds the rows in display order: items, subtotal, then the promotion discount. itemsQty is
     * converted to Double to fit Summary.value, so 3 items become 3.0.
     */
    private fun getSummaryData(): MutableList<Summary> {
        val items = mutableListOf<Summary>()

        items.add(
            Summary(
                title = FDString.fdsItems(),
                type = SummaryType.ITEM.value,
                value = (summary?.itemsQty ?: 0).toDouble()
            )
        )

        items.add(
            Summary(
                title = FDString.fdsSubtotal(),
                type = SummaryType.PRICE.value,
                value = summary?.subtotal ?: 0.0
            )
        )

        // The discount row is added whenever discount is not exactly 0.0. It keeps its sign as
        // stored, so -5000.0 stays -5000.0, unlike the shipping discount below.
        if (summary?.discount != 0.0) {
            items.add(
                Summary(
                    title = FDString.fdsPromotionDiscount(),
                    type = SummaryType.PRICE.value,
                    value = summary?.discount ?: 0.0
                )
            )
        }

        return items
    }

    private fun showOtherPromotionSummary() {
        val items = mutableListOf<Summary>()

        // abs turns a stored shipping discount of -2000.0 into 2000.0 before the row reaches the
        // adapter.
        if (summary?.shippingDiscount != 0.0) {
            items.add(
                Summary(
                    title = FDString.fdsShippingDiscount(),
                    type = SummaryType.PRICE.value,
                    value = abs(summary?.shippingDiscount ?: 0.0)
                )
            )
        }

        // With no rows, the whole other-promotion section, label included, is hidden instead of
        // showing an empty list.
        if (items.isEmpty()) {
            containerOtherPromotion?.gone()
        } else {
            otherPromotionAdapter?.addAndClear(items)
        }
    }

}
