/*
 * Navigation target for BOBA home; a singleton that needs no arguments.
 */
package com.galtania.commons.enums

data object NavBOBAHome : NavigationType
