/*
 * Converts a product response that may be null into the non-null ProductV2 model, filling each
 * missing value through the or-helpers and deriving a promo flag and formatted price strings.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.variant.ProductV2

fun ProductV2Response?.transformToProductV2(): ProductV2  {

    return ProductV2(
        name = this?.name.orEmpty(),
        price = this?.price.orZero(),
        regularPrice = this?.regularPrice.orZero(),
        typeId = this?.typeId.orEmpty(),
        isEligible = this?.isEligible.orFalse(),
        discountLabel = this?.discountLabel.orEmpty(),
        isPromo = this?.price.orZero() < this?.regularPrice.orZero(),
        formattedPrice = formatCurrency(this?.price.orZero()).orEmpty(),
        formattedRegularPrice = formatCurrency(this?.regularPrice.orZero()).orEmpty()
    )
}
