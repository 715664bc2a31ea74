/*
 * Names the splash video file in a single shared constant.
 */
package com.galtania.commons.constants

object FileConstant {
    const val SPLASH_VIDEO_FILE_NAME = "splash_video.mp4"
}
