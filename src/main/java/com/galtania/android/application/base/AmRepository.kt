/*
 * Open base class for repositories; its only method, success, does nothing.
 */
package com.galtania.android.application.base

open class AmRepository {

    fun success() {

    }

}
