/*
 * Function object turning a Concern's name into trimmed text, usable as a joinToString transform.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.model.Concern

object UserManageConcernName2 : (Concern) -> CharSequence {
    override operator fun invoke(it: Concern): CharSequence {
        return "${it.name}".trim()
    }
}
