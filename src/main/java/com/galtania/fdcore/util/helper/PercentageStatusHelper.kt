/*
 * Sums up a CompleteProfile's completion flags as a beauty-profile check and as a triple of page
 * step, percentage and completeness. Each of four missing parts takes 25 from 100. Later checks
 * overwrite the step, so the reported step belongs to the first missing part in this order:
 * personal info, hair or skin, beauty concern, email.
 */
package com.galtania.fdcore.util.helper

import com.galtania.domain.fdprofile.model.CompleteProfile

class PercentageStatusHelper {

    private lateinit var completeProfile: CompleteProfile

    /**
     * With this constructor completeProfile is never set, and calling either method throws
     * UninitializedPropertyAccessException.
     */
    constructor()

    constructor(completeProfile: CompleteProfile) : this() {
        this.completeProfile = completeProfile
    }

    fun isCompletedBeautyProfile(): Boolean =
        completeProfile.completeBeautyId
                && completeProfile.completeBeautyConcern
                && completeProfile.completePersonalInfo

    /*
    return Triple<open page type, percentage, is complete>
     */
    fun getInfoCompleteProfile(): Triple<Int, Int, Boolean> {
        var openPageStep = -1
        var percentage = 100
        var isCompleteProfile = true

        if (!completeProfile.completeVerifyEmail) {
            openPageStep = 5
            percentage -= 25
            isCompleteProfile = false
        }

        if (!completeProfile.completeBeautyConcern) {
            openPageStep = 4
            percentage -= 25
            isCompleteProfile = false
        }

        // Hair and skin count together as one 25-point part. Step 2 is chosen when skin is also
        // missing, otherwise step 3. A missing skin profile on its own costs nothing.
        if (!completeProfile.completeHairProfile) {
            if (!completeProfile.completeSkinProfile) {
                openPageStep = 2
                percentage -= 25
            } else {
                openPageStep = 3
                percentage -= 25
            }

            isCompleteProfile = false
        }

        // Example: missing personal info and email gives (0, 50, false), and nothing missing gives
        // (-1, 100, true).
        if (!completeProfile.completePersonalInfo) {
            openPageStep = 0
            percentage -= 25
            isCompleteProfile = false
        }

        return Triple(openPageStep, percentage, isCompleteProfile)
    }
}
