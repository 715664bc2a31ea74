/*
 * FDResources state holding only a loading flag. Two instances are equal when their flags match.
 */
package com.galtania.commons.network.base.state

data class FDLoading<T>(
    val isLoading: Boolean
) : FDResources<T>
