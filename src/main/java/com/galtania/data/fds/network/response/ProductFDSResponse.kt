/*
 * Converts a Gson-parsed product payload, including its nested option, attribute, swatch, media
 * and rating objects, into the domain ProductFDS model. Most nullable fields are defaulted through
 * orEmpty, orZero or orFalse. The exceptions are productIdFDBR and the mapped option, which may
 * stay null. The same response type feeds three mappers: mapToProduct for a compact product,
 * mapToProductDetail for the full record, and mapToProductVariant for each entry of
 * OptionResponse.products, so a variant is itself a ProductFDSResponse. The formatted upcoming
 * price and the stock type are getters without backing fields, so they are recomputed on each call
 * to any of these mappers.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.enums.ProductStockType
import com.galtania.domain.fdbr.model.temporary.ReviewResponse
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.ConfigureAbleItemOption
import com.galtania.domain.fds.model.ItemOption
import com.galtania.domain.fds.model.Option
import com.galtania.domain.fds.model.ProductFDS
import com.google.gson.annotations.SerializedName

/**
 * Several properties are named differently from their JSON keys: regular_price becomes
 * originalPrice, price becomes discountPrice, description_short becomes details, and
 * configurable_item_options becomes items. Every property is nullable, so a missing key leaves it
 * null until a mapper supplies a default.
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

    // Prepends "Rp" and a space to the raw string without parsing or reformatting it, so "150.000"
    // becomes "Rp 150.000". A null or empty value yields emptyString() rather than a bare "Rp".
    private val upcomingPriceInRupiahFormat: String
        get() {
            return if (upcomingPriceString.isNullOrEmpty()) emptyString() else "${"Rp"} $upcomingPriceString"
        }

    // Five or fewer eligible items count as few stock
    private val stockType: String
        get() {
            // Both conditions are needed. If a product is not eligible, or its qty is null, zero
            // or negative, it is OUT_OF_STOCK. Eligible with qty 5 gives FEW_STOCK, eligible with
            // qty 6 gives AVAILABLE, and ineligible with qty 100 gives OUT_OF_STOCK. isInStock is
            // not consulted.
            return if (isEligible.orFalse() && qty.orZero() > 0) {
                if (qty.orZero() <= 5) {
                    ProductStockType.FEW_STOCK.value
                } else {
                    ProductStockType.AVAILABLE.value
                }

            } else {
                ProductStockType.OUT_OF_STOCK.value
            }

        }

    // The first six arguments and discountLabel are passed by position, so they bind according to
    // the order of ProductFDS's constructor parameters, and reordering those parameters can rebind
    // them. The images, options, rating, description and share fields are not carried into the
    // result.
    fun mapToProduct(): ProductFDS {

        return ProductFDS(
            brands?.name.orEmpty(),
            brands?.id.orZero(),
            id.orZero(),
            productId.orZero(),
            imageUrl.orEmpty(),
            name.orEmpty(),
            originalPrice = originalPrice.orZero(),
            discountPrice = discountPrice.orZero(),
            discountLabel.orEmpty(),
            ratingProduct = ratingProduct.orZero(),
            numOfReviews = reviewCount.orZero(),
            slug = slug.orEmpty(),
            typeId = typeId.orEmpty(),
            upcomingPriceString = upcomingPriceInRupiahFormat,
            qty = qty.orZero(),
            isEligible = isEligible.orFalse(),
            stockType = stockType,
        )
    }

    // attributes and products have no @SerializedName, so Gson reads them from keys that match the
    // property names exactly. Renaming either property changes which JSON key is read.
    data class OptionResponse(
        val attributes: List<AttributesResponse>?,
        val products: List<ProductFDSResponse>?,
        @SerializedName("default_selected_index")
        val defaultSelectedIndex: Int?,
    ) {

        /**
         * An absent attributes or products list becomes an empty list. A missing
         * defaultSelectedIndex becomes 0, which cannot be told apart from an explicit 0.
         */
        fun mapToOption(): Option {
            return Option(
                attributes = attributes?.map { attributeResponse -> attributeResponse.mapToAttribute() }.orEmpty(),
                productsVariant = products?.map { productFDSResponse -> productFDSResponse.mapToProductVariant() }.orEmpty(),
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
        val items: List<ItemOptionResponse>?,
    ) {

        /**
         * Items are mapped in their JSON order through mapToItem, and a missing items list yields
         * an attribute with no options.
         */
        fun mapToAttribute(): AttributeFDS {
            return AttributeFDS(
                label = label.orEmpty(),
                attributeCode = attributeCode.orEmpty(),
                itemsOption = items?.map { itemOption -> itemOption.mapToItem() }.orEmpty()
            )
        }
    }

    // Uses the same key swap as the outer product: price is read into discountPrice and
    // regular_price into originalPrice.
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
        val displayType: String?,
    ) {

        fun getIdsMedia(): List<Int> {
            // Produces one id per media entry, and a media entry without an id contributes 0
            // instead of being dropped. The result is therefore as long as the media list, and it
            // is empty when the swatch or its media is missing.
            return swatch?.medias?.map { mediaResponse -> mediaResponse.idImage.orZero() }.orEmpty()
        }

        /**
         * The unnamed 0 and the four false values are bound to ItemOption parameters by position,
         * so they depend on that constructor's parameter order.
         */
        fun mapToItem(): ItemOption {
            // The swatch colour is shown only for non-text items that carry a swatch code
            val isLabelDisplay = displayType == "text" || swatch?.code.isNullOrEmpty()
            // swatch holds either the label or the swatch code. Readers must check type (1 for a
            // colour) to know which. Display type "text" with swatch code "#FF0000" gives the label
            // and type 0.
            return ItemOption(
                label = label.orEmpty(),
                valueIndex = valueIndex.orZero(),
                swatch = if (isLabelDisplay) label.orEmpty() else swatch?.code.orEmpty(),
                0,
                type = if (isLabelDisplay) 0 else 1,
                idsMedia = getIdsMedia(),
                originalPrice = originalPrice.orZero(),
                discountPrice = discountPrice.orZero(),
                promotionProduct = discountLabel.orEmpty(),
                false,
                false,
                false,
                false
            )
        }
    }

    // Supplies the colour code that mapToItem uses for colour items, and the media list that
    // getIdsMedia reads ids from.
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

    // Represents one option_id/option_value pair of a variant's configurable options. A missing
    // value maps to 0.
    data class ConfigureAbleItemOptionResponse(
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_value")
        val optionValue: Int?,
    ) {

        /**
         * Called by mapToProductVariant for each entry of the variant's items list.
         */
        fun mapToConfigureAbleItemOption(): ConfigureAbleItemOption {
            return ConfigureAbleItemOption(
                optionId = optionId.orZero(),
                optionValue = optionValue.orZero()
            )
        }
    }

    // The JSON keys are the digits "5" to "1", which cannot be Kotlin identifiers, so each count
    // needs @SerializedName to bind to a star property.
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

    // The first three arguments are positional: brand name, brand id and id. After that, every
    // argument is named, and productId is left unset, unlike in mapToProduct. productIdFDBR and
    // option are passed through as nullable, so a missing option object yields a null option
    // rather than an empty one. If the rating object is absent, all five star counts become 0.
    fun mapToProductDetail(): ProductFDS {
        return ProductFDS(
            brands?.name.orEmpty(),
            brands?.id.orZero(),
            id.orZero(),
            imageProductURL = imageUrl.orEmpty(),
            productName = name.orEmpty(),
            originalPrice = originalPrice.orZero(),
            discountPrice = discountPrice.orZero(),
            promotionProduct = discountLabel.orEmpty(),
            ratingProduct = ratingProduct.orZero(),
            numOfReviews = reviewCount.orZero(),
            slug = slug.orEmpty(),
            typeId = typeId.orEmpty(),
            images = images?.map { imageCatalogResponse -> imageCatalogResponse.mapToImageCatalog() }
                .orEmpty(),
            recommendProduct = recommendedPercentage.orZero(),
            productIdFDBR = productIdFDBR,
            option = options?.mapToOption(),
            sku = sku.orEmpty(),
            isInStock = isInStock.orFalse(),
            quantity = qty.orZero(),
            upcomingPriceString = upcomingPriceInRupiahFormat,
            isEligible = isEligible.orFalse(),
            description = description.orEmpty(),
            details = details.orEmpty(),
            stockType = stockType,
            shareLink = shareLink.orEmpty(),
            shareDescription = shareDescription.orEmpty(),
            star1 = rating?.star1.orZero(),
            star2 = rating?.star2.orZero(),
            star3 = rating?.star3.orZero(),
            star4 = rating?.star4.orZero(),
            star5 = rating?.star5.orZero()
        )
    }

    // The ids are crossed over. The response's id becomes productId, and its product_id becomes
    // productVariantId. Brand, name, image URL and discount label fields other than
    // promotionProduct are not set, so the variant carries only price, stock, selection, image,
    // sku and configurable-option data.
    fun mapToProductVariant(): ProductFDS {
        return ProductFDS(
            productId = id.orZero(),
            productVariantId = productId.orZero(),
            originalPrice = originalPrice.orZero(),
            discountPrice = discountPrice.orZero(),
            promotionProduct = discountLabel.orEmpty(),
            status = status.orZero(),
            isInStock = isInStock.orFalse(),
            quantity = qty.orZero(),
            isDefaultSelected = isDefaultSelected.orFalse(),
            valueIndexes = valueIndexes.orEmpty(),
            images = images?.map { imageCatalogResponse -> imageCatalogResponse.mapToImageCatalog() }
                .orEmpty(),
            sku = sku.orEmpty(),
            items = items?.map { configureAbleItemOptionResponse -> configureAbleItemOptionResponse.mapToConfigureAbleItemOption() }
                .orEmpty(),
            isEligible = isEligible.orFalse(),
            upcomingPriceString = upcomingPriceInRupiahFormat,
            stockType = stockType
        )
    }
}
