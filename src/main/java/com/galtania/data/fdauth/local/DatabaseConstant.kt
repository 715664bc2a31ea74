/*
 * Holds the block table's name as a compile-time constant.
 */
package com.galtania.data.fdauth.local

object DatabaseConstant {
    const val BLOCK_TABLE = "block_table"
}
