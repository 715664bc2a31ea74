/*
 * Maps a nullable CompleteProfileEntity through mapToCompleteProfile; a null input gives a null
 * result.
 */
package com.galtania.fdcore.business.repository

import androidx.arch.core.util.Function
import com.galtania.fdcore.application.entity.beauty.CompleteProfileEntity

class CompleteProfileFunction : Function<CompleteProfileEntity?, Any?> {
    override fun apply(input: CompleteProfileEntity?): Any? {
        return input?.mapToCompleteProfile()
    }

}
