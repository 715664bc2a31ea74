// Stand-in for Fotoapparat's camera settings (not served by the registry).
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash

class CameraConfiguration(val flashMode: ((Iterable<Flash>) -> Flash?)? = null)

class UpdateConfiguration(val flashMode: ((Iterable<Flash>) -> Flash?)? = null)
