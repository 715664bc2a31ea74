/*
 * Base class whose subclasses must build a T for a given Source constant.
 */
package com.galtania.commons.network.base.datasource

import com.galtania.commons.network.base.state.Source

abstract class FdDataSource<T> {
    abstract fun createData(source: Source): T
}
