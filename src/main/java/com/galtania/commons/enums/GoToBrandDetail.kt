/*
 * Parcelable brand detail parameters, where slugOrId is required and both referral fields default
 * to null.
 */
package com.galtania.commons.enums

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoToBrandDetail(
    val referral: String? = null,
    val slugOrId: String,
    val referralToFDS:String?=null
) : ParamsModuleFDS
