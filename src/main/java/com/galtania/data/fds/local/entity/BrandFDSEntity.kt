/*
 * Room row for the brand table, keyed by id; transformBrandFDS builds the domain BrandFDS from it,
 * leaving out rawName, which the DAO uses only for sorting.
 */
package com.galtania.data.fds.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.domain.fds.model.BrandFDS

@Entity(tableName = "brand")
data class BrandFDSEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val image: String,
    val banner: String,
    val slug: String,
    val description: String,
    val rawName: String
) {
    fun transformBrandFDS() = BrandFDS(
        id = id,
        image = image,
        name = name,
        slug = slug,
        banner = banner,
        description = description
    )
}
