/*
 * Bundles a banner string with Info and Setting lists, each field defaulting to empty when
 * omitted.
 */
package com.galtania.android.application.model.beautypoint

data class HowItWorks(
    val banner: String = "",
    val info: List<Info> = emptyList(),
    val setting: List<Setting> = emptyList()
)
