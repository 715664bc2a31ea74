/*
 * Same fields as NavVariant but a distinct class, so its values never equal a NavVariant.
 */
package com.galtania.commons.enums

data class NavVariants(
    val slug: String,
    val type: String
): NavigationType
