/*
 * Shows a list of digital-product strings, taken from the fragment arguments, in a RecyclerView
 * where each row can copy its value or open it as a deep link. The list is read in initialize, the
 * RecyclerView is looked up in initiateUiComponent, and initUI builds the adapter from both
 * fields, so initUI depends on those two steps having run first. When deep-link navigation reports
 * a NavEvent, the same URL is relaunched through the main module in a fresh task with a referral
 * extra.
 */
package com.galtania.fds.presentation.order

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.referral.fdevent.TicketListReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.NavEvent
import com.galtania.commons.ext.setClipboard
import com.galtania.components.message.ResultType
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.messageLinkCopied
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fds.R
import com.galtania.fds.adapter.ProductDigitalAdapter

class ProductsDigitalFDSFragment :
    FdFragment(R.layout.view_products_digital_fds) {

    /**
     * Stays null until initUI builds it, and the null check there keeps a repeated initUI call
     * from replacing the adapter.
     */
    private var adapterProduct: ProductDigitalAdapter? = null
    private var products: ArrayList<String>? = null
    private var listProductDigital: RecyclerView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Stays null when there are no arguments or no "productsDigital" entry, in which case
        // initUI creates no adapter and the list stays empty.
        products = arguments?.getStringArrayList("productsDigital")
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If the view does not exist yet, this field stays null and the apply block in initUI is
        // skipped.
        listProductDigital = view?.findViewById(R.id.listProductDigital)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The products!! below depends on this null check.
        if (products != null && adapterProduct == null) {
            adapterProduct = ProductDigitalAdapter(
                _context = context,
                _datas = products!!,
                actionCopy = {
                    it.setClipboard(activity)
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageLinkCopied(),
                        ResultType.SUCCESS
                    )
                },
                actionToDetailUrl = { url ->

                    fdActivity?.navigateDeeplink(url, {
                        // Only a NavEvent result leads to the relaunch; any other value passed to
                        // this callback is ignored.
                        if (it is NavEvent) {
                            fdActivity?.let { fdActivity ->
                                val intent = Intent().apply {
                                    // NEW_TASK with CLEAR_TASK starts the main module in a new
                                    // task and removes the activities already in that task.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    data = Uri.parse(url)
                                    // Tags the launch with the FDS ticket-list referral key, so
                                    // the receiving module can tell where the link was opened.
                                    putExtra("referral", TicketListReferral.FDS().key)
                                }

                                fdActivity.loadAndLaunchModule(
                                    ConfigureConstant.Feature(fdActivity).moduleMain,
                                    intent
                                )
                            }
                        }
                    })
                }
            )

            listProductDigital?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterProduct
            }
        }
    }
}
