// Stand-in for Groupie (not served by the registry): the RecyclerView holder an item binds into.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    var item: Item<*>? = null
        internal set
}
