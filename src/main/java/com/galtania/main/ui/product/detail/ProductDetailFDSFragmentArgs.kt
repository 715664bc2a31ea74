/*
 * Converts product-detail navigation arguments between a Bundle or SavedStateHandle and a typed
 * object. productId is required and non-null, sectionProduct is required but may be null, and
 * referral is optional with a null default. Both readers check keys in the order referral,
 * productId, sectionProduct and throw IllegalArgumentException at the first broken rule.
 */
package com.galtania.main.ui.product.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductDetailFDSFragmentArgs(
    val productId: String,
    val sectionProduct: String?,
    val referral: String? = null
) : NavArgs {
    fun toBundle() = bundleOf(
        "referral" to this.referral,
        "productId" to this.productId,
        "sectionProduct" to this.sectionProduct
    )

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["referral"] = this.referral
        it["productId"] = this.productId
        it["sectionProduct"] = this.sectionProduct
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFDSFragmentArgs {
            bundle.classLoader = ProductDetailFDSFragmentArgs::class.java.classLoader
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            // Declared nullable because getString can return null for a key that is present. The
            // check below turns that into an error, after which a smart cast lets it pass as a
            // non-null String.
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __sectionProduct : String?
            if (bundle.containsKey("sectionProduct")) {
                __sectionProduct = bundle.getString("sectionProduct")
            } else {
                throw IllegalArgumentException("Required argument \"sectionProduct\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFDSFragmentArgs(__productId, __sectionProduct, __referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFDSFragmentArgs {
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
            } else {
                __referral = null
            }
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __sectionProduct : String?
            if (savedStateHandle.contains("sectionProduct")) {
                __sectionProduct = savedStateHandle["sectionProduct"]
            } else {
                throw IllegalArgumentException("Required argument \"sectionProduct\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFDSFragmentArgs(__productId, __sectionProduct, __referral)
        }
    }
}
