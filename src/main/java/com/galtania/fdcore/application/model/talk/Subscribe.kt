/*
 * Pairs a groupId with a title; both are required constructor arguments.
 */
package com.galtania.fdcore.application.model.talk

data class Subscribe(
    val groupId: Int,
    val title: String
)
