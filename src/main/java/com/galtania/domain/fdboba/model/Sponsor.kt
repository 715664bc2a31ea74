/*
 * Holds a sponsor's image and name, both mutable and null by default.
 */
package com.galtania.domain.fdboba.model

data class Sponsor(
    var image: String? = null,
    var name: String? = null,
)
