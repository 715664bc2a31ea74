/*
 * Extension functions on GroupieAdapter wrap group removal and position lookup in try/catch. Any
 * exception is logged through FdLogsUtils instead of being thrown, and the lookup returns null
 * when it fails.
 */
package com.galtania.fdcore.util.groupie

import com.galtania.commons.utils.FdLogsUtils
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

object GroupieExt {
    fun GroupieAdapter.safeRemove(group: Group?) {
        try {
            // A null group is skipped without calling remove.
            group?.let { remove(group) }
        } catch (e: Exception) {
            FdLogsUtils.e("GroupieExt safeRemove: $e")
        }
    }

    fun GroupieAdapter.safeRemoveAll(groups: List<Group>) {
        try {
            groups.let { removeAll(groups) }
        } catch (e: Exception) {
            FdLogsUtils.e("GroupieExt safeRemoveAll: $e")
        }
    }

    fun GroupieAdapter.safeGetGroupAtAdapterPosition(position: Int): Group? {
        return try {
            getGroupAtAdapterPosition(position)
        } catch (e: Exception) {
            FdLogsUtils.e("GroupieExt safeGetGroupAtAdapterPosition: $e")
            null
        }
    }
}
