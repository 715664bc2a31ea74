/*
 * Holds the ids and names of a user's body, skin and hair concerns.
 */
package com.galtania.data.fdprofile.local.entity.beauty

data class BeautyConcern(
    val idBodyConcern : String,
    val idSkinConcern : String,
    val idHairConcern : String,
    val bodyConcern : String,
    val skinConcern : String,
    val hairConcern : String
)
