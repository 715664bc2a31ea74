/*
 * Carries the campaign id and name passed to the summary screen and converts them to and from a
 * Bundle or SavedStateHandle under the keys campaignId and campaignName. Absent keys fall back to
 * the constructor defaults, 0 and null, so a round trip through either form gives back equal
 * arguments.
 */
package com.galtania.tryreview.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SummaryFragmentArgs(
    val campaignId: Int = 0,
    val campaignName: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("campaignId", this@SummaryFragmentArgs.campaignId)
            putString("campaignName", this@SummaryFragmentArgs.campaignName)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["campaignId"] = this@SummaryFragmentArgs.campaignId
            this["campaignName"] = this@SummaryFragmentArgs.campaignName
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SummaryFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal its contents with
            // this module's classes.
            bundle.setClassLoader(SummaryFragmentArgs::class.java.classLoader)
            val campaignId: Int
            // An absent key yields 0; for example, a Bundle holding only campaignName gives
            // campaignId 0 and keeps the name.
            campaignId = if (bundle.containsKey("campaignId")) {
                bundle.getInt("campaignId")
            } else {
                0
            }
            val campaignName: String?
            campaignName = if (bundle.containsKey("campaignName")) {
                bundle.getString("campaignName")
            } else {
                null
            }
            return SummaryFragmentArgs(
                campaignId,
                campaignName
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SummaryFragmentArgs {
            val campaignId: Int
            campaignId = if (savedStateHandle.contains("campaignId")) {
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // unlike an absent key, which quietly defaults to 0.
                savedStateHandle["campaignId"] ?: throw IllegalArgumentException("Argument \"campaignId\" of type integer does not support null values")
            } else {
                0
            }
            val campaignName: String?
            campaignName = if (savedStateHandle.contains("campaignName")) {
                savedStateHandle["campaignName"]
            } else {
                null
            }
            return SummaryFragmentArgs(
                campaignId,
                campaignName
            )
        }
    }
}
