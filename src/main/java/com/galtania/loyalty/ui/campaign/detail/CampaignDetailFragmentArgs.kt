/*
 * Carries the two required navigation arguments of the campaign detail screen, campaignId and
 * tenantId. It converts them to and from a Bundle or a SavedStateHandle under the same key names.
 * toBundle and toSavedStateHandle write the values, and the companion's fromBundle and
 * fromSavedStateHandle read them back. Both readers throw IllegalArgumentException unless each key
 * is present with a non-null value. The key strings must match on the writing and reading sides,
 * or a round trip fails.
 */
package com.galtania.loyalty.ui.campaign.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampaignDetailFragmentArgs(
    val campaignId: String,
    val tenantId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        result.putString("tenantId", this.tenantId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("campaignId", this.campaignId)
        result.set("tenantId", this.tenantId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelling resolves against the app's classes.
            bundle.classLoader = CampaignDetailFragmentArgs::class.java.classLoader
            val __campaignId : String?
            if (bundle.containsKey("campaignId")) {
                __campaignId = bundle.getString("campaignId")
                if (__campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
            }
            val __tenantId : String?
            if (bundle.containsKey("tenantId")) {
                __tenantId = bundle.getString("tenantId")
                if (__tenantId == null) {
                    throw IllegalArgumentException("Argument \"tenantId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tenantId\" is missing and does not have an android:defaultValue")
            }
            return CampaignDetailFragmentArgs(__campaignId, __tenantId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignDetailFragmentArgs {
            val __campaignId : String?
            if (savedStateHandle.contains("campaignId")) {
                __campaignId = savedStateHandle.get<String?>("campaignId")
                if (__campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
            }
            val __tenantId : String?
            if (savedStateHandle.contains("tenantId")) {
                __tenantId = savedStateHandle.get<String?>("tenantId")
                if (__tenantId == null) {
                    throw IllegalArgumentException("Argument \"tenantId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tenantId\" is missing and does not have an android:defaultValue")
            }
            return CampaignDetailFragmentArgs(__campaignId, __tenantId)
        }
    }
}
