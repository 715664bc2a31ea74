/*
 * Callback contract: implementers receive a BackNavigationResult through onNavigationResult.
 */
package com.galtania.fdcore.application.base

interface BackNavigationListener {
    fun onNavigationResult(backNavigationResult: BackNavigationResult)
}
