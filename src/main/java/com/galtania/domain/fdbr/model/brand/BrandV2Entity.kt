package com.galtania.domain.fdbr.model.brand

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "brands")
data class BrandV2Entity(
    @PrimaryKey(autoGenerate = true) val entityId: Int = 0,
    val uuid: String,
    val id: Int,
    val logo: String,
    val name: String,
    val slug: String,
    @ColumnInfo(name = "brandType") val type: String
) {
    /**
     * Copies only uuid, id, logo, name and slug. type and the other BrandV2 fields take their
     * defaults, so the stored type is dropped.
     */
    fun mapToBrandV2(): BrandV2 {
        return BrandV2(
            uuid = this.uuid,
            id = this.id,
            logo = this.logo,
            name = this.name,
            slug = this.slug,
        )
    }
}
