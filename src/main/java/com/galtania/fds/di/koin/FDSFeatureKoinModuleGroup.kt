/*
 * Collects the feature's Koin modules into one list so they can be loaded together.
 */
package com.galtania.fds.di.koin

import com.galtania.fds.di.koin.module.fdsFeatureKoinModule

val fdsFeatureKoinModuleGroup = listOf(
    fdsFeatureKoinModule
)
