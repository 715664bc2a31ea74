/*
 * Describes a parent category with the same JSON fields as CategoryResponse, parsed by Gson and
 * Parcelable.
 */
package com.galtania.fdcore.application.schema.response.product

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * parentCategory is this same type, so ancestry can nest to any depth, and a null value ends the
 * chain.
 */
@Parcelize
data class ParentCategoryResponse (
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
