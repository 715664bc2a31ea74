/*
 * Carries an error's image resource, title, message and optional button settings.
 */
package com.galtania.components.base

data class CustomError(val imageError:Int, val title: String, val message: String, val textButton: String? = null, val needButton: Boolean = true)
