/*
 * Holds one process-wide Context that initialize sets and get returns. get throws
 * IllegalStateException until initialize has run, and a later initialize call replaces the stored
 * Context.
 */
package com.galtania.commons.utils

import android.content.Context

object ApplicationProviderUtils {

    private var context: Context? = null

    private fun init(context: Context) {
        this.context = context
    }

    private fun getContext(): Context {
        return context ?: throw IllegalStateException("call init first")
    }

    @JvmStatic
    fun initialize(context: Context) {
        init(context)
    }

    @JvmStatic
    fun  get(): Context {
        return getContext()
    }
}
