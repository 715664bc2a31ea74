/*
 * Names the debug, staging and release build variants, each with a lowercase key.
 */
package com.galtania.analytics.enums

enum class VariantEnum(val key: String) {
    DEBUG("debug"), STAGING("staging"), RELEASE("release")
}
