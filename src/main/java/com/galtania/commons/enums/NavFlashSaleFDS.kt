/*
 * Argument-free NavigationType singleton with no payload; only its one instance compares equal.
 */
package com.galtania.commons.enums

data object NavFlashSaleFDS: NavigationType
