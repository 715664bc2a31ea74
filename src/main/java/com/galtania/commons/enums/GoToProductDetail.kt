/*
 * Parcelable product detail parameters, where productId and sectionProduct are required and both
 * referral fields default to null.
 */
package com.galtania.commons.enums

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoToProductDetail(
    val referral: String? = null,
    val productId: String,
    val sectionProduct:String,
    val referralToFDS:String?=null
) : ParamsModuleFDS
