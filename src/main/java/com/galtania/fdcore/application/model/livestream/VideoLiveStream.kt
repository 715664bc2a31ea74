package com.galtania.fdcore.application.model.livestream

import com.galtania.commons.ext.emptyString

/**
 * Every field has a default, so VideoLiveStream() builds with no arguments.
 */
data class VideoLiveStream(
    val title: String = emptyString(),
    val urlDestination: String = emptyString(),
    val urlVideo: String = emptyString(),
    val posterVideo: String = emptyString(),
    val channel: String = emptyString(),
    val isShowTotalViews: Boolean = false
)
