/*
 * Shows one year's award products, grouped by category, in a vertical list. A caller hands over
 * the response with setData, initUI builds the adapter and wires the RecyclerView, and initProcess
 * flattens the categories into rows. setData therefore has to run before initProcess for anything
 * to appear. Tapping a product opens its detail screen.
 */
package com.galtania.awards.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.model.ItemHeader
import com.galtania.commons.enums.ListType
import com.galtania.fdcore.application.model.awards.AwardsRes
import com.galtania.awards.R
import com.galtania.awards.adapter.AwardsAdapter
import com.galtania.main.ui.home.HomeFragmentDirections

class YearFragment : FdFragment(R.layout.view_year) {

    /**
     * Flattened rows handed to the adapter. An empty list is what marks the first build.
     */
    private val data: MutableList<ListType> = mutableListOf()
    private var productAdapter: AwardsAdapter? = null
    private var dataResponse: AwardsRes? = null

    override fun initUI(context: Context) {
        super.initUI(context)
        initList(context)
    }

    private fun initList(context: Context) {
        // The null check stops repeated initUI calls from creating a second adapter. requireView
        // means this must run only once the fragment's view exists.
        if (productAdapter == null) {
            productAdapter = AwardsAdapter(
                Glide.with(this),
                context,
                mutableListOf(),
                itemProductClick = { product ->
                    product?.let {
                        // Null products are ignored. Only the product id and a fixed referral tag
                        // are passed to the detail screen.
                        navigate(directions = HomeFragmentDirections.actionToProductDetail(id = it.id, referral = "frombestofbeauty"))
                    }
                },
            )
            requireView().findViewById<RecyclerView>(R.id.listProduct)?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = productAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Built on the first pass only: the adapter is kept with the view, so a recreated view
        // already shows these items.
        if (dataResponse != null && data.isEmpty()) {
            // Each category becomes a header row followed by its products. Categories A with two
            // products and B with one give five rows: header A, two products, header B, one
            // product.
            dataResponse!!.categories.forEach {
                data.add(ItemHeader(it.name))
                data.addAll(it.products)
            }
            productAdapter?.add(data)
        }
    }

    /**
     * Only stores the response; nothing is shown until the next initProcess.
     */
    fun setData(data: AwardsRes) {
        this.dataResponse = data
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

}
