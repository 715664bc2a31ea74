/*
 * Holds the navigation arguments for the brand detail screen and moves them to and from a Bundle
 * or a SavedStateHandle. brandSlug is required; type and referral default to null and isTopBrand
 * to false. Reading fails with IllegalArgumentException when brandSlug is missing or null. Reading
 * a SavedStateHandle also fails when isTopBrand is stored as null.
 */
package com.galtania.main.ui.branddetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Round trip example: BrandDetailFragmentArgs("acme", isTopBrand = true).toBundle() passed to
 * fromBundle gives back an equal object, with type and referral null.
 */
data class BrandDetailFragmentArgs(
    val brandSlug: String,
    val type: String? = null,
    val referral: String? = null,
    val isTopBrand: Boolean = false,
) : NavArgs {
    /**
     * All four keys are written even when type or referral is null, so the readers find the key
     * and read null.
     */
    fun toBundle(): Bundle = Bundle().also {
        it.putString("brandSlug", brandSlug)
        it.putString("type", type)
        it.putString("referral", referral)
        it.putBoolean("isTopBrand", isTopBrand)
    }

    /**
     * Mirrors toBundle with the same keys, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["brandSlug"] = brandSlug
        it["type"] = type
        it["referral"] = referral
        it["isTopBrand"] = isTopBrand
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailFragmentArgs {
            // Bundle values are unparcelled with this class's loader.
            bundle.classLoader = BrandDetailFragmentArgs::class.java.classLoader
            // There are two failure cases: a missing key, and a key present with a null value.
            // Both throw, because brandSlug has no default.
            val __brandSlug : String?
            if (bundle.containsKey("brandSlug")) {
                __brandSlug = bundle.getString("brandSlug")
                if (__brandSlug == null) {
                    throw IllegalArgumentException("Argument \"brandSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandSlug\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a stored null both give null here.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            // Bundle.getBoolean returns false for a null or non-boolean value, so this path never
            // throws.
            val __isTopBrand : Boolean
            if (bundle.containsKey("isTopBrand")) {
                __isTopBrand = bundle.getBoolean("isTopBrand")
            } else {
                __isTopBrand = false
            }
            return BrandDetailFragmentArgs( brandSlug = __brandSlug, type = __type, referral = __referral, isTopBrand = __isTopBrand)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandDetailFragmentArgs {
            val __brandSlug : String?
            if (savedStateHandle.contains("brandSlug")) {
                __brandSlug = savedStateHandle["brandSlug"]
                if (__brandSlug == null) {
                    throw IllegalArgumentException("Argument \"brandSlug\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandSlug\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
            } else {
                __type = null
            }
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
            } else {
                __referral = null
            }
            // Read as a nullable Boolean so that a stored null can be caught and rejected, unlike
            // the Bundle path, which turns it into false.
            val __isTopBrand : Boolean?
            if (savedStateHandle.contains("isTopBrand")) {
                __isTopBrand = savedStateHandle["isTopBrand"]
                if (__isTopBrand == null) {
                    throw IllegalArgumentException("Argument \"isTopBrand\" of type boolean does not support null values")
                }
            } else {
                __isTopBrand = false
            }
            return BrandDetailFragmentArgs( brandSlug = __brandSlug, type = __type, referral = __referral, isTopBrand = __isTopBrand)
        }
    }
}
