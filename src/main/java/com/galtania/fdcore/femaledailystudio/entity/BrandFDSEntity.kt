/*
 * Room row for a studio brand, with conversions to and from the domain BrandFDS model.
 */
package com.galtania.fdcore.femaledailystudio.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.commons.ext.replaceNonAplhaNumeric
import com.galtania.commons.ext.unaccent
import com.galtania.fdcore.femaledailystudio.database.Table
import com.galtania.domain.fds.model.BrandFDS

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
     * rawName is dropped here because BrandFDS has no field for it.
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

/**
 * Stored form of a studio brand; rawName keeps the name without accents or symbols for searching.
 */
fun BrandFDS.transformBrandBSEntity(): BrandFDSEntity {
    // unaccent runs before replaceNonAplhaNumeric, and the resulting rawName is what searchBrand
    // matches with LIKE alongside name.
    return BrandFDSEntity(
        id = this.id,
        name = this.name,
        image = this.image,
        banner = this.banner,
        slug = this.slug,
        description = this.description,
        rawName = this.name.unaccent().replaceNonAplhaNumeric(),
    )
}
