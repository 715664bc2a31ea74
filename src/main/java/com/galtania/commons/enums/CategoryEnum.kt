/*
 * Four category levels, each carrying its level number as id, 1 through 4.
 */
package com.galtania.commons.enums

enum class CategoryEnum(val id: Int) {
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4)
}
