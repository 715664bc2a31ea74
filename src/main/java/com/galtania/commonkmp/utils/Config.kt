/*
 * Exposes a fixed asset base URL and a hard-coded debug flag through top-level getter functions.
 */
package com.galtania.commonkmp.utils

private const val BASE_URL_STRING = "https://s3.ap-southeast-1.amazonaws.com/assets.example/mobile-app/"
private const val isDebug = false
fun getBASE_URL_STRING() = BASE_URL_STRING
fun isDebug() = isDebug
