/*
 * Shows the same sort-style bottom sheet as BottomSortFragment, but its option list, active value,
 * optional title and callback come in through the constructor rather than fragment arguments.
 * initiateUiComponent finds the views, initUI sets the texts and builds a SortAdapter once, and
 * either a row tap or cancel dismisses the sheet.
 */
package com.galtania.fdcore.util.bottom.sort

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.dialogSortBy
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment

class BottomYearsFragment(private val sorting: List<Sorting> = arrayListOf(),
                          private val active: String? = null, private val title : String? = null,
                          private val action : ((id: String, label: String?, type : String?) -> Unit)? = null) : FdBottomSheetFragment(R.layout.component_sort) {

    private var sortAdapter: SortAdapter? = null
    private var listSorts: RecyclerView? = null
    private var buttonCancel: TextView? = null
    private var labelMenuTitle: TextView? = null
    /**
     * Nothing to read here, because every input arrives as a constructor property.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            labelMenuTitle = it.findViewById(R.id.labelMenuTitle)
            listSorts = it.findViewById(R.id.listSorts)
            buttonCancel = it.findViewById(R.id.buttonCancel)
        }

    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelMenuTitle?.text = FDString.dialogSortBy()
        buttonCancel?.text = FDString.ctaCancel()
        // A non-null title replaces the default sort-by text set just above.
        title?.let { labelMenuTitle?.text = it }
        lists(context)
    }

    private fun lists(context: Context) {
        if (sortAdapter == null) {
            // isFds and the other style flags keep their defaults. A row tap forwards the choice
            // to action before dismissing.
            sortAdapter = SortAdapter(context, active, sorting, { id, label, type ->
                action?.invoke(id, label, type)
                dismiss()
            })
            listSorts?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                it.adapter = sortAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        // Cancel dismisses without invoking action.
        buttonCancel?.setOnClickListener { dismiss() }
    }
}
