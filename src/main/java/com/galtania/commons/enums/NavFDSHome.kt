/*
 * Argument-free NavigationType singleton with a single instance, printed by its name.
 */
package com.galtania.commons.enums

data object NavFDSHome: NavigationType
