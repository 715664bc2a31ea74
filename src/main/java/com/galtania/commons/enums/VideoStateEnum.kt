/*
 * Three plain playback states, ordered PLAY, PAUSE, DESTROY by ordinal.
 */
package com.galtania.commons.enums

enum class VideoStateEnum {
    PLAY, PAUSE, DESTROY
}
