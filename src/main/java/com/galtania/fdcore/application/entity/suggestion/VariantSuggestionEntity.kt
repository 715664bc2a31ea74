/*
 * Defines a Room table row that stores a variant suggestion in flat form, with brand, product and
 * treatment names, one image and an overall rating. mapToVariant rebuilds a Variant from that row.
 */
package com.galtania.fdcore.application.entity.suggestion

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.application.model.rating.Rating
import com.galtania.domain.fdbr.model.variant.ProductV2
import com.galtania.fdcore.application.model.variant.Treatment
import com.galtania.fdcore.application.model.variant.Variant
import kotlin.collections.listOf

/**
 * Room auto-generates entityId, separately from the variant's own id, so inserting the same
 * variant twice gives two rows. expiredTime and typeData have defaults and mapToVariant does not
 * read them.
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
    val expiredTime: Long = 0,
    val typeData: String = emptyString(),


    ) {

    /**
     * The single image becomes a one-item list, and the nested objects are rebuilt holding only a
     * name or ratingOverall. Any Variant fields not passed here take their defaults.
     */
    fun mapToVariant(): Variant = Variant(
        id = id,
        uuid = uuid,
        name = name,
        slug = slug,
        totalReview = totalReview,
        imagesAsset = listOf(imageAsset),
        rating = Rating(ratingOverall = rating),
        brand = BrandV2(name = brandName),
        product = ProductV2(name = productName),
        treatment = Treatment(name = treatmentName),
        alreadyReview = isAlreadyReview,
    )

}
