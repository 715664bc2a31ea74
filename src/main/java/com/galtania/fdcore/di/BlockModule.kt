/*
 * Builds the block-list local data source from a DAO and returns it only through the `BlockLocal`
 * interface.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdauth.local.BlockLocal
import com.galtania.data.fdauth.local.BlockLocalDataSource
import com.galtania.data.fdauth.local.dao.BlockDao

object BlockModule {

    fun provideBlockLocalDataSource(dao: BlockDao): BlockLocal {
        return BlockLocalDataSource(dao)
    }
}
