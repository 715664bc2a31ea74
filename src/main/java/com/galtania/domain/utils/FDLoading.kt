/*
 * FDResources state that carries only a loading flag, which the isLoading extension sets.
 */
package com.galtania.domain.utils

data class FDLoading<out T>(val isLoading: Boolean) : FDResources<T>
