/*
 * Gives six FDS sort choices their string values, in three opposite pairs: latest/oldest, price
 * and name.
 */
package com.galtania.commons.constants

object SortConstant {

    object FDS {
        const val NEWEST = "latest"
        const val OLDEST = "oldest"
        const val LOWEST_PRICE = "price_asc"
        const val HIGHEST_PRICE = "price_desc"
        const val Z_A = "name_desc"
        const val A_Z = "name_asc"
    }

}
