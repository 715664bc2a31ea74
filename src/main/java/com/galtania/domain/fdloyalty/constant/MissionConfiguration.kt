/*
 * Collects the shared constants for mission screens: an iBeacon layout expression, permission
 * keys, stamp status labels, status colors and the info banner text.
 */
package com.galtania.domain.fdloyalty.constant

import androidx.core.content.ContextCompat
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrInfoBannerStamp
import com.galtania.domainkmp.stringres.data.fdbrStampStatusCollected
import com.galtania.domainkmp.stringres.data.fdbrStampStatusOutOfStock
import com.galtania.domainkmp.stringres.data.fdbrStatusAvailable
import com.galtania.retinol.R

object MissionConfiguration {
    /**
     * This is a compile-time constant, so it can be passed wherever a constant expression is
     * required.
     */
    const val I_BEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
    const val PERMISSION_BLUETOOTH = "bluetooth"
    const val PERMISSION_LOCATION = "location"
    const val SPACE = " "

    /**
     * These labels and the banner are evaluated once, when the object is first accessed, and then
     * kept.
     */
    val COLLECTED = FDString.fdbrStampStatusCollected()
    val STAMP_OUT_OF_STOCK = FDString.fdbrStampStatusOutOfStock()
    val STAMP_READY = FDString.fdbrStatusAvailable()
    /**
     * Reading this field needs ApplicationProviderUtils to already hold a context, because the
     * color is resolved once when the object is initialized.
     */
    val COLOR_HEX_SUCCESS: Int = ContextCompat.getColor(
        ApplicationProviderUtils.get(),
        R.color.color_text_success
    )
    val COLOR_HEX_ERROR: Int = ContextCompat.getColor(
        ApplicationProviderUtils.get(),
        R.color.color_text_error
    )
    val INFO_BANNER = FDString.fdbrInfoBannerStamp()
}
