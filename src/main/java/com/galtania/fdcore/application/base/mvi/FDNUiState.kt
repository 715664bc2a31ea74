/*
 * Marker type for the screen state FDNViewModel holds in a StateFlow.
 */
package com.galtania.fdcore.application.base.mvi

interface FDNUiState
