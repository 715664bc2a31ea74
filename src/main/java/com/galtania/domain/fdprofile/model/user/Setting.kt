/*
 * Describes one row of a settings list, which it exposes to list code through ListType's itemType.
 */
package com.galtania.domain.fdprofile.model.user

import com.galtania.commons.enums.ListType

data class Setting(
    var title: String? = null,
    var subtitle: String? = null,
    var type: Int = ACTION,
    val elementId: String,
    var isVerified: Boolean = false,
    override val itemType: Int = ACTION
) : ListType {

    /**
     * The type and itemType fields take these codes, but nothing here keeps the two fields equal.
     */
    companion object {
        const val ACTION: Int = 1
        const val LOGOUT: Int = 2
    }

}
