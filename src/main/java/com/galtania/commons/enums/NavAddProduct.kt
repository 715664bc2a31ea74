/*
 * Navigation target for adding a product; a singleton with no arguments.
 */
package com.galtania.commons.enums

data object NavAddProduct : NavigationType
