/*
 * Holds one product record decoded from JSON by Gson and turns it into the domain Product entity.
 * Each JSON key maps to a nullable field through its SerializedName annotation. toProductEntity
 * then copies a subset of those fields into Product and fills Product's brand and category from
 * the same record.
 */
package com.galtania.android.application.schema.response.product

import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.application.entity.Category
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.schema.response.product.CategoryResponse
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Keys absent from the JSON keep these defaults, while an explicit JSON null still leaves a field
 * null. isSelected is mutable and has no SerializedName, so it is matched only by its own field
 * name.
 */
data class ProductListResponse(

    @field:SerializedName("review_cur_update")
    val reviewCurUpdate: String? = null,

    @field:SerializedName("prod_item")
    val prodItem: String? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("shade_id")
    val shadeId: Int? = 0,

    @field:SerializedName("shade_slug")
    val shadeSlug: String? = null,

    @field:SerializedName("shade_item")
    val shadeItem: String? = null,

    @field:SerializedName("cat_id")
    val catId: Int? = 0,

    @field:SerializedName("review_num")
    val reviewNum: Int? = 0,

    @field:SerializedName("cat_item")
    val catItem: String? = null,

    @field:SerializedName("brand_id")
    val brandId: Int? = 0,

    @field:SerializedName("brand_slug")
    val brandSlug: String? = null,

    @field:SerializedName("brand_name")
    val brandName: String? = null,

    @field:SerializedName("review_cur_ori")
    val reviewCurOri: String? = null,

    @field:SerializedName("sort_point")
    val sortPoint: Int? = 0,

    @field:SerializedName("prod_shade_color")
    val prodShadeColor: Int? = 0,

    @field:SerializedName("prod_status")
    val prodStatus: String? = null,

    @field:SerializedName("id")
    val id: Int? = 0,

    @field:SerializedName("prod_desc")
    val prodDesc: String? = null,

    @field:SerializedName("prod_image")
    val prodImage: String? = null,

    @field:SerializedName("category")
    val category: CategoryResponse? = null,

    @field:SerializedName("review_packaging_avg")
    val reviewPackagingAvg: Double? = 0.0,

    @field:SerializedName("review_firstuserid_review")
    val reviewFirstuseridReview: Int? = 0,

    @field:SerializedName("prod_slug")
    val prodSlug: String? = null,

    @field:SerializedName("review_prodprice_update")
    val reviewProdpriceUpdate: Float? = 0f,

    @field:SerializedName("rating_avg")
    val ratingAvg: Double? = 0.0,

    @field:SerializedName("review_prodprice_ori")
    val reviewProdpriceOri: Float? = 0f,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("prod_type")
    val prodType: String? = null,

    @field:SerializedName("rvwr_review_rating")
    val rvwrReviewRating: Double? = 0.0,

    @field:SerializedName("already_review")
    val alreadyReview: Boolean? = false,

    @field:SerializedName("item_id")
    val itemId: String? = null,

    @field:SerializedName("search_id")
    val searchId: String? = null,

    var isSelected:Boolean = false
){
    // Fields are passed to Product by position, so their order must match Product's constructor.
    // The null arguments leave those slots empty, and Product is never given fields such as
    // shadeId, prodSlug or prodDesc.
    fun toProductEntity(): Product {
       // A null id or alreadyReview falls back to 0 or false before Product is built, while the
       // other nullable values pass through unchanged.
       val p =
            Product(
                this.id?.toInt() ?: 0,
                this.catId,
                this.brandId,
                this.prodItem,
                null,
                this.prodImage,
                this.reviewCurOri,
                this.reviewProdpriceOri,
                this.brandName,
                this.reviewNum,
                this.ratingAvg,
                null,
                null,
                this.shadeItem,
                null,
                null,
                null,
                null,
                null,
                this.alreadyReview ?: false
            ).apply {
                // Inside apply, this refers to the new Product, so the labelled
                // this@ProductListResponse is needed to read the response's own brandId, brandName
                // and category. A null brandId gives Brand(0, brandName).
                this.brand = Brand(
                    this@ProductListResponse.brandId?.toInt() ?: 0,
                    this@ProductListResponse.brandName
                )
                // When the response has no category, every safe call yields null, so the result is
                // Category(0, null, null, null, null) rather than a null category.
                this.category = Category(
                    this@ProductListResponse.category?.id ?: 0,
                    null,
                    this@ProductListResponse.category?.name,
                    null,
                    this@ProductListResponse.category?.sort
                )
            }
       // The returned Product already has brand and category set by apply.
       return p
    }
}
