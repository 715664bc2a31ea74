/*
 * Shows place names in a recycler that a text filter can narrow, and reports taps to a callback
 * along with the shown list and the tapped position. listData holds every place, and the rows read
 * listDataFiltered. clear, addAll and an empty filter point listDataFiltered back at listData
 * itself, while a non-empty filter replaces it with a new list of matches.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.R
import com.galtania.domain.fdbr.model.variant.PlaceProduct
import com.galtania.components.view.FdTextView

class SourceAdapter(
  private val listData: MutableList<PlaceProduct>,
  private var context: Context,
  private var selected: Int = -1,
  private var actionClickCallBack: ((MutableList<PlaceProduct>, Int) -> Unit)? = null
) : RecyclerView.Adapter<SourceAdapter.ViewHolder>(), Filterable {

  private var button : MutableList<FdTextView> = mutableListOf()
  private var listDataFiltered = mutableListOf<PlaceProduct>()
  init {
    listDataFiltered = listData
  }

  override fun getItemCount(): Int {
    return listDataFiltered.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view =
      LayoutInflater.from(context).inflate(R.layout.item_source_product, parent, false)
    return ViewHolder(view)
  }

  private var mLastClickTime = System.currentTimeMillis()
  /**
   * This is the minimum gap in milliseconds between two accepted taps. Because mLastClickTime
   * starts at construction, taps within the first 300 ms are ignored too.
   */
  private val CLICK_TIME_INTERVAL: Long = 300

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.source.text = listDataFiltered[position].place
    holder.source.setOnClickListener {
      val currentClickTime = System.currentTimeMillis()
      // For example, a tap accepted at 1000 ms blocks one at 1200 ms (200 < 300) but lets one at
      // 1350 ms through.
      val elapsedTime = currentClickTime - mLastClickTime

      // ignore clicks that follow too quickly after the last accepted one
      if (elapsedTime < CLICK_TIME_INTERVAL)
        return@setOnClickListener

      mLastClickTime = currentClickTime
      // The position is the one captured when this row was bound, and it indexes listDataFiltered,
      // not listData.
      actionClickCallBack?.invoke(listDataFiltered, position)
    }

    if (!button.contains(holder.source)) button.add(holder.source)
  }

  fun selected(position: Int) {
    this.selected = position
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val source = itemView.findViewById<FdTextView>(R.id.textSource)
  }

  fun clear() {
    listData.clear()
    // Neither this nor addAll notifies the adapter, so the rows change only once a refresh is
    // triggered elsewhere.
    listDataFiltered = listData
  }

  fun addAll(places: List<PlaceProduct>?) {
    places?.apply {
      listData.addAll(this)
      listDataFiltered = listData
    }
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      /**
       * Runs off the main thread, and its result is applied in publishResults on the main thread.
       */
      override fun performFiltering(charSequence: CharSequence): FilterResults {
        val charString = charSequence.toString()
        val result =
          if (charString.isEmpty())
            listData
          else {
            val filteredList = mutableListOf<PlaceProduct>()
            for (row in listData) {
              // Matching is a case-insensitive substring test on place, so "mar" keeps "Market"
              // and "Old market".
              if (row.place.lowercase()
                  .contains(charString.lowercase())
              ) {
                filteredList.add(row)
              }
            }
            filteredList
          }

        val filterResults = FilterResults()
        filterResults.values = result
        return filterResults
      }

      override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        listDataFiltered = filterResults.values as ArrayList<PlaceProduct>
        notifyDataSetChanged()
      }
    }
  }

}
