package com.galtania.commons.utils

import timber.log.Timber

/**
 * a wrapper for internal use custom singleton fd log tracker. that it won't clutter main module log.
 */
object FdLogsUtils {

    /**
     * log type error
     * @param [msg] the given message will logged
     */
    fun e(msg: String) = Timber.e("FDMsg: $msg")

    /**
     * log type debug
     * @param [msg] the given message will logged
     */
    fun d(msg: String) = Timber.d("FDMsg: $msg")

    /**
     * log type verbose
     * @param [msg] the given message will logged
     */
    fun v(msg: String) = Timber.v("FDMsg: $msg")

    /**
     * log type info
     * @param [msg] the given message will logged
     */
    fun i(msg: String) = Timber.i("FDMsg: $msg")

    /**
     * log type warning
     * @param [msg] the given message will logged
     */
    fun w(msg: String) = Timber.w("FDMsg: $msg")

    /**@param msg is message which will be logged as debug */
    fun log(msg: String) = Timber.d("FDMsg: $msg")

    /** alias to log.d*/
    fun http(msg: String) = Timber.d("FDMsg: $msg")
}
