/*
 * Argument-free route object that opens the article search screen.
 */
package com.galtania.editorial.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
object SearchArticleNav
