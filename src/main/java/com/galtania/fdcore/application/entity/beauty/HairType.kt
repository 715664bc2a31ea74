/*
 * Gson maps the haityp_-prefixed JSON keys onto a hair type's id, name and image.
 */
package com.galtania.fdcore.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class HairType(
	@SerializedName("haityp_id")
	val id: Int,
	@SerializedName("haityp_name")
	val name: String? = null,
	@SerializedName("haityp_img")
	val image: String? = null
)
