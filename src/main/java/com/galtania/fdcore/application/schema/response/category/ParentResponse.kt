/*
 * Gson-mapped pair of nullable name and slug for a parent category.
 */
package com.galtania.fdcore.application.schema.response.category

import com.google.gson.annotations.SerializedName

data class ParentResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
)
