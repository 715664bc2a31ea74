/*
 * One entry of a ListType list whose itemType defaults to 1; type defaults to 0, which matches
 * EMPTY among the companion's codes.
 */
package com.galtania.android.application.model

data class EditAccount(
    var title: String? = null,
    var sub: String? = null,
    var type: Int = 0,
    val elementId: String,
    override val itemType: Int = 1
) : ListType {
    companion object {
        const val EMPTY = 0
        const val VERIFIED = 1
        const val NOT_VERIFIED = 2
        const val CHANGE_PASSWORD = 3
    }
}
