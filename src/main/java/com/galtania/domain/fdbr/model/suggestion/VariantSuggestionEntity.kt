/*
 * Caches variant suggestions as rows of the Room table variant_suggestion by flattening nested
 * variant data into plain columns, and rebuilds a Variant from each row.
 */
package com.galtania.domain.fdbr.model.suggestion

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.variant.ProductV2
import com.galtania.domain.fdbr.model.variant.Treatment
import com.galtania.domain.fdbr.model.variant.Variant

/**
 * Room generates entityId when it is left at 0, so it is separate from the variant's own id;
 * typeData is stored in a column named type.
 */
@Entity(tableName = "variant_suggestion")
data class VariantSuggestionEntity(
    @PrimaryKey(autoGenerate = true) val entityId: Int = 0,
    val id: Int,
    val uuid: String,
    val name: String,
    val slug: String,
    val totalReview: Int,
    val imageAsset: String,
    val rating: Double,
    val brandName: String,
    val productName: String,
    val treatmentName: String,
    val isAlreadyReview: Boolean,
    val expiredTime: Long = 0L,
    @ColumnInfo(name = "type") val typeData: String = emptyString()
) {
    /**
     * Wraps imageAsset in a one-element list and rebuilds rating, brand, product and treatment
     * from the single stored value each; expiredTime and typeData are not carried over.
     */
    fun mapToVariant(): Variant {
        return Variant(
            id = id,
            uuid = uuid,
            name = name,
            slug = slug,
            totalReview = totalReview,
            imagesAsset = listOf(imageAsset),
            alreadyReview = isAlreadyReview,
            rating = Rating(ratingOverall = rating),
            brand = BrandV2(name = brandName),
            product = ProductV2(name = productName),
            treatment = Treatment(name = treatmentName)
        )
    }
}
