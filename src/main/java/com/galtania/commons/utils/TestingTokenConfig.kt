/*
 * Holds a toggle that starts on in non-release variants and off in release. Each switch call flips
 * it.
 */
package com.galtania.commons.utils

import com.galtania.commons.enums.VariantEnum

object TestingTokenConfig {
    private val defaultTestingTokenEnable get() = !BuildConfigUtils.isVariant(VariantEnum.RELEASE)
    var isTestingTokenEnable: Boolean = defaultTestingTokenEnable

    fun switchTestingTokenEnable() {
        isTestingTokenEnable = !isTestingTokenEnable
    }
}
