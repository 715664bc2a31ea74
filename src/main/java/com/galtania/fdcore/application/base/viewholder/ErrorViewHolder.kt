/*
 * List row that ignores its bound data. On bind, it has the fragment draw an error view into
 * itemView with the given meta and retry callback. It passes no click listeners to
 * BaseItemViewHolder.
 */
package com.galtania.fdcore.application.base.viewholder

import android.content.Context
import android.view.View
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewError

class ErrorViewHolder<T>(
    context: Context?,
    itemView: View,
    private val fdFragment: FdFragment? = null,
    private val meta: MetaResponse? = null,
    val retryClick: (() -> Unit)? = null
) : BaseItemViewHolder<T>(context, itemView, null, null) {

    override fun bind(data: T) {
        fdFragment?.viewError(true, itemView, false, meta, null, retryClick)
    }

}
