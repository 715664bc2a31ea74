/*
 * Marker interface with no members that NavWishlist implements as a navigation type.
 */
package com.galtania.commons.enums

interface NavigationType
