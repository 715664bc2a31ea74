/*
 * Shows an order's status as a styled title line plus a pay-before line, inside a LinearLayout
 * that inflates its own layout. Each constructor runs init, which finds the two text views.
 * initStyleStatus must be called afterwards to fill them: it picks the title text and style from
 * the status and state pair, and it sets the description's text and visibility.
 */
package com.galtania.fds.presentation.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.galtania.components.model.OrderFDSStatus
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsCancelled
import com.galtania.domainkmp.stringres.data.fdsCompleted
import com.galtania.domainkmp.stringres.data.fdsConfirmed
import com.galtania.domainkmp.stringres.data.fdsInDelivery
import com.galtania.domainkmp.stringres.data.fdsOnPreparation
import com.galtania.domainkmp.stringres.data.fdsPayBefore
import com.galtania.domainkmp.stringres.data.fdsWaitingForPayment
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fds.R

class FdStatusOrder : LinearLayout {
    /**
     * These are nullable because init assigns them after construction. If the layout lacks a
     * matching id, the field stays null and the ?.run blocks below skip that view.
     */
    private var textTitleStatusOrder: TextView? = null
    private var textDescStatusOrder: TextView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // With attachToRoot set to true, the inflated views become children of this view, and the
        // returned rootView is this view itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.component_status_order, this, true)
        rootView?.run {
            textTitleStatusOrder = findViewById(R.id.textTitleStatusOrder)
            textDescStatusOrder = findViewById(R.id.textDescStatusOrder)
        }
    }

    /**
     * The when branches are checked from top to bottom and the first match wins. For any status
     * and state pair that no branch lists, the title keeps the text and style from earlier calls.
     * For example, state ORDER_PROCESSING with status COMPLETED matches nothing.
     */
    fun initStyleStatus(
        status: String,
        state: String,
        textDescription: String,
        displayTimeZone: String
    ) {
        // The description is only shown while the order still awaits payment
        var isVisibleDesc = false

        textTitleStatusOrder?.run {
            when {
                // Payment statuses are matched on status alone, whatever the state. They are the
                // only ones given the error color, and the only ones that set isVisibleDesc.
                status == OrderFDSStatus.NEW.value || status == OrderFDSStatus.WAITING_PAYMENT.value || status == OrderFDSStatus.PENDING_PAYMENT.value -> {
                    setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Mid_Bold_ColorTextError)
                    this.text = FDString.fdsWaitingForPayment()
                    isVisibleDesc = true
                }
                state == OrderFDSStatus.ORDER_PROCESSING.value && status == OrderFDSStatus.ORDER_PROCESSING.value -> {
                    setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Mid_Bold_ColorTextSuccess)
                    this.text = FDString.fdsConfirmed()
                }
                state == OrderFDSStatus.ORDER_PROCESSING.value && status == OrderFDSStatus.ON_PREPARATION.value -> {
                    setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Mid_Bold_ColorTextSuccess)
                    this.text = FDString.fdsOnPreparation()
                }
                state == OrderFDSStatus.COMPLETED.value && status == OrderFDSStatus.IN_DELIVERY.value -> {
                    setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Mid_Bold_ColorTextSuccess)
                    this.text = FDString.fdsInDelivery()
                }
                state == OrderFDSStatus.COMPLETED.value && status == OrderFDSStatus.COMPLETED.value -> {
                    setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Mid_Bold_ColorTextSuccess)
                    this.text = FDString.fdsCompleted()
                }
                // CLOSE is matched on state alone. Any status with it shows the same completed
                // text and style as the COMPLETED/COMPLETED branch, unless an earlier branch
                // matched first.
                state == OrderFDSStatus.CLOSE.value -> {
                    setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Mid_Bold_ColorTextSuccess)
                    this.text = FDString.fdsCompleted()
                }
                state == OrderFDSStatus.CANCELLED.value && status == OrderFDSStatus.CANCELLED.value -> {
                    // Cancelled orders use the sub-text color rather than the success color.
                    setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Mid_Bold_ColorTextSub)
                    this.text = FDString.fdsCancelled()
                }
            }
        }
        textDescStatusOrder?.run {
            visibility = when (isVisibleDesc) {
                true -> VISIBLE
                else -> GONE
            }
        }

        // The description text is set on every call, even when the view was just hidden. The
        // uppercased textDescription and displayTimeZone are joined with one space, so "abc" and
        // "UTC" become "ABC UTC". That result goes to FDString.replace with the pay-before
        // template.
        textDescStatusOrder?.run {
            val textForFormat = FDString.fdsPayBefore()
            this.text = FDString.replace(
                textForFormat,
                textDescription.uppercase() + " " + displayTimeZone
            )
        }
    }
}
