/*
 * Converts a list of options into request objects, keeping their order.
 */
@file:JvmName("ConfigureAbleItemOptionKt")

package com.galtania.fdcore.femaledailystudio.model

fun List<ConfigureAbleItemOption>.mapToListConfigurableItemOptionRequest() = map { it.mapToConfigurableItemOptionRequest() }
