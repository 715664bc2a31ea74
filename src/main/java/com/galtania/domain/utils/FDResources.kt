package com.galtania.domain.utils

/**
 * Covariant marker that every result state implements.
 */
interface FDResources<out T>
