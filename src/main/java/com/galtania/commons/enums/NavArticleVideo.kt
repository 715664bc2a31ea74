/*
 * Navigation target for article video; a singleton with no arguments.
 */
package com.galtania.commons.enums

data object NavArticleVideo : NavigationType
