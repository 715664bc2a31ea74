/*
 * Three build variant names, each paired with a lowercase string key.
 */
package com.galtania.commons.enums

enum class VariantEnum(val key: String) {
    DEBUG("debug"),
    STAGING("staging"),
    RELEASE("release")
}
