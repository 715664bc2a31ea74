// Stand-in for Fotoapparat's size transformer (not served by the registry): a side length scaled by scaleFactor.
package io.fotoapparat.result.transformer

fun scaled(scaleFactor: Float): (Int) -> Int = { (it * scaleFactor).toInt() }
