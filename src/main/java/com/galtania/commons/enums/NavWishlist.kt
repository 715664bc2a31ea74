/*
 * Holds a string-to-string query map as a NavigationType navigation target.
 */
package com.galtania.commons.enums

import java.util.HashMap

data class NavWishlist(val query:HashMap<String, String>) : NavigationType
