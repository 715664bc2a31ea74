// Stand-in for Fotoapparat's flash selectors (not served by the registry): each picks its mode when the camera offers it.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash

fun off(): (Iterable<Flash>) -> Flash? = { modes -> modes.firstOrNull { it == Flash.Off } }

fun on(): (Iterable<Flash>) -> Flash? = { modes -> modes.firstOrNull { it == Flash.On } }

fun autoFlash(): (Iterable<Flash>) -> Flash? = { modes -> modes.firstOrNull { it == Flash.Auto } }
