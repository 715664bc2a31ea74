/*
 * Models a product category as parcelable home content, with child categories nested as further
 * CategoryFDS values. Its fields back the shared HomeContentFDS properties. Properties that have
 * no meaning for a category return fixed empty, zero or null values. mapToFilter turns the
 * category into a FilterFDS.
 */
package com.galtania.domain.fds.model

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFDS(
    val categoryName: String,
    val categorySlug: String,
    val entityId: Int,
    val images: String,
    val childsCategory: List<CategoryFDS> = emptyList(),
    val bannerCategory: String,
    val bannerImage: String,
    val icon: String,
    val iconHover: String,
    var isSelected: Boolean = false,
    val description: String = emptyString(),
    val statusFlashSale: String = emptyString(),
    val remainingTime: Long = 1L,
    val isFlashSaleCategory: Boolean = false,
    override var itemType: Int = 1
) : HomeContentFDS(), ListType, Parcelable {

    override val id: Int
        get() = entityId

    override val title: String
        get() = categoryName

    override val imageURL: String
        get() = images

    /**
     * A category carries no price, so this is always an empty label with two zero amounts, built
     * anew on each read.
     */
    override val priceDetail: Triple<String, Double, Double>
        get() = Triple(emptyString(), 0.0, 0.0)

    override val brandName: String
        get() = emptyString()

    override val detailPageBanner: String
        get() = bannerCategory

    override val banner: String
        get() = bannerImage

    override val rating: Float
        get() = 0f

    override val numReviews: Int
        get() = 0

    /**
     * Null rather than false, so the stock state is reported as unknown, not in stock.
     */
    override val statusIsOutOfStock: Boolean?
        get() = null

    /**
     * Null for every category, as no content type is set here.
     */
    override fun contentType(): String? = null

    /**
     * The id is entityId as decimal text, e.g. 42 gives "42"; name is the display name.
     */
    fun mapToFilter(): FilterFDS {
        return FilterFDS(
            id = "$entityId",
            name = categoryName
        )
    }
}
