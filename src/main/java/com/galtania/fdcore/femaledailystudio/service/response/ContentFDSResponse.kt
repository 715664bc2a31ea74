/*
 * Holds the category and product lists read by Gson from the JSON "category" and "products" keys
 * and turns them into a single ContentFDS. The three mappers differ mainly in which category they
 * pick: the first by index, the first whose slug matches a filter, or the first element. Each
 * copies that category's fields with null replaced by empty strings or 0, and maps every product
 * through mapToProduct. A null products list becomes an empty list, and products is a var so
 * callers can replace it before mapping.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.ContentFDS
import com.google.gson.annotations.SerializedName
import java.text.ParseException

data class ContentFDSResponse(
    @field:SerializedName("category")
    val categories: List<CategoryFDSResponse>?,
    @field:SerializedName("products")
    var products: List<ProductFDSResponse>?
) {
    /**
     * Builds flash-sale content from the first category. With no category, every category field
     * falls back, so remainingTime becomes 1L rather than 0 and entityId becomes 0. A null path
     * becomes "", and position goes through orZero.
     */
    @Throws(ParseException::class)
    fun mapToFlashSale(
        path: String?,
        position: Int? = null
    ): ContentFDS {
        // getOrNull(0) gives null for an empty list and the safe call gives null for a null list,
        // so neither case throws here.
        val category = categories?.getOrNull(0)
        return ContentFDS(
            remainingTime = category?.remainingTime ?: 1L,
            serverTime = category?.serverTime ?: "",
            fromDate = category?.serverTime ?: "",
            toDate = category?.toDate ?: "",
            products = products?.map { it.mapToProduct() } ?: listOf(),
            categorySlug = category?.categorySlug ?: "",
            entityId = category?.entityId ?: 0,
            detailPageBanner = category?.detailPageBanner ?: "",
            categoryName = category?.categoryName ?: "",
            flashSaleStatus = category?.flashSaleStatus ?: "",
            flashSaleFrom = category?.flashSaleFrom ?: "",
            flashSaleTo = category?.flashSaleTo ?: "",
            banner = category?.banner ?: "",
            path = path ?: "",
            position = position.orZero()
        )
    }

    /**
     * Uses the category selected by categoryFilter, with path defaulting to "".
     */
    fun mapToProductHome(
        categoryFilter: String?,
        path: String?
    ): ContentFDS {
        // Only a category whose categorySlug equals categoryFilter is used. A null filter matches
        // only a category with a null slug, and when nothing matches, only products and path carry
        // data.
        val category = categories?.firstOrNull { it.categorySlug == categoryFilter }
        // remainingTime, banner and position are not passed, so ContentFDS's own defaults fill
        // them.
        return ContentFDS(
            serverTime = category?.serverTime ?: "",
            fromDate = category?.serverTime ?: "",
            toDate = category?.toDate ?: "",
            products = products?.map { it.mapToProduct() } ?: listOf(),
            categorySlug = category?.categorySlug ?: "",
            entityId = category?.entityId ?: 0,
            detailPageBanner = category?.detailPageBanner ?: "",
            categoryName = category?.categoryName ?: "",
            flashSaleStatus = category?.flashSaleStatus ?: "",
            flashSaleFrom = category?.flashSaleFrom ?: "",
            flashSaleTo = category?.flashSaleTo ?: "",
            path = path ?: ""
        )
    }

    /**
     * Takes the first category, or null when the list is empty or null.
     */
    fun mapToFDBRHomepage(
        path: String?
    ): ContentFDS {
        val category = categories?.firstOrNull()
        // Unlike the other mappers, detailPageBanner is taken from the category's images field and
        // description is filled.
        return ContentFDS(
            serverTime = category?.serverTime ?: "",
            fromDate = category?.serverTime ?: "",
            toDate = category?.toDate ?: "",
            products = products?.map { it.mapToProduct() } ?: listOf(),
            categorySlug = category?.categorySlug ?: "",
            entityId = category?.entityId ?: 0,
            detailPageBanner = category?.images ?: "",
            categoryName = category?.categoryName ?: "",
            description = category?.description ?: "",
            flashSaleStatus = category?.flashSaleStatus ?: "",
            flashSaleFrom = category?.flashSaleFrom ?: "",
            flashSaleTo = category?.flashSaleTo ?: "",
            path = path ?: ""
        )
    }
}
