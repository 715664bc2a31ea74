/*
 * Argument-free NavigationType singleton with a single instance and a name-based toString.
 */
package com.galtania.commons.enums

data object NavTryReviewHome: NavigationType
