/*
 * Converts user profile and account-deletion payloads between network, domain and local-storage
 * models. The completion mapper starts with every flag false and takes the user id from a stored
 * preference. It then switches flags on by matching string keys in the account-status and step
 * lists. The entity mappers copy the same nine fields in both directions so a profile can be
 * cached and read back. Deletion reasons are mapped with defaults for missing ids, messages and
 * deletion time.
 */
package com.galtania.data.utils.mapper

import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.data.fdauth.network.response.deletion.DeletionReasonResponse
import com.galtania.data.fdprofile.local.entity.beauty.CompleteProfileEntity
import com.galtania.domain.fdauth.model.DeletionReason
import com.galtania.domain.fdauth.model.auth.CompleteProfileDomainModel
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domainkmp.base.PayloadShared

object UserMapper {

    /**
     * The result's data is null whenever the private overload returns null, that is, when data or
     * its step list is missing.
     */
    fun transformCompleteProfile(data: PayloadResponse<CompleteProfileDomainModel>): PayloadResponse<CompleteProfile> {
        return PayloadResponse(
            meta = data.meta,
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData,
            data = transformCompleteProfile(data.data)
        )
    }

    // Returns null when the model carries no step data
    private fun transformCompleteProfile(data: CompleteProfileDomainModel?): CompleteProfile? {
        // The user id does not come from the response. It is read from the preference named
        // constPrefUserId using the application context from ApplicationProviderUtils.
        val completeProfile = CompleteProfile(
            userId = Preferences(
                context = ApplicationProviderUtils.get(),
                name = "constPrefUserId"
            ).getInt(),
            completePersonalInfo = false,
            completeSkinProfile = false,
            completeHairProfile = false,
            completeBeautyConcern = false,
            completeVerifyEmail = false,
            completeBeautyId = false,
            completeAccount = false,
            completeVerifyPhone = false
        )
        // Account-status entries are applied first. Unknown descriptions are ignored, a null
        // status counts as false, and if a description repeats, the last entry wins. These flags
        // are still dropped when step is null, because the method then returns null.
        data?.accountStatus?.forEach {
            when (it.description) {
                "complete_account_fd" -> {
                    completeProfile.completeAccount = it.status ?: false
                }
                "complete_verify_email" -> {
                    completeProfile.completeVerifyEmail = it.status ?: false
                }
                "complete_verify_phone" -> {
                    completeProfile.completeVerifyPhone = it.status ?: false
                }
                "complete_beauty_id" -> {
                    completeProfile.completeBeautyId = it.status ?: false
                }
            }
        }
        // An empty step list still returns the profile, with the four step flags false and the
        // account flags as set above.
        return data?.step?.let { steps ->
            steps.forEach {
                // A step name that matches none of these keys leaves every flag unchanged.
                when (it.step) {
                    "complete_personal_info" -> {
                        completeProfile.completePersonalInfo = it.status ?: false
                    }
                    "complete_skin_profile" -> {
                        completeProfile.completeSkinProfile = it.status ?: false
                    }
                    "complete_hair_profile" -> {
                        completeProfile.completeHairProfile = it.status ?: false
                    }
                    "complete_beauty_concern" -> {
                        completeProfile.completeBeautyConcern = it.status ?: false
                    }
                }
            }
            completeProfile
        }
    }

    /**
     * Copies the user id and all eight completion flags into the local-storage entity.
     */
    fun transformCompleteProfileEntity(data: CompleteProfile): CompleteProfileEntity {
        return CompleteProfileEntity(
            userId = data.userId,
            completePersonalInfo = data.completePersonalInfo,
            completeSkinProfile = data.completeSkinProfile,
            completeHairProfile = data.completeHairProfile,
            completeBeautyConcern = data.completeBeautyConcern,
            completeVerifyEmail = data.completeVerifyEmail,
            completeBeautyId = data.completeBeautyId,
            completeAccount = data.completeAccount,
            completeVerifyPhone = data.completeVerifyPhone
        )
    }

    /**
     * Rebuilds the domain profile from a stored entity field for field, the reverse of
     * transformCompleteProfileEntity.
     */
    fun transformCompleteProfile(data: CompleteProfileEntity): CompleteProfile {
        return CompleteProfile(
            userId = data.userId,
            completePersonalInfo = data.completePersonalInfo,
            completeSkinProfile = data.completeSkinProfile,
            completeHairProfile = data.completeHairProfile,
            completeBeautyConcern = data.completeBeautyConcern,
            completeVerifyEmail = data.completeVerifyEmail,
            completeBeautyId = data.completeBeautyId,
            completeAccount = data.completeAccount,
            completeVerifyPhone = data.completeVerifyPhone
        )
    }

    /**
     * The data here is never null, because the private overload always builds a DeletionReason,
     * even from empty input.
     */
    fun transformReasonDeletion(data: PayloadShared<DeletionReasonResponse>): PayloadShared<DeletionReason> = PayloadShared(
        data = transformReasonDeletion(data.data),
        meta = data.meta,
        pagination = data.pagination,
        errorData = data.errorData,
    )

    private fun transformReasonDeletion(data: DeletionReasonResponse?): DeletionReason {
        val transformed = DeletionReason(
            list =
            data?.reason?.map {
                // A missing id goes through orZero and a missing message becomes an empty string.
                DeletionReason.Reason(it.id.orZero(), it.message ?: "")
            }.orEmpty().toMutableList(),
            deletedAt = data?.deletedAt ?: ""
        )
        return transformed
    }
}
