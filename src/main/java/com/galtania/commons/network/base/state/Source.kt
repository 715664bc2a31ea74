/*
 * Three constants, passed as the source argument of FdDataSource.createData.
 */
package com.galtania.commons.network.base.state

enum class Source {
    LOCAL,
    REMOTE,
    FIREBASE
}
