/*
 * One field-level error entry with every part optional; getFDError copies these from
 * NetworkException.
 */
package com.galtania.domainkmp.base

data class ErrorDataShared(
    val field: String? = null,
    val info: String? = null,
    val message: String? = null,
)
