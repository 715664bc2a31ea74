/*
 * Describes one row in an account-editing list: a title, subtitle, status code and element ID,
 * with item type 1 by default.
 */
package com.galtania.domain.fdprofile.model.user

import com.galtania.commons.enums.ListType

data class EditAccount(
    var title: String? = null,
    var sub: String?= null,
    var type: Int = EMPTY,
    val elementId: String,
    override val itemType: Int = 1
) : ListType{
    /**
     * type takes one of these codes, and EMPTY is used when none is given.
     */
    companion object{
        const val EMPTY = 0
        const val VERIFIED = 1
        const val NOT_VERIFIED = 2
        const val CHANGE_PASSWORD = 3
    }
}
