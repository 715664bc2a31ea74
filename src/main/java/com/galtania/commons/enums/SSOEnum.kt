/*
 * Two plain constants with no values: NONALLO has ordinal 0 and ALLO has 1.
 */
package com.galtania.commons.enums

enum class SSOEnum {
    NONALLO,
    ALLO,
}
