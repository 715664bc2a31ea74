package com.galtania.android.application.base

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * ViewModel which holds the context kept by [AmApplication].
 */
open class AmViewModel : ViewModel() {
    /**
     * Read once when the ViewModel is built; stays null if AmApplication.mContext is unset then.
     */
    protected val context: Context? = AmApplication.mContext
}
