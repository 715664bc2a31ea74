/*
 * Function object turning a Concern's id into trimmed text, usable as a joinToString transform.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.model.Concern

object UserManageConcernId3 : (Concern) -> CharSequence {
    override operator fun invoke(it: Concern): CharSequence {
        return "${it.id}".trim()
    }
}
