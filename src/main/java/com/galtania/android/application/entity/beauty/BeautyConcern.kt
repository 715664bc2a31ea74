/*
 * Holds ids and names for one body, skin and hair concern, all as strings.
 */
package com.galtania.android.application.entity.beauty

data class BeautyConcern(
		val idBodyConcern: String,
		val idSkinConcern: String,
		val idHairConcern: String,
		val bodyConcern: String,
		val skinConcern: String,
		val hairConcern: String
)
