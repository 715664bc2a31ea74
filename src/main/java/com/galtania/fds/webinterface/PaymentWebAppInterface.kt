/*
 * Bridges a payment web page to native callbacks. The page calls the @JavascriptInterface methods,
 * and each method forwards to one optional lambda. JSON from the page is parsed with Gson. The
 * literal text undefined acts as a sentinel for "nothing sent", and OBJECT_NAME and UNDEFINED are
 * shared constants.
 */
package com.galtania.fds.webinterface

import android.webkit.JavascriptInterface

import com.galtania.domain.fds.model.ErrorWidgetFDS
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.google.gson.Gson

class PaymentWebAppInterface(
    private val onSelectedPayment: ((receivedPayment: PaymentMethodFDS) -> Unit)? = null,
    private val onClosePage: (() -> Unit)? = null,
    private val onContinuePayment: ((orderId: String) -> Unit)? = null,
    private val onGetDeeplink: ((listDeeplink: List<String>) -> Unit)? = null
) {

    @JavascriptInterface
    fun showPaymentSelected(result: String?) {
        // A literal undefined from the page is treated as closing the page without choosing a
        // payment.
        if (result == UNDEFINED) {
            onClosePage?.invoke()
            return
        }

        val paymentMethod = Gson().fromJson(result, PaymentMethodFDS::class.java)

        // to handle json parsing failed
        if (paymentMethod != null && onSelectedPayment != null) {
            onSelectedPayment.invoke(paymentMethod)
        } else {
            // This also runs when no selection callback was supplied, so the page closes instead
            // of dropping the choice.
            onClosePage?.invoke()
        }
    }

    @JavascriptInterface
    fun onClosePage() {
        onClosePage?.invoke()
    }

    @JavascriptInterface
    fun onError(result: String?) {
        when (result) {
            UNDEFINED -> {

            }
            else -> {
                val errorPayment = Gson().fromJson(result, ErrorWidgetFDS::class.java)
            }
        }
    }

    @JavascriptInterface
    fun onContinuePayment(orderId: String?) {
        // Only the undefined sentinel is ignored. A null orderId does not match it, so it reaches
        // the callback through the ?: fallback.
        when (orderId) {
            UNDEFINED -> {
                return
            }
            else -> {
                onContinuePayment?.invoke(orderId ?: "")
            }
        }
    }

    @JavascriptInterface
    fun getDeeplink(deeplinkUrl: Array<String>?) {
        // A null array from the page is ignored. Otherwise the array is converted to a List before
        // the callback gets it.
        deeplinkUrl?.let {
            onGetDeeplink?.invoke(it.toList())
        }
    }

    companion object {
        const val OBJECT_NAME = "AndroidInterface"
        const val UNDEFINED = "undefined"
    }
}
