/*
 * Declares the contract for supplying an application id, version code and version name.
 */
package com.galtania.commons.utils.recipient

interface AppBuildConfigInterface {
    fun provideApplicationId(): String
    fun provideVersionCode(): Int
    fun provideVersionName(): String

}
