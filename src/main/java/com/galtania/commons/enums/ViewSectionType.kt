/*
 * Pairs each home section type with a string value, and from maps a value back to its constant or
 * returns null.
 */
package com.galtania.commons.enums

enum class ViewSectionType(val value: String) {
    MAIN_BANNER("main_banner_style_1"),
    MAIN_MENU("main_menu"),
    MAIN_EDITORIAL("editorial_style_1"),
    SECONDARY_EDITORIAL("editorial_style_2"),
    VIDEO_EDITORIAL("editorial_style_video"),
    PRODUCT_EDITORIAL("editors_choice"),
    SERVICE_EDITORIAL("editors_choice_service"),
    PRODUCT_RECOMMENDATION("product_recommendation"),
    TRY_REVIEW("try_and_review"),
    GROUP_TALK("fd_talk_group"),
    FD_STUDIO("fd_studio_style_1"),
    STATIC_BANNER("static_banner_allo");

    companion object {
        /**
         * Exact, case-sensitive scan, so "main_banner" returns null because MAIN_BANNER's value is
         * "main_banner_style_1".
         */
        fun from(findValue: String): ViewSectionType? = values().firstOrNull { it.value == findValue }
    }
}
