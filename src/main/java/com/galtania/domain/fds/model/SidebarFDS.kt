/*
 * Sidebar category entry whose menu inclusion and position can change after creation.
 */
package com.galtania.domain.fds.model

data class SidebarFDS(
    val categoryName: String,
    var IsIncludeInMenu: Boolean,
    var position: Int
)
