/*
 * Shows places as selectable rows and routes each tap one of two ways. Places with sub-entries or
 * free text go to the sub callback, while plain places become the single selected row and go to
 * the no-sub callback. The selected field serves as both state and label: "y" marks a plain
 * selection, other non-empty text is shown beside the place, and any non-empty value turns the
 * place orange.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galtania.add.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.domain.fdbr.model.variant.PlaceProduct
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTextView

class PlaceProductAdapter(
  context: Context,
  data: MutableList<PlaceProduct> = mutableListOf(),
  val itemSubCallback: ((String, List<PlaceProduct>, Int) -> Unit)? = null,
  val itemNoSubCallback: ((PlaceProduct) -> Unit)? = null
) : FdRecyclerAdapter<PlaceProduct>(context, data) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceProductViewHolder {
    return PlaceProductViewHolder(
      mContext, getView(parent, viewType),
      mItemClickListener, mLongItemClickListener
    )
  }

  override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_source_product

  inner class PlaceProductViewHolder(
    context: Context,
    itemView: View,
    itemClickListener: OnItemClickListener?,
    longItemClickListener: OnLongItemClickListener?
  ) : BaseItemViewHolder<PlaceProduct>(context, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: PlaceProduct) {
      itemView.findViewById<FdTextView>(R.id.textSource).text = data.place
      // "y" is only a marker, so it is hidden, while any other selected text is displayed.
      if (data.selected == "y") {
        itemView.findViewById<FdTextView>(R.id.textSelected).text = emptyString()
      } else {
        itemView.findViewById<FdTextView>(R.id.textSelected).text = data.selected
      }

      if (data.selected.isNotEmpty()) {
        itemView.findViewById<FdTextView>(R.id.textSource)
          .setTextColor(
            ContextCompat.getColor(
              itemView.context,
              R.color.colorThemeOrange
            )
          )
      } else {
        itemView.findViewById<FdTextView>(R.id.textSource)
          .setTextColor(
            ContextCompat.getColor(
              itemView.context,
              R.color.colorTextPrimary
            )
          )
      }
      itemView.setOnClickListener {
        if (data.sub.isNotEmpty()) {
          // The position passed is the holder's adapter position, read at click time rather than
          // at bind time.
          itemSubCallback?.invoke(data.place, data.sub, adapterPosition)
        } else {
          //if product is not have sub product or can free text
          if(data.isFreeText){
            itemSubCallback?.invoke(data.place, emptyList(),adapterPosition)
          }else {
            // Clearing every row first keeps at most one plain selection. With A marked "y" and B
            // empty, tapping B empties A and marks B, and the full refresh repaints A in the
            // primary color and B in orange.
            for (product in mDatas as MutableList<PlaceProduct>) {
              product.selected = emptyString()
            }
            data.selected = "y"
            itemNoSubCallback?.invoke(data)
            notifyDataSetChanged()
          }
        }
      }
    }
  }
}
