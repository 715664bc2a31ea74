/*
 * Argument-free NavigationType singleton; being a data object, its toString is its name.
 */
package com.galtania.commons.enums

data object NavFinishedPaymentFDS: NavigationType
