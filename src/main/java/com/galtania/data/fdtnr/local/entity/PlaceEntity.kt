/*
 * A Room row for place_table. Room generates the Int idPlace key, while PlaceDao looks rows up by
 * the separate string id, parentId, type and destCode. mapToPlace copies the columns to the domain
 * Place.
 */
package com.galtania.data.fdtnr.local.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.domain.fdbr.model.tryreview.Place

@Entity(tableName = "place_table")
data class PlaceEntity(
    @PrimaryKey(autoGenerate = true)
    val idPlace: Int? = null,

    var id: String? = null,

    var name: String? = null,

    var parentId: String? = null,

    var destCode: String? = null,

    var type: String? = null,

    var subType: String? = null,

    ) {

    /**
     * This flag is not stored and is not part of equals or copy, so it resets to false on reload.
     */
    @Ignore
    var isSelected: Boolean = false

    fun mapToPlace(): Place {
        // The values are positional and must follow the Place constructor's order.
        return Place(
            idPlace,
            id,
            name,
            parentId,
            destCode,
            type,
            subType
        )
    }

    override fun toString(): String {
        // Null fields print as "null", so an empty entity prints "null - null - null".
        return "$name - $id - $parentId"
    }
}
