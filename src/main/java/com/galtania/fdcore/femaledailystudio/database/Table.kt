package com.galtania.fdcore.femaledailystudio.database

/**
 * Table names of the studio entities in the app database.
 */
object Table {
    const val brandFDS = "brand_fds"
    const val cartFDS = "cart_fds"
}
