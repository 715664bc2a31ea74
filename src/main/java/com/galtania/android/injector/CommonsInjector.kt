/*
 * Registers AppBuildConfigImpl with CommonsRecipient so common code can read the build values.
 */
package com.galtania.android.injector

import com.galtania.commons.utils.recipient.CommonsRecipient

internal object CommonsInjector {
    fun init() {
        CommonsRecipient.setAppBuildConfig(AppBuildConfigImpl())
    }
}
