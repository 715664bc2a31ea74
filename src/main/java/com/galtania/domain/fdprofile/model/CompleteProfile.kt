/*
 * Parcelable per-user record of which profile completion steps are done; each flag defaults to
 * false and is a var, so callers can mark steps complete after construction.
 */
package com.galtania.domain.fdprofile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteProfile(
    val userId: Int,
    var completePersonalInfo: Boolean = false,
    var completeSkinProfile: Boolean = false,
    var completeHairProfile: Boolean = false,
    var completeBeautyConcern: Boolean = false,
    var completeVerifyEmail: Boolean = false,
    var completeBeautyId: Boolean = false,
    var completeAccount: Boolean = false,
    var completeVerifyPhone: Boolean = false,
) : Parcelable
