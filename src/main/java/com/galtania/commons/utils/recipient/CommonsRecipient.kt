/*
 * Holds one process-wide, replaceable AppBuildConfigInterface reference; getAppBuildConfig returns
 * null until setAppBuildConfig has been called.
 */
package com.galtania.commons.utils.recipient

object CommonsRecipient {
    private var appBuildConfigValue: AppBuildConfigInterface? = null

    fun setAppBuildConfig(appBuildConfig: AppBuildConfigInterface) {
        appBuildConfigValue = appBuildConfig
    }

    fun getAppBuildConfig(): AppBuildConfigInterface? = appBuildConfigValue
}
