// Stand-in for the Fotoapparat camera library (not served by the registry): a plain camera with no device; pictures never arrive.
package io.fotoapparat

import android.content.Context
import android.view.View
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraRenderer

class Fotoapparat(
    context: Context,
    view: CameraRenderer,
    focusView: View? = null,
    lensPosition: (Iterable<LensPosition>) -> LensPosition? = { it.firstOrNull() },
    cameraConfiguration: CameraConfiguration = CameraConfiguration(),
    cameraErrorCallback: (Exception) -> Unit = {}
) {
    fun start() {}

    fun stop() {}

    fun switchTo(lensPosition: (Iterable<LensPosition>) -> LensPosition?, cameraConfiguration: CameraConfiguration) {}

    fun updateConfiguration(newConfiguration: UpdateConfiguration) {}

    fun autoFocus(): Fotoapparat = this

    fun takePicture(): PhotoResult = PhotoResult()
}
