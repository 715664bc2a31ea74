/*
 * Holds a hashtag's numeric id and an optional name.
 */
package com.galtania.android.application.entity

data class Hashtag (
    var id: Int,
    var name: String? = null
)
