/*
 * Live stream video that is Parcelable and has no nullable fields; every field has a default, so
 * VideoLiveStream() builds an empty instance.
 */
package com.galtania.fdcore.application.model.livestream

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoLiveStream(
    val title: String = emptyString(),
    val urlDestination: String = emptyString(),
    val urlVideo: String = emptyString(),
    val posterVideo: String = emptyString(),
    val channel: String = emptyString(),
    val isShowTotalViews: Boolean = false
) : Parcelable
