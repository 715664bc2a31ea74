/*
 * Three search screen states, with STATE_DEFAULT first so it holds ordinal zero.
 */
package com.galtania.commons.enums

enum class SearchGlobalStateEnum {
    STATE_DEFAULT,
    STATE_QUICK,
    STATE_RESULT
}
