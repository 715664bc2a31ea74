package com.galtania.components.enum_

/**
 * Which part of a collapsed text expands it on tap.
 */
enum class ClickableAreaEnum {
    ALL, READ_MORE, NONE, READ_MORE_AND_SEPARATOR
}
