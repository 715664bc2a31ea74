/*
 * Three data state markers: NEED_UPDATE, NEW and UPDATE.
 */
package com.galtania.commons.enums

enum class DataStateEnum {
    NEED_UPDATE,
    NEW,
    UPDATE
}
