/*
 * Reads the isBlockActive remote config value as a Boolean on each call, treating null as false.
 */
package com.galtania.fdcore.di

import com.galtania.commons.ext.orFalse
import com.galtania.commons.utils.RemoteConfigUtils

object RemoteConfigModule {
    fun provideIsBlockActive(): Boolean {
        return RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java).orFalse()
    }
}
