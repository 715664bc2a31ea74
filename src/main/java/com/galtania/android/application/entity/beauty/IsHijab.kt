/*
 * One hijab option: an id plus optional value text and image.
 */
package com.galtania.android.application.entity.beauty

data class IsHijab(
		val id: Int,
		val value: String? = null,
		val image: String? = null
)
