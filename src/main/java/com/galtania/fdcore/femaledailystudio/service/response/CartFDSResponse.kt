/*
 * Reads cart and order item JSON, parsed by Gson, and turns it into the domain models CartFDS and
 * ProductFDS. Every response field is nullable, so each mapper swaps null for orEmpty, orZero, 0.0
 * or false before building the model. Variant options sit three levels deep, under product_option,
 * then extension_attributes, then configurable_item_options. Each entry is converted to an
 * AttributeFDS by ConfigurableItemResponse. The mappers hold no state and can be called in any
 * order, any number of times.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.Option
import com.galtania.domain.fds.model.ProductFDS
import com.google.gson.annotations.SerializedName

/**
 * The alternate name lets qty read either "qty" or "qty_ordered", so one class can parse both cart
 * items and ordered items.
 */
data class CartFDSResponse(
    @SerializedName("item_id") val itemId: Int?,
    @SerializedName("sku") val sku: String?,
    @SerializedName(value = "qty", alternate = ["qty_ordered"]) val qty: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("product_type") val productType: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("quote_id") val quoteId: Int?,
    @SerializedName("extension_attributes") val extensionAttribute: ExtensionAttributeFDSResponse?,
    @SerializedName("product_option") val option: ProductOptionResponse?,
    @SerializedName("original_price") val originalPrice: Double?
) {

    /**
     * Configurations follow the same nested option path as mapToOption, and become an empty list
     * when any level on that path is null.
     */
    fun mapToCartFDS(): CartFDS {
        return CartFDS(
            cartItemId = itemId.orZero(),
            quantity = qty.orZero(),
            productName = name.orEmpty(),
            skuProduct = sku.orEmpty(),
            linkImage = extensionAttribute?.imageUrl.orEmpty(),
            brandName = extensionAttribute?.brandName.orEmpty(),
            configurations = option?.extensionProduct?.configurableItems?.map { it.mapToListConfig() }.orEmpty()
        )
    }

    /**
     * Price comes from regular_price and promoPrice from the top-level price, so regular_price
     * 100.0 with price 80.0 gives price 100.0 and promoPrice 80.0. isInStock is true only when
     * is_in_stock is exactly 1, so null or 0 gives false. optionList is null when product_option
     * is absent.
     */
    fun mapToProductFDS(): ProductFDS {
        return ProductFDS(
            brandName = extensionAttribute?.brandName.orEmpty(),
            cartItemID = itemId.orZero(),
            productImage = extensionAttribute?.imageUrl.orEmpty(),
            productName = name.orEmpty(),
            price = extensionAttribute?.regularPrice ?: 0.0,
            promoPrice = price ?: 0.0,
            promoLabel = extensionAttribute?.discountLabel.orEmpty(),
            productSKU = sku.orEmpty(),
            isInStock = extensionAttribute?.isInStock == 1,
            stockQuantity = extensionAttribute?.maxQty.orZero(),
            quoteID = quoteId.orZero(),
            productType = productType.orEmpty(),
            selectedQty = qty.orZero(),
            optionList = option?.mapToOption()
        )
    }

    /**
     * Unlike mapToProductFDS, price comes from original_price and stockQuantity is not passed.
     * Tickets and isTicket are filled, and isTicket is true only for the value 1.
     */
    fun mapToProductFDSFromMyOrder(): ProductFDS {
        return ProductFDS(
            brandName = extensionAttribute?.brandName.orEmpty(),
            cartItemID = itemId.orZero(),
            productImage = extensionAttribute?.imageUrl.orEmpty(),
            productName = name.orEmpty(),
            price = originalPrice ?: 0.0,
            promoPrice = price ?: 0.0,
            promoLabel = extensionAttribute?.discountLabel.orEmpty(),
            productSKU = sku.orEmpty(),
            isInStock = extensionAttribute?.isInStock == 1,
            quoteID = quoteId.orZero(),
            productType = productType.orEmpty(),
            tickets = extensionAttribute?.tickets.orEmpty(),
            isTicket = extensionAttribute?.isTicket == 1,
            selectedQty = qty.orZero(),
            optionList = option?.mapToOption()
        )
    }

    data class ProductOptionResponse(
        @SerializedName("extension_attributes") val extensionProduct: ExtensionProductFDSResponse?
    ) {
        /**
         * scheduleTicket is always empty here. configurableList falls back to an empty list when
         * extension_attributes or its item list is missing.
         */
        fun mapToOption() = Option(
            configurableList = extensionProduct?.configurableItems?.map { it.mapToListConfig() } ?: listOf(),
            scheduleTicket = listOf()
        )
    }

    data class ExtensionProductFDSResponse(
        @SerializedName("configurable_item_options") val configurableItems: List<ConfigurableItemResponse>?
    )

    data class ConfigurableItemResponse(
        @SerializedName("option_id") val optionId: String?,
        @SerializedName("option_value") val optionValue: Int?,
        @SerializedName("extension_attributes") val attribute: AttributeFDSResponse?
    ) {
        /**
         * Only label and value are carried over. code comes from emptyString(), listOption is
         * always empty, and optionId and optionValue are dropped.
         */
        fun mapToListConfig() = AttributeFDS(
            label = attribute?.label.orEmpty(),
            code = emptyString(),
            value = attribute?.value.orEmpty(),
            listOption = listOf()
        )
    }

    data class AttributeFDSResponse(
        @SerializedName("label") val label: String?,
        @SerializedName("value") val value: String?
    )

    /**
     * is_in_stock and is_ticket arrive as integers, which the mappers turn into booleans by
     * comparing them with 1.
     */
    data class ExtensionAttributeFDSResponse(
        @SerializedName("product_promo") val productPromo: Int?,
        @SerializedName("max_qty") val maxQty: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("brand_slug") val brandSlug: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("is_in_stock") val isInStock: Int?,
        @SerializedName("discount_label") val discountLabel: String?,
        @SerializedName("regular_price") val regularPrice: Double?,
        @SerializedName("tickets") val tickets: List<String>?,
        @SerializedName("is_ticket") val isTicket: Int?
    )
}
