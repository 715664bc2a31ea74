/*
 * Gson-mapped place choice that holds a selected value and flags, with child entries that form a
 * tree.
 */
package com.galtania.fdcore.application.model

import com.google.gson.annotations.SerializedName

/**
 * Each entry in sub is also a PlaceProduct, so the tree can nest to any depth.
 */
data class PlaceProduct(var place: String = "",
                        var selected: String = "",
                        var fromPrev: Boolean = false,
                        @SerializedName("is_freetext")
                        var isFreeText: Boolean = false,
                        var sub: List<PlaceProduct> = emptyList())
