/*
 * Returns the default locale's language code, or English's code when that code is blank.
 */
package com.galtania.commonkmp.utils

import java.util.Locale

fun getUserLanguage(): String = Locale.getDefault().language.ifEmpty { Locale.ENGLISH.language }
