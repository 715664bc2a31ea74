/*
 * Process-wide mutable holder for a nav host fragment id, defaulting to 0.
 */
package com.galtania.profile.recipient

object ProfileRecipient {

    var mainNavHostFragments: Int = 0

}
