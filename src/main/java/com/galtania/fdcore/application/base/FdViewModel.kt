/*
 * Base ViewModel giving subclasses an application Context, fetched once when each instance is
 * constructed.
 */
package com.galtania.fdcore.application.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.galtania.commons.utils.ApplicationProviderUtils

open class FdViewModel : ViewModel() {
    protected val context: Context = ApplicationProviderUtils.get()
}
