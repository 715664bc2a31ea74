/*
 * Serializable navigation destination for categories; as an object it carries no arguments.
 */
package com.galtania.editorial.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
object CategoryNav
