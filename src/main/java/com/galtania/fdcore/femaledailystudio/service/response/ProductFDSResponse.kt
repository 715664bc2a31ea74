/*
 * Gson model of product data used for catalog lists, product detail and variants, converted into
 * the single domain type ProductFDS by three mappers that each fill a different subset of its
 * fields. Variants arrive nested as OptionResponse.products, which are themselves
 * ProductFDSResponse objects, and are mapped by mapToProductVariant. Attributes, items, swatches
 * and configurable options map through their own nested classes. Every mapper takes the stock
 * label and the formatted upcoming price from the same private helpers, and nullable wire fields
 * are defaulted, so missing JSON keys do not stop mapping.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.review.ReviewResponse
import com.galtania.domain.enums.ProductStockType
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.ConfigureAbleItemOption
import com.galtania.domain.fds.model.ItemOption
import com.galtania.domain.fds.model.Option
import com.galtania.domain.fds.model.ProductFDS
import com.google.gson.annotations.SerializedName

/**
 * Field names differ from JSON keys in several places, so rely on the SerializedName values when
 * matching the API. For example, "price" is discountPrice, "regular_price" is originalPrice and
 * "description_short" is details.
 */
data class ProductFDSResponse(
    @SerializedName("brands")
    val brands: BrandResponse?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("discount_label")
    val discountLabel: String?,

    @SerializedName("regular_price")
    val originalPrice: Double?,

    @SerializedName("price")
    val discountPrice: Double?,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("type_id")
    val typeId: String?,

    @SerializedName("images")
    val images: List<ImageCatalogResponse>?,

    @SerializedName("avg_rating")
    val ratingProduct: Float?,

    @SerializedName("review_count")
    val reviewCount: Int?,

    @SerializedName("recommended_percentage")
    val recommendedPercentage: Float?,

    @SerializedName("rating")
    val rating: RatingFDSResponse?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("description_short")
    val details: String?,

    @SerializedName("fdbr_product_id")
    val productIdFDBR: Int?,

    @SerializedName("option")
    val options: OptionResponse?,

    @SerializedName("is_in_stock")
    val isInStock: Boolean?,

    @SerializedName("qty")
    val qty: Int?,

    @SerializedName("is_salable")
    val isSaleAble: Boolean?,

    @SerializedName("is_available")
    val isAvailable: Boolean?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("is_default_selected")
    val isDefaultSelected: Boolean?,

    @SerializedName("value_indexes")
    val valueIndexes: List<Int>?,

    @SerializedName("is_wished")
    val isWished: Boolean?,

    @SerializedName("my_review")
    val userReview: ReviewResponse?,

    @SerializedName("sku")
    val sku: String?,

    @SerializedName("configurable_item_options")
    val items: List<ConfigureAbleItemOptionResponse>?,

    @SerializedName("is_eligible")
    val isEligible: Boolean?,

    @SerializedName("upcoming_price_string")
    val upcomingPriceString: String?,

    @SerializedName("share_link")
    val shareLink: String?,

    @SerializedName("share_description")
    val shareDescription: String?
) {
    // Catalog-list mapping, used by mapToProductCatalog. It sets productId and quantity but leaves
    // out images, options, rating breakdown, description and share data.
    fun mapToProduct(): ProductFDS {
        return ProductFDS(
            brandName = brands?.name.orEmpty(),
            brandId = brands?.id.orZero(),
            id = id.orZero(),
            productId = productId.orZero(),
            imageUrl = imageUrl.orEmpty(),
            name = name.orEmpty(),
            originalPrice = originalPrice.orZero(),
            discountPrice = discountPrice.orZero(),
            discountLabel = discountLabel.orEmpty(),
            ratingProduct = ratingProduct.orZero(),
            reviewCount = reviewCount.orZero(),
            slug = slug.orEmpty(),
            typeId = typeId.orEmpty(),
            upcomingPriceString = upcomingPriceInRupiahFormat(),
            stockType = stockType(),
            quantity = qty.orZero(),
            isEligible = isEligible.orFalse()
        )
    }

    // The prefix is added verbatim and the value is not reformatted: "150.000" becomes "Rp
    // 150.000". A null or empty value gives emptyString().
    private fun upcomingPriceInRupiahFormat(): String {
        return if(upcomingPriceString.isNullOrEmpty()) {
            emptyString()
        } else {
            "Rp $upcomingPriceString"
        }
    }

    // Only eligible products with a positive quantity count as in stock; five or fewer is "few stock".
    private fun stockType(): String {
      // Worked cases: eligible with qty 3 gives FEW_STOCK, and eligible with qty 6 gives
      // AVAILABLE. An ineligible product with qty 10 gives OUT_OF_STOCK, and so does an eligible
      // one with a null qty, because orZero makes it 0.
      return if(isEligible.orFalse() && qty.orZero() > 0) {
            if(qty.orZero() <= 5) {
                ProductStockType.FEW_STOCK.value
            } else {
                ProductStockType.AVAILABLE.value
            }
        } else {
            ProductStockType.OUT_OF_STOCK.value
        }
    }

    // Detail-page mapping. Unlike mapToProduct it omits productId and sets qty rather than
    // quantity. It adds images, variant options, the per-star counts, share data and isInStock.
    // productIdFDBR is passed through still nullable.
    fun mapToProductDetail(): ProductFDS {
        return ProductFDS(
            brandName = brands?.name.orEmpty(),
            brandId = brands?.id.orZero(),
            id = id.orZero(),
            imageUrl = imageUrl.orEmpty(),
            name = name.orEmpty(),
            originalPrice = originalPrice.orZero(),
            discountPrice = discountPrice.orZero(),
            discountLabel = discountLabel.orEmpty(),
            ratingProduct = ratingProduct.orZero(),
            reviewCount = reviewCount.orZero(),
            slug = slug.orEmpty(),
            typeId = typeId.orEmpty(),
            images = images?.map { it.mapToImageCatalog() }.orEmpty(),
            recommendedPercentage = recommendedPercentage.orZero(),
            description = description.orEmpty(),
            descriptionShort = details.orEmpty(),
            options = options?.mapToOption(),
            productIdFDBR = productIdFDBR,
            sku = sku.orEmpty(),
            star1 = rating?.star1.orZero(),
            star2 = rating?.star2.orZero(),
            star3 = rating?.star3.orZero(),
            star4 = rating?.star4.orZero(),
            star5 = rating?.star5.orZero(),
            upcomingPriceString = upcomingPriceInRupiahFormat(),
            stockType = stockType(),
            isInStock = isInStock.orFalse(),
            isEligible = isEligible.orFalse(),
            shareLink = shareLink.orEmpty(),
            shareDescription = shareDescription.orEmpty(),
            qty = qty.orZero()
        )
    }


    // Per-variant mapping, called for each entry of OptionResponse.products. It carries pricing,
    // selection state, valueIndexes and configurable item options but no name or brand. Stock type
    // comes from the variant's own isEligible and qty, not the parent's.
    fun mapToProductVariant(): ProductFDS {
        return ProductFDS(
            id = id.orZero(),
            productId = productId.orZero(),
            discountPrice = discountPrice.orZero(),
            originalPrice = originalPrice.orZero(),
            discountLabel = discountLabel.orEmpty(),
            status = status.orZero(),
            isDefaultSelected = isDefaultSelected.orFalse(),
            valueIndexes = valueIndexes.orEmpty(),
            images = images?.map { it.mapToImageCatalog() }.orEmpty(),
            sku = sku.orEmpty(),
            items = items?.map { it.mapToConfigureAbleItemOption() }.orEmpty(),
            isInStock = isInStock.orFalse(),
            upcomingPriceString = upcomingPriceInRupiahFormat(),
            stockType = stockType(),
            isEligible = isEligible.orFalse(),
            qty = qty.orZero()
        )
    }

    // The JSON keys are the digit strings "1" to "5", each holding the count for that star level.
    // A missing rating object gives all five stars the orZero default in mapToProductDetail.
    data class RatingFDSResponse(
        @SerializedName("5")
        val star5: Int?,
        @SerializedName("4")
        val star4: Int?,
        @SerializedName("3")
        val star3: Int?,
        @SerializedName("2")
        val star2: Int?,
        @SerializedName("1")
        val star1: Int?
    )

    // attributes and products have no SerializedName, so Gson reads them from keys matching the
    // field names.
    data class OptionResponse(
        val attributes: List<AttributesResponse>?,
        val products: List<ProductFDSResponse>?,
        @SerializedName("default_selected_index")
        val defaultSelectedIndex: Int?
    ) {
        /**
         * Missing lists become empty lists, and a missing defaultSelectedIndex falls back through
         * orZero.
         */
        fun mapToOption(): Option {
            return Option(
                attributes = attributes?.map { it.mapToAttribute() }.orEmpty(),
                products = products?.map { it.mapToProductVariant() }.orEmpty(),
                defaultSelectedIndex = defaultSelectedIndex.orZero()
            )
        }
    }

    data class AttributesResponse(
        @SerializedName("label")
        val label: String?,

        @SerializedName("attribute_code")
        val attributeCode: String?,

        @SerializedName("attribute_id")
        val attributeId: String?,

        @SerializedName("items")
        val items: List<ItemOptionResponse>?
    ) {
        /**
         * Items are converted one by one through ItemOptionResponse.mapToItem, keeping their
         * order.
         */
        fun mapToAttribute(): AttributeFDS {
            return AttributeFDS(
                label = label.orEmpty(),
                attributeCode = attributeCode.orEmpty(),
                items = items?.map { it.mapToItem() }.orEmpty()
            )
        }
    }

    // One selectable value of an attribute, priced on its own. "price" maps to discountPrice and
    // "regular_price" to originalPrice, matching the product-level naming.
    data class ItemOptionResponse(
        @SerializedName("value_index")
        val valueIndex: Int?,

        @SerializedName("price")
        val discountPrice: Double?,

        @SerializedName("regular_price")
        val originalPrice: Double?,

        @SerializedName("discount_label")
        val discountLabel: String?,

        @SerializedName("swatch")
        val swatch: SwatchResponse?,

        @SerializedName("label")
        val label: String?,

        @SerializedName("display_type")
        val displayType: String?
    ) {
        /**
         * Collects the id of each swatch media entry, with missing ids defaulted by orZero. With
         * no swatch or no media it returns an empty list. Each call builds a new mutable list.
         */
        fun getIdsMedia(): MutableList<Int> {
            return swatch?.medias.orEmpty().map { it.idImage.orZero() }.toMutableList()
        }

        fun mapToItem(): ItemOption {
            // True only when displayType is not exactly "text" and the swatch code is non-empty. A
            // null displayType counts as not "text", so a null displayType with code "abc" shows
            // the swatch code with swatchType 1. displayType "text" with the same code shows the
            // label with swatchType 0.
            val hasImage = displayType != "text" && swatch?.code?.isNotEmpty().orFalse()
            return ItemOption(
                optionTitle = label.orEmpty(),
                valueIndex = valueIndex.orZero(),
                itemOptionValue = if (hasImage) {
                    swatch?.code.orEmpty()
                } else {
                    label.orEmpty()
                },
                idImage = 0,
                swatchType = if (hasImage) 1 else 0,
                idsMedia = getIdsMedia(),
                originalPrice = originalPrice.orZero(),
                discountPrice = discountPrice.orZero(),
                discountLabel = discountLabel.orEmpty()
            )
        }

    }

    // A pair of option id and value, each defaulted through orZero when mapped.
    data class ConfigureAbleItemOptionResponse(
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_value")
        val optionValue: Int?
    ) {
        fun mapToConfigureAbleItemOption(): ConfigureAbleItemOption {
            return ConfigureAbleItemOption(
                optionId = optionId.orZero(),
                optionValue = optionValue.orZero()
            )
        }
    }

    // code feeds the displayed value in mapToItem, and medias feeds getIdsMedia.
    data class SwatchResponse(
        @SerializedName("code")
        val code: String?,

        @SerializedName("media")
        val medias: List<MediaResponse>?
    )

    data class MediaResponse(
        @SerializedName("id")
        val idImage: Int?,

        @SerializedName("file")
        val urlMedia: String?
    )
}

/**
 * Each element is mapped with mapToProduct, while meta and pagination are copied from the separate
 * res envelope. The list and its paging info therefore come from different objects, and an empty
 * list yields an empty data list that keeps res's meta.
 */
fun List<ProductFDSResponse>.mapToProductCatalog(
    res: PayloadResponse<ContentFDSResponse>
): PayloadResponse<List<ProductFDS>> = PayloadResponse(
    res.meta,
    map { it.mapToProduct() },
    res.pagination
)
