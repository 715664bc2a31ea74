/*
 * Supplies spinner rows from a map keyed by position, showing each value as the row's text. The
 * count is the map size, so keys are expected to run from 0 to size minus one.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.galtania.add.R
import com.galtania.components.view.FdTextView

class AddProductSpinnerAdapter(private val context: Context, private val data: Map<Int, String>) :
    BaseAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): String {
        // A missing key gives null, which toString turns into the text "null".
        return data[position].toString()
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val categoryName = data[position]
        val v = LayoutInflater.from(context).inflate(R.layout.item_spinner_category_lined, null)
        val textName = v.findViewById<FdTextView>(R.id.textName)
        textName.text = categoryName
        return v
    }
}
