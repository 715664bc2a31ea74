/*
 * Pairs a name with a description; neither has a default, so both must be supplied.
 */
package com.galtania.android.application.model.beautypoint

data class Info(
    val name: String,
    val desc: String
)
