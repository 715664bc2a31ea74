/*
 * Marker type for actions that FDNViewModel.handleUiAction receives.
 */
package com.galtania.fdcore.application.base.mvi

interface FDNUiAction
