/*
 * Renders settings rows whose layout is picked by each Setting's type, and passes the tapped row's
 * title to the caller. The view type comes straight from Setting.type, and getItemResourceLayout
 * maps it to a layout. One SettingViewHolder binds every type.
 */
package com.galtania.setting.adapter.setting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.model.Setting
import com.galtania.components.AmTextView
import com.galtania.setting.R

class SettingAdapter constructor(
    context: Context,
    data: MutableList<Setting>,
    private val actionClick: ((item: String) -> Unit)? = null
) : BaseRecyclerAdapter<Setting, BaseItemViewHolder<Setting>>(context, data) {

    override fun getItemViewType(position: Int): Int {
        return (mDatas[position] as Setting).type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Setting> {
        val view = getView(parent, viewType)
        return SettingViewHolder(mContext, view, mItemClickListener, mLongItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        // Type 2 gets the logout layout; type 1 and any other value fall back to item_setting.
        return when(viewType) {
            2 -> R.layout.item_logout
            else -> R.layout.item_setting
        }
    }

    inner class SettingViewHolder(
        context: Context?, itemView: View,
        itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
        itemLongClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Setting>(
        context,
        itemView,
        itemClickListener,
        itemLongClickListener
    ) {

        /**
         * Tags the row with elementId and fills the title only if the inflated layout has a
         * textTitle view. The subtitle is set only for type 1. The tap sends nothing when the
         * title is null.
         */
        override fun bind(data: Setting) {
            with(itemView) {
                setTag(data.elementId)
                findViewById<AmTextView?>(R.id.textTitle)?.text = data.title
                if (data.type == 1) {
                    findViewById<AmTextView?>(R.id.textSub)?.text = data.subtitle
                }
                setOnClickListener {
                    data.title?.let { title -> actionClick?.invoke(title) }
                }
            }
        }
    }
}
