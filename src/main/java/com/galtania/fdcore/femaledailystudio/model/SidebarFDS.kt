/*
 * Holds a category name with a mutable menu-inclusion flag and position; data-class equality
 * compares all three.
 */
package com.galtania.fdcore.femaledailystudio.model

data class SidebarFDS(
    val categoryName: String,
    var IsIncludeInMenu: Boolean,
    var position: Int
)
