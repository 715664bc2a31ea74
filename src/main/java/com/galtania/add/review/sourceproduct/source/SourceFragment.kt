/*
 * Shows a list of place products in a vertical RecyclerView and passes the user's picks to the
 * enclosing SourceProductFragment. The caller supplies the list and a type code through initSource
 * before the view is built. initUI then wires the adapter, whose two callbacks either open the
 * parent's pick dialog or report a direct choice, both tagged with that type. The row index saved
 * when the dialog opens is later used by setSelectedPlace to write the chosen value back.
 */
package com.galtania.add.review.sourceproduct.source

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.R
import com.galtania.add.adapter.PlaceProductAdapter
import com.galtania.add.review.sourceproduct.SourceProductFragment
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fdbr.model.variant.PlaceProduct
import com.galtania.commons.ext.emptyString

class SourceFragment : FdFragment(R.layout.fragment_source) {

    private var placesProduct: List<PlaceProduct>? = null
    private var type = 0
    private var placeProductAdapter: PlaceProductAdapter? = null
    private var position = 0

    /**
     * Returns this so it can be chained when the fragment is created; if the list is null, initUI
     * builds no adapter or list.
     */
    fun initSource(
        placesProduct: List<PlaceProduct>? = null,
        type: Int = 0
    ): SourceFragment {
        this.placesProduct = placesProduct
        this.type = type
        return this
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun initUI(context: Context) {
        super.initUI(context)
        placesProduct?.also {
            placeProductAdapter =
                PlaceProductAdapter(context, it.toMutableList(), { nameLevel2, places, selectedPosition ->
                    parentSourceProductFragment()?.openSourcePickDialog(nameLevel2, places, type)
                    // Saved so setSelectedPlace knows which row the dialog result belongs to.
                    position = selectedPosition
                }, { data ->
                    parentSourceProductFragment()?.setSourceNoSubClick(data, type)
                })
            requireView().findViewById<RecyclerView>(R.id.listSources)?.also { rvSources ->
                rvSources.setHasFixedSize(true)
                rvSources.layoutManager = LinearLayoutManager(context)
                rvSources.addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                rvSources.adapter = placeProductAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        // Replaces the host activity's back handler so back returns to product picking.
        fdActivity?.back = {
            parentSourceProductFragment()?.backPickProduct()
        }
    }

    private fun parentSourceProductFragment(): SourceProductFragment? {
        return parentFragment as? SourceProductFragment
    }

    /**
     * Clears every selection, then refills the adapter from the same list so all rows redraw
     * empty.
     */
    fun resetData() {
        placesProduct?.also {
            for (placeProduct in it) {
                placeProduct.selected = emptyString()
            }
            placeProductAdapter?.clear()
            placeProductAdapter?.add(it)
        }
    }

    fun setSelectedPlace(place: String) {
        placesProduct?.also { placeProducts ->
            for (placeProduct in placeProducts) {
                placeProduct.selected = emptyString()
            }
            // Only the row saved when the dialog last opened gets the value; if no dialog has
            // opened yet, position is 0 and the first row changes.
            placeProducts[position].selected = place
            placeProductAdapter?.clear()
            placeProductAdapter?.add(placeProducts)
        }
    }
}
