/*
 * Error body with an optional message and trace, both null by default.
 */
package com.galtania.commons.network.base.response

data class ErrorBeautyStudio(
    val message: String? = null,
    val trace: String? = null
)
