/*
 * Pairs a group id with its title; neither has a default.
 */
package com.galtania.domain.fdtalk.model

data class Subscribe(
    val groupId: Int,
    val title: String
)
