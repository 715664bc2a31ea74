/*
 * Navigation target for editorial home; as a data object, its toString prints its name.
 */
package com.galtania.commons.enums

data object NavEditorialHome : NavigationType
