/*
 * Supplies a fixed application id, version name and version code through AppBuildConfigInterface,
 * returning the same literals on every call.
 */
package com.galtania.android.injector

import com.galtania.commons.utils.recipient.AppBuildConfigInterface

internal class AppBuildConfigImpl : AppBuildConfigInterface {
    override fun provideApplicationId(): String {
        return "com.galtania.android"
    }

    override fun provideVersionName(): String {
        return "4.53.1"
    }

    override fun provideVersionCode(): Int {
        return 735
    }
}
