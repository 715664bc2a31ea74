package com.galtania.media.utils

object MediaExtensionConstant {
    val imageExtensions = listOf("jpg", "jpeg", "png")
}
