/*
 * Describes one settings list row. Its type is ACTION or LOGOUT and defaults to ACTION, and
 * elementId must always be given.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.enums.ListType

data class Setting(
    var title: String? = null,
    var subtitle: String? = null,
    var type: Int = ACTION,
    val elementId: String,
    var isVerified: Boolean = false,
    override val itemType: Int = 1
) : ListType {
    companion object {
        const val ACTION = 1
        const val LOGOUT = 2
    }
}
