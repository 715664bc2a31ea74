/*
 * Declares one callback that delivers a BackNavigationResult.
 */
package com.galtania.android.application.base

interface BackNavigationListener {

    fun onNavigationResult(result: BackNavigationResult)
}
