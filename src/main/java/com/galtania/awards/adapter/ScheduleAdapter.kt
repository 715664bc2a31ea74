/*
 * Shows schedule entries as rows with a title and a date. The view type is taken from each item's
 * itemType, while every type inflates list_schedule. The base adapter's click and long-click
 * listeners are handed to each holder. Only items that are Schedule have their text filled in.
 */
package com.galtania.awards.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.awards.R
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.Schedule
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class ScheduleAdapter(context: Context,
                      data: List<ListType>,
                      private val panelistClick: (( String, String) -> Unit)? = null) :
    FdRecyclerAdapter<ListType>(context, data) {

    override fun getItemViewType(position: Int): Int {
        // The type is read from the item itself; the layout chosen below does not depend on it.
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.list_schedule

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        // mItemClickListener and mLongItemClickListener come from the base adapter and are passed
        // on to BaseItemViewHolder.
        return ArticleViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ArticleViewHolder(context: Context,
                                  itemView: View,
                                  itemClickListener: OnItemClickListener?,
                                  longItemClickListener: OnLongItemClickListener?) :
        BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Text views are looked up on every bind; an item that is not Schedule matches no branch,
         * so neither label is set.
         */
        override fun bind(data: ListType) = with(itemView){
            when(data){
                is Schedule ->{
                    findViewById<FdTextView>(R.id.labelTitle)?.text = data.name
                    findViewById<FdTextView>(R.id.labelDate)?.text = data.date
                }
            }
        }

    }

}
