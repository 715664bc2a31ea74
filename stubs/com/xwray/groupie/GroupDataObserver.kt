// Stand-in for Groupie (not served by the registry): what a group tells its parent when its items change.
package com.xwray.groupie

interface GroupDataObserver {
    fun onChanged(group: Group)
    fun onItemChanged(group: Group, position: Int)
    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)
    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)
}
