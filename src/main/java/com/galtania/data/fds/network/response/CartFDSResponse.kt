/*
 * Turns cart and order item JSON, read by Gson, into the domain models CartFDS and ProductFDS.
 * CartFDSResponse holds the top-level item fields and two nested branches: extension attributes
 * for brand, image, price, stock and ticket data, and a product option leading through
 * configurable items to label and value pairs. Its three mappers read across both branches, and
 * nested mappers build the option and variant lists they embed. The top-level extension functions
 * run those mappers inside a PayloadResponse, keeping meta where one exists. Missing values become
 * 0, 0.0, empty or false instead of null.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.Option
import com.galtania.domain.fds.model.ProductFDS
import com.google.gson.annotations.SerializedName
import com.galtania.commons.network.base.response.PayloadResponse

/**
 * Every field is nullable because Gson can leave an absent key as null whatever the Kotlin type
 * says, so each mapper supplies its own default. The qty field accepts either "qty" or
 * "qty_ordered", so cart and order payloads share this class.
 */
data class CartFDSResponse(
    @field:SerializedName("item_id")
    val itemId: Int?,
    @field:SerializedName("sku")
    val sku: String?,
    @field:SerializedName(value = "qty", alternate = ["qty_ordered"])
    val qty: Int?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("product_type")
    val productType: String?,
    @field:SerializedName("price")
    val price: Double?,
    @field:SerializedName("quote_id")
    val quoteId: Int?,
    @field:SerializedName("extension_attributes")
    val extensionAttribute: ExtensionAttributeFDSResponse?,
    @field:SerializedName("product_option")
    val option: ProductOptionResponse?,
    @field:SerializedName("original_price")
    val originalPrice: Double?,

    ) {
    /**
     * is_in_stock and is_ticket arrive as integers. The mappers treat only 1 as true, so 0, 2 or a
     * missing key all read as false.
     */
    data class ExtensionAttributeFDSResponse(
        @field:SerializedName("product_promo")
        val productPromo: Int?,
        @field:SerializedName("max_qty")
        val maxQty: Int?,
        @field:SerializedName("brand_name")
        val brandName: String?,
        @field:SerializedName("brand_slug")
        val brandSlug: String?,
        @field:SerializedName("slug")
        val slug: String?,
        @field:SerializedName("image_url")
        val imageUrl: String?,
        @field:SerializedName("is_in_stock")
        val isInStock: Int?,
        @field:SerializedName("discount_label")
        val discountLabel: String?,
        @field:SerializedName("regular_price")
        val regularPrice: Double?,
        @field:SerializedName("tickets")
        val tickets: List<String>?,
        @field:SerializedName("is_ticket")
        val isTicket: Int?,
    )

    /**
     * A null at any level of product_option, extension_attributes or configurable_item_options
     * ends in an empty attributes list, not an error.
     */
    data class ProductOptionResponse(
        @field:SerializedName("extension_attributes")
        val extensionProduct: ExtensionProductFDSResponse?,
    ) {
        /**
         * productsVariant is always empty here. attributes is empty when the item has no configurable
         * options.
         */
        fun mapToOption(): Option {
            // Item order is kept, so two configurable items in the JSON become two AttributeFDS
            // entries in the same order.
            return Option(
                attributes = extensionProduct?.configurableItems?.map { it.mapToListConfig() }
                    ?: emptyList(),
                productsVariant = emptyList()
            )
        }
    }

    data class ExtensionProductFDSResponse(
        @field:SerializedName("configurable_item_options")
        val configurableItems: List<ConfigurableItemResponse>?,
    )

    data class ConfigurableItemResponse(
        @field:SerializedName("option_id")
        val optionId: String?,
        @field:SerializedName("option_value")
        val optionValue: Int?,
        @field:SerializedName("extension_attributes")
        val attribute: AttributeFDSResponse?,
    ) {
        /**
         * Only label and value are carried over. attributeCode and itemsOption are always
         * empty.
         */
        fun mapToListConfig(): AttributeFDS {
            // A missing extension_attributes object gives both label and value as empty strings,
            // not null.
            return AttributeFDS(
                label = attribute?.label.orEmpty(),
                attributeCode = emptyString(),
                value = attribute?.value.orEmpty(),
                itemsOption = emptyList()
            )
        }
    }

    data class AttributeFDSResponse(
        @field:SerializedName("label")
        val label: String?,
        @field:SerializedName("value")
        val value: String?,
    )

    /**
     * variant repeats the configurations mapping of mapToOption, so keep both in step.
     */
    fun mapToCartFDS(): CartFDS {
        /**
         * A response with no item_id or qty maps to itemId 0 and qty 0. This model carries no
         * price or stock fields.
         */
        return CartFDS(
            itemId = itemId.orZero(),
            qty = qty.orZero(),
            name = name.orEmpty(),
            sku = sku.orEmpty(),
            imageProduct = extensionAttribute?.imageUrl.orEmpty(),
            brandName = extensionAttribute?.brandName.orEmpty(),
            variant = option?.extensionProduct?.configurableItems?.map { it.mapToListConfig() }
                ?: emptyList()
        )
    }

    /**
     * isInStock is true only when is_in_stock is exactly 1, so a null or any other value means out of
     * stock. maxQuantity comes from max_qty, not a stock count, and missing numbers become 0.
     */
    fun mapToProductFDS(): ProductFDS {
        // Prices come from two places: regular_price feeds originalPrice and the top-level price
        // feeds discountPrice. For example regular_price 100.0 and price 80.0 give originalPrice
        // 100.0 and discountPrice 80.0. The option is null when product_option is absent, and an
        // empty Option only when it is present but has no items.
        return ProductFDS(
            brandProduct = extensionAttribute?.brandName.orEmpty(),
            productId = itemId ?: 0,
            imageProductURL = extensionAttribute?.imageUrl.orEmpty(),
            productName = name.orEmpty(),
            originalPrice = extensionAttribute?.regularPrice ?: 0.0,
            discountPrice = price ?: 0.0,
            promotionProduct = extensionAttribute?.discountLabel.orEmpty(),
            maxQuantity = extensionAttribute?.maxQty ?: 0,
            typeId = productType.orEmpty(),
            sku = sku.orEmpty(),
            isInStock = extensionAttribute?.isInStock == 1,
            quoteId = quoteId ?: 0,
            quantity = qty ?: 0,
            option = option?.mapToOption(),
        )
    }


    /**
     * Order-history variant. It takes originalPrice from the top-level "original_price" rather
     * than regular_price, leaves maxQuantity unset, and adds tickets and isTicket. Missing values fall
     * back to 0, 0.0, empty or false.
     */
    fun mapToProductFDSFromMyOrder(): ProductFDS {
        // maxQuantity is not passed, so ProductFDS falls back to its own default for it.
        return ProductFDS(
            brandProduct = extensionAttribute?.brandName.orEmpty(),
            productId = itemId ?: 0,
            imageProductURL = extensionAttribute?.imageUrl.orEmpty(),
            productName = name.orEmpty(),
            originalPrice = originalPrice ?: 0.0,
            discountPrice = price ?: 0.0,
            promotionProduct = extensionAttribute?.discountLabel.orEmpty(),
            typeId = productType.orEmpty(),
            sku = sku.orEmpty(),
            isInStock = extensionAttribute?.isInStock == 1,
            quoteId = quoteId ?: 0,
            option = option?.mapToOption(),
            tickets = extensionAttribute?.tickets ?: emptyList(),
            isTicket =  extensionAttribute?.isTicket == 1,
            quantity = qty ?: 0
        )

    }
}

/**
 * meta passes through unchanged. A null data stays null, so callers must tell a missing cart from
 * an empty one.
 */
fun PayloadResponse<CartFDSResponse>.mapToPayloadCartFDS() : PayloadResponse<CartFDS> {
    return PayloadResponse(
        meta = this.meta,
        data = data?.mapToCartFDS()
    )
}

/**
 * Each element is mapped on its own and order is kept. An empty list stays empty and a null list
 * stays null.
 */
fun PayloadResponse<List<CartFDSResponse>>.mapToPayloadListProduct() : PayloadResponse<List<ProductFDS>?> {
    return PayloadResponse(
        meta = this.meta,
        data = data?.map { it.mapToProductFDS() }
    )
}

/**
 * Wraps a single item without any meta, so PayloadResponse's default applies. data is never null
 * here even though the type allows it.
 */
fun CartFDSResponse.mapToPayloadProduct() : PayloadResponse<ProductFDS?> {
    return PayloadResponse(
        data = mapToProductFDS()
    )
}
