/*
 * Describes a product category parsed by Gson, mapping JSON keys such as total_product and
 * has_shade onto camelCase properties, and Parcelable so it can travel between Android components.
 */
package com.galtania.fdcore.application.schema.response.product

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must handle absent values; parentCategory points one
 * level up.
 */
@Parcelize
data class CategoryResponse (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("total_product")
    val totalProduct: Int?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("has_shade")
    val hasShade: Boolean?,
    @SerializedName("parent_category")
    val parentCategory: ParentCategoryResponse?
): Parcelable
