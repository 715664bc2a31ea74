/*
 * Bundles the two core Koin modules into one list so they load together.
 */
package com.galtania.fdcore.di.koin

import com.galtania.fdcore.di.koin.module.fdCoreKoinModule
import com.galtania.fdcore.di.koin.module.fdsDataKoinModule

val fdCoreKoinModuleGroup = listOf(
    fdCoreKoinModule,
    fdsDataKoinModule
)
