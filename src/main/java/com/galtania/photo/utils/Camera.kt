package com.galtania.photo.utils

import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.LensPosition

/**
 * The camera lens CameraActivity shows: the lens Fotoapparat selects and the configuration it
 * opens it with.
 */
enum class Camera(
    val lensPosition: (Iterable<LensPosition>) -> LensPosition?,
    val configuration: CameraConfiguration
) {
    Back({ positions -> positions.firstOrNull { it == LensPosition.Back } }, CameraConfiguration()),
    Front({ positions -> positions.firstOrNull { it == LensPosition.Front } }, CameraConfiguration())
}
