/*
 * Holds this screen's single navigation argument, selectedAddressId, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. A missing key yields the empty-string default,
 * while a key present with a null value is rejected with IllegalArgumentException.
 */
package com.galtania.fds.presentation.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ListAddressFDSFragmentArgs(
    val selectedAddressId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedAddressId", this.selectedAddressId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedAddressId", this.selectedAddressId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListAddressFDSFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ListAddressFDSFragmentArgs::class.java.classLoader
            val __selectedAddressId : String?
            if (bundle.containsKey("selectedAddressId")) {
                __selectedAddressId = bundle.getString("selectedAddressId")
                // The key is present but mapped to null, so it throws instead of substituting the
                // default.
                if (__selectedAddressId == null) {
                    throw IllegalArgumentException("Argument \"selectedAddressId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The key is absent, so it falls back to the same empty default as the
                // constructor.
                __selectedAddressId = ""
            }
            return ListAddressFDSFragmentArgs(__selectedAddressId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListAddressFDSFragmentArgs {
            val __selectedAddressId : String?
            if (savedStateHandle.contains("selectedAddressId")) {
                __selectedAddressId = savedStateHandle["selectedAddressId"]
                // Same rule as fromBundle: a stored null is rejected rather than replaced by the
                // default.
                if (__selectedAddressId == null) {
                    throw IllegalArgumentException("Argument \"selectedAddressId\" is marked as non-null but was passed a null value")
                }
            } else {
                __selectedAddressId = ""
            }
            return ListAddressFDSFragmentArgs(__selectedAddressId)
        }
    }
}
