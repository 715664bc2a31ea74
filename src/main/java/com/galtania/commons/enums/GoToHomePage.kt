/*
 * Parcelable home page parameters with one required, non-null referralToFDS string.
 */
package com.galtania.commons.enums

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoToHomePage(
    val referralToFDS:String
) : ParamsModuleFDS
