/*
 * Five plain constants with no values, distinguished only by name and ordinal.
 */
package com.galtania.commons.enums

enum class ReferralViewHashtagDetailEnum {
    FROMSEARCH,
    FROMDISCOVER,
    FROMPOSTDETAILDISCOVER,
    FROMPOSTDETAILUSERPROFILE,
    FROMFEED,
}
