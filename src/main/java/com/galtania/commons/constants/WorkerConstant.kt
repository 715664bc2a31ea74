package com.galtania.commons.constants

object WorkerConstant {

    // Check Version Worker
    const val CHECK_VERSION_WORKER = "check_version_worker"

    // Splash Video Worker
    const val SPLASH_VIDEO_WORKER = "splash_video_worker"
    /**
     * Keys of the splash video worker's input. Writer and reader must use these same constants.
     */
    const val DOWNLOAD_URL = "download_url"
    const val FILE_NAME = "file_name"
}
