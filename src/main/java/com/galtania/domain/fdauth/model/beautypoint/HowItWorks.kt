/*
 * Holds a banner plus info and setting lists; every field defaults to empty.
 */
package com.galtania.domain.fdauth.model.beautypoint

data class HowItWorks(
    val banner: String = "",
    val info: List<Info> = listOf(),
    val setting: List<Setting> = listOf()
)
