/*
 * Pairs a name with its description, both required non-null strings.
 */
package com.galtania.domain.fdauth.model.beautypoint

data class Info(
    val name: String,
    val desc: String
)
