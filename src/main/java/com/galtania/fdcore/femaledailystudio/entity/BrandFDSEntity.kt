package com.galtania.fdcore.femaledailystudio.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.fdcore.femaledailystudio.database.Table
import com.galtania.fdcore.femaledailystudio.model.BrandFDS

/**
 * The id is supplied by the caller, not generated, so the same brand keeps one row.
 */
@Entity(tableName = Table.brandFDS)
data class BrandFDSEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val name: String,
    val image: String,
    val banner: String,
    val slug: String,
    val description: String,
    val rawName : String
) {

    /**
     * rawName is not carried into BrandFDS; the DAO only matches against it when searching.
     */
    fun transformBrandFDS(): BrandFDS {
        return BrandFDS(
            id = id,
            name = name,
            image = image,
            slug = slug,
            description = description,
            banner = banner
        )
    }

}
