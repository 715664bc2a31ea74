/*
 * Parses a bundled JSON object that maps image keys to URL strings, once, and exposes the result
 * through getImageRes. If parsing fails, the stack trace is printed and the value stays null, so
 * callers have to handle a missing map.
 */
package com.galtania.domainkmp.imageres.data

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * As a top-level property, this is evaluated once when the file's facade class is first loaded,
 * and every later call to getImageRes reuses the cached result instead of parsing the string
 * again.
 */
private val imageRes = try {
    // decodeFromString needs a flat JSON object whose values are all strings; a nested object, a
    // number or malformed text raises a SerializationException, which the catch below handles.
    Json.decodeFromString<Map<String, String>>(
        """{
    "popup_user_banned": "https://assets.example/mobile-app/image-resource/img_user_banned.png",
    "popup_beauty_info": "https://assets.example/mobile-app/image-resource/img_dialog_beauty.png",
    "image_beautylevel_onboarding": "https://assets.example/mobile-app/image-resource/image_beautylevel_onboarding.webp",
    "img_no_campaign_text": "https://assets.example/mobile-app/image-resource/img_no_campaign.webp",
    "img_no_image_campaign": "https://assets.example/mobile-app/image-resource/img_no_image_campaign.webp",
    "connect_fd_mpc": "https://assets.example/mobile-app/image-resource/connect_fd_mpc.webp",
    "bg_reward_review": "https://assets.example/mobile-app/image-resource/bg_reward_review.webp",
    "img_banner_try_review_mobile": "https://assets.example/mobile-app/image-resource/img_banner_try_review_mobile.webp",
    "welcome_allo_ct": "https://assets.example/mobile-app/image-resource/welcome_allo_ct.webp",
    "image_connect_mpc_complete": "https://assets.example/mobile-app/image-resource/image_connect_mpc_complete.webp",
    "bg_rate": "https://assets.example/mobile-app/image-resource/bg_rate.webp",
    "img_header_auth_fd_allo":"https://assets.example/mobile-app/image-resource/img_auth_allompc.png",
    "walkthrough_allo_third":"https://assets.example/mobile-app/image-resource/walkthrough_allo_3.png",
    "walkthrough_allo_first":"https://assets.example/mobile-app/image-resource/walkthrough_allo_1.png",
    "walkthrough_allo_second":"https://assets.example/mobile-app/image-resource/walkthrough_allo_2.png",
    "walkthrough_beatyreview_first":"https://assets.example/mobile-app/image-resource/walkthrough_1.gif",
    "walkthrough_beatyreview_second":"https://assets.example/mobile-app/image-resource/walkthrough_2.gif",
    "walkthrough_beatyreview_third":"https://assets.example/mobile-app/image-resource/walkthrough_3.gif",
    "splash_screen_first":"https://assets.example/mobile-app/image-resource/splash_screen_1.png",
    "splash_screen_second":"https://assets.example/mobile-app/image-resource/splash_screen_2.png",
    "splash_screen_third":"https://assets.example/mobile-app/image-resource/splash_screen_3.png",
    "splash_screen_four":"https://assets.example/mobile-app/image-resource/splash_screen_4.png",
    "img_sparks_cloud_clear":"https://assets.example/mobile-app/image-resource/img_sparks_cloud_clear.png",
    "img_thankyou_page":"https://assets.example/mobile-app/image-resource/img_thankyou_page.png",
    "bg_splashscreen":"https://assets.example/mobile-app/image-resource/bg_splashscreen.png",
    "bg_onboarding":"https://assets.example/mobile-app/image-resource/bg_onboarding.png",
    "bg_bs_productlist":"https://assets.example/mobile-app/image-resource/bg_bs_productlist.png"
}"""
    )
} catch (e: SerializationException) {
    // Printing instead of rethrowing keeps the initializer from failing, so class loading still
    // completes when the JSON is bad.
    e.printStackTrace()
    // With null here, the fallback table in FDImageRes is never seeded, but remote data can still
    // fill the primary table.
    null
}

/**
 * The inferred return type is Map<String, String>?, so callers must null-check, as the use case
 * does with let.
 */
fun getImageRes() = imageRes
