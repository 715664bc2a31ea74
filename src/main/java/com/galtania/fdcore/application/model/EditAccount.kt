/*
 * Describes one row of an account-editing list. Its type takes one of the companion constants and
 * defaults to EMPTY.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.enums.ListType

data class EditAccount(
    var title : String? = null,
    var sub : String? = null,
    var type : Int = EMPTY,
    val elementId : String,
    override val itemType: Int = 1
) : ListType {
    companion object {
        const val EMPTY = 0
        const val VERIFIED = 1
        const val NOT_VERIFIED = 2
        const val CHANGE_PASSWORD = 3
    }
}
