/*
 * Groups the app, network and local data modules into one loadable list.
 */
package com.galtania.fdcore.di.koin

import com.galtania.datakmp.di.appModule
import com.galtania.datakmp.di.localModule
import com.galtania.datakmp.di.networkModule

val kmpKoinModuleGroup = listOf(
    appModule,
    networkModule,
    localModule
)
