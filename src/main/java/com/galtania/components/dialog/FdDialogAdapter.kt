/*
 * Binds a list of plain strings into the rows of a dialog's RecyclerView. The adapter holds the
 * Dialog it sits in, so the listener set in onBindViewHolder can close it right after calling the
 * callback.
 */
package com.galtania.components.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.databinding.ItemDialogBinding

/**
 * Rows of a list dialog. A tap hands the row's text to actionClickCallBack and closes the dialog.
 */
class FdDialogAdapter(
    private val context: Context,
    private val listOfItem: List<String>,
    private val dialog: Dialog,
    private val actionClickCallBack: ((String) -> String)? = null
) : RecyclerView.Adapter<FdDialogAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemDialogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemDialogBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = listOfItem[position]
        holder.binding.textValue.text = item
        /**
         * The listener captures this row's text at bind time. A recycled holder gets a new
         * listener on its next bind, so a tap reports the row now shown.
         */
        holder.binding.parentLayout.setOnClickListener {
            // With no callback, a tap still dismisses the dialog.
            actionClickCallBack?.invoke(item)
            dialog.dismiss()
        }
    }

    override fun getItemCount(): Int = listOfItem.size
}
