/*
 * Three category conditions: parent local only, parent remote and local, and child local.
 */
package com.galtania.commons.enums

enum class CategoryConditionEnum {
    PARENT_LOCAL_ONLY,
    PARENT_REMOTE_LOCAL,
    CHILD_LOCAL
}
