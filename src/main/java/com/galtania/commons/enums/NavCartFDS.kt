/*
 * Navigation target for the FDS cart; a singleton with no arguments.
 */
package com.galtania.commons.enums

data object NavCartFDS : NavigationType
