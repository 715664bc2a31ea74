/*
 * Holds a sponsor's image and name, both nullable and null by default.
 */
package com.galtania.fdcore.application.model

data class Sponsor(
    var image: String? = null,
    var name: String? = null
)
