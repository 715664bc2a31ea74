/*
 * Shows one order-list page, filtered by an order status passed in its arguments. newInstance
 * stores the status under "order_status", initialize reads it back through initIntent, and
 * initiateUiComponent looks up the RecyclerView. onStart turns on the host activity's bottom
 * search with the order placeholder and an empty query.
 */
package com.galtania.fds.presentation.order

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.components.model.OrderFDSStatus
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSearchOrder
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fds.R
import com.galtania.fds.adapter.MyOrderAdapter

class ListOrderFDSFragment : FdFragment(R.layout.view_list_order_fds) {
    private var listMyOrder: RecyclerView? = null

    private var myOrderAdapter: MyOrderAdapter? = null
    private var orders: List<ProductFDS> = arrayListOf()

    /**
     * Stays ALL when the fragment has no arguments or the key is missing.
     */
    private var orderStatus: String = OrderFDSStatus.ALL.value


    companion object {
        fun newInstance(orderStatus: String): ListOrderFDSFragment {
            val fragment = ListOrderFDSFragment()
            val bundle = Bundle()
            // This key must match the one read in initIntent. Otherwise orderStatus silently falls
            // back to ALL.
            bundle.putString("order_status", orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        initIntent()
    }

    override fun onStart() {
        super.onStart()
        // fdActivity is nullable, so when it is null the bottom search is not set up at all.
        fdActivity?.pageSearchBottom(
            hintText = FDString.fdsPlaceholderSearchOrder(),
            state = true,
            searchText = emptyString()
        )

    }

    private fun initIntent() {
        arguments?.let {
            orderStatus = it.getString("order_status") ?: OrderFDSStatus.ALL.value
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is not created yet, listMyOrder stays null.
        view?.let {
            listMyOrder = it.findViewById(R.id.listMyOrder)
        }

    }
}
