/*
 * Navigation target for brand home; a singleton that needs no arguments.
 */
package com.galtania.commons.enums

data object NavBrandHome : NavigationType
