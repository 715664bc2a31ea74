/*
 * Product detail kinds with string values; DIGITAL's value is "virtual", not its name.
 */
package com.galtania.commons.enums

enum class SectionProductDetail(val value: String) {
    SIMPLE("simple"),
    BUNDLING("bundling"),
    CONFIGURABLE("configurable"),
    DIGITAL("virtual"),
}
