/*
 * Carries one product's name, type, numeric prices and matching display strings, plus eligibility,
 * promo and discount label data.
 */
package com.galtania.domain.fdbr.model.variant

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from these constructor fields.
 */
@Parcelize
data class ProductV2(
    val name: String = emptyString(),
    val price: Double = 0.0,
    val regularPrice: Double = 0.0,
    val typeId: String = emptyString(),
    val isEligible: Boolean = false,
    val discountLabel: String = emptyString(),
    val isPromo: Boolean = false,
    val formattedPrice: String = emptyString(),
    val formattedRegularPrice: String = emptyString(),
) : Parcelable
