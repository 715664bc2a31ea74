package com.galtania.data.fds.network.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.ContentFDS
import com.google.gson.annotations.SerializedName

data class ContentFDSResponse(
    @SerializedName("category")
    val categories: List<CategoryFDSResponse>?,
    @SerializedName("products")
    var products: List<ProductFDSResponse>?,
) {

    /**
     * Both serverTime and fromDate come from the category's serverTime. The position
     * passed in is also stored on the result, and null becomes 0.
     */
    fun mapToFlashSale(
        path: String?,
        position: Int? = null
    ): ContentFDS {
        // Only the first category is read. A null or empty list leaves every category field empty
        // or zero, and remainingTime falls back to 1.
        val category = this.categories?.getOrNull(0)
        return ContentFDS(
            serverTime = category?.serverTime.orEmpty(),
            fromDate = category?.serverTime.orEmpty(),
            toDate = category?.toDate.orEmpty(),
            products = this.products?.map { it.mapToProduct() }.orEmpty(),
            slug = category?.categorySlug.orEmpty(),
            categoryId = category?.entityId.orZero(),
            categoryImage = category?.detailPageBanner.orEmpty(),
            categoryName = category?.categoryName.orEmpty(),
            flashSaleStatus = category?.flashSaleStatus.orEmpty(),
            flashSaleFrom = category?.flashSaleFrom.orEmpty(),
            flashSaleTo = category?.flashSaleTo.orEmpty(),
            path = path.orEmpty(),
            position = position.orZero(),
            remainingTime = category?.getRemainingTime() ?: 1L,
            banner = category?.banner.orEmpty(),
        )
    }

    /**
     * Leaves position, remainingTime and banner unset, so ContentFDS uses its own defaults for them.
     */
    fun mapToProductHome(
        categoryFilter: String?,
        path: String?
    ): ContentFDS {
        // Picks the first category whose slug equals the filter. With no match, all category
        // fields stay empty or zero while products still map.
        val category = this.categories?.find { it.categorySlug == categoryFilter }
        return ContentFDS(
            serverTime = category?.serverTime.orEmpty(),
            fromDate = category?.serverTime.orEmpty(),
            toDate = category?.toDate.orEmpty(),
            products = this.products?.map { it.mapToProduct() }.orEmpty(),
            slug = category?.categorySlug.orEmpty(),
            categoryId = category?.entityId.orZero(),
            categoryImage = category?.detailPageBanner.orEmpty(),
            categoryName = category?.categoryName.orEmpty(),
            flashSaleStatus = category?.flashSaleStatus.orEmpty(),
            flashSaleFrom = category?.flashSaleFrom.orEmpty(),
            flashSaleTo = category?.flashSaleTo.orEmpty(),
            path = path.orEmpty()
        )
    }

    /**
     * Here categoryImage is filled from the category's images, not its detailPageBanner, and
     * the description is also carried over.
     */
    fun mapToFDBRHomepage(
        path: String?
    ): ContentFDS {
        val category = this.categories?.getOrNull(0)

        return ContentFDS(
            serverTime = category?.serverTime.orEmpty(),
            fromDate = category?.serverTime.orEmpty(),
            toDate = category?.toDate.orEmpty(),
            products = this.products?.map { it.mapToProduct() }.orEmpty(),
            slug = category?.categorySlug.orEmpty(),
            categoryId = category?.entityId.orZero(),
            categoryImage = category?.images.orEmpty(),
            categoryName = category?.categoryName.orEmpty(),
            flashSaleStatus = category?.flashSaleStatus.orEmpty(),
            flashSaleFrom = category?.flashSaleFrom.orEmpty(),
            flashSaleTo = category?.flashSaleTo.orEmpty(),
            path = path.orEmpty(),
            description = category?.description.orEmpty()
        )
    }
}
