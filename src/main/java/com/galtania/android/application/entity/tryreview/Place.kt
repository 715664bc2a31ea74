/*
 * Holds a place entry with ids, name, parent and type; isSelected sits outside the constructor, so
 * equals and copy ignore it.
 */
package com.galtania.android.application.entity.tryreview

data class Place(
    val idPlace: Int? = null,
    var id: String? = null,
    var name: String? = null,
    var parentId: String? = null,
    var destCode: String? = null,
    var type: String? = null,
    var subType: String? = null
) {


    var isSelected = false

    override fun toString(): String {
        return "$name - $id - $parentId"
    }
}
