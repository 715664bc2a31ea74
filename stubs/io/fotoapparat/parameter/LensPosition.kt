// Stand-in for Fotoapparat's lens positions (not served by the registry).
package io.fotoapparat.parameter

sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
}

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
}
