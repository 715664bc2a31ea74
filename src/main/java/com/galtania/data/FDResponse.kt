/*
 * Abstract base whose subclasses turn their date into a string, given an optional format argument.
 */
package com.galtania.data

import com.galtania.commons.ext.emptyString

abstract class FDResponse {
    protected abstract fun getFormattedDate(dateFormat: String = emptyString()): String
}
