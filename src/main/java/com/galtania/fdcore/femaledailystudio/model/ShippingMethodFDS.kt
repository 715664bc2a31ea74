package com.galtania.fdcore.femaledailystudio.model

/**
 * A data class representing shipping methods and contains all the necessary information
 * of shipping method.
 *
 * @param carrierTitle brand name of shipping method.
 * @param carrierCode code of the carrier that provides the method.
 * @param iconUrl url for image of shipping method.
 * @param methodCode code of the shipping method.
 * @param methodTitle title of shipping method.
 * @param priceInclTax shipping cost of method.
 * @param available whether this shipping method is available.
 * @param isSelected a flag that indicates this method is selected.
 * */
data class ShippingMethodFDS(
    val carrierTitle: String,
    val carrierCode: String,
    val iconUrl: String,
    val methodCode: String,
    val methodTitle: String,
    val priceInclTax: Int,
    val available: Boolean,
    var isSelected: Boolean?
)
