/*
 * Marker type for one-off events FDNViewModel sends as side effects.
 */
package com.galtania.fdcore.application.base.mvi

interface FDNUiEffect
