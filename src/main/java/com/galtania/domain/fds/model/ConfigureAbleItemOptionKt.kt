/*
 * Maps each chosen option to its request form in the same order; empty input gives an empty list.
 */
@file:JvmName("ConfigureAbleItemOptionKt")

package com.galtania.domain.fds.model

import com.galtania.domain.fds.request.ConfigurableItemOptionRequest

fun List<ConfigureAbleItemOption>.mapToListConfigurableItemOptionRequest(): List<ConfigurableItemOptionRequest> {
    return this.map { it.mapToConfigurableItemOptionRequest() }
}
