/*
 * Gson model of one shipping option, converted into the domain ShippingMethodFDS by
 * mapToShippingFDS, with null fields replaced by defaults.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.ShippingMethodFDS
import com.google.gson.annotations.SerializedName

data class ShippingMethodResponse(
    @SerializedName("carrier_code")
    val carrierCode: String? = null,
    @SerializedName("carrier_title")
    val carrierTitle: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("method_code")
    val methodCode: String? = null,
    @SerializedName("method_title")
    val methodTitle: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("base_amount")
    val baseAmount: Int? = null,
    @SerializedName("available")
    val available: Boolean? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("price_excl_tax")
    val priceExclTax: Int? = null,
    @SerializedName("price_incl_tax")
    val priceInclTax: Int? = null,
    @SerializedName("eta")
    val eta: String? = null
) {

    /**
     * Arguments are positional, so their order must follow the ShippingMethodFDS constructor, with
     * carrierTitle ahead of carrierCode. Only priceInclTax is used as the price. Null strings
     * become empty, a null price becomes 0 and null availability becomes false, and the last
     * argument is always false.
     */
    fun mapToShippingFDS(): ShippingMethodFDS {
        return ShippingMethodFDS(
            carrierTitle.orEmpty(),
            carrierCode.orEmpty(),
            iconUrl.orEmpty(),
            methodCode.orEmpty(),
            methodTitle.orEmpty(),
            priceInclTax.orZero(),
            available.orFalse(),
            false
        )
    }

}
