/*
 * Turns network payloads about a user's onboarding progress and account-deletion reasons into app
 * models. It also converts the profile-completion model to and from its stored entity. Each public
 * payload method builds a new PayloadResponse. It copies meta, pagination, error and errorData
 * unchanged and swaps only the data, using a private overload of the same name. The status and
 * profile mappers start from all-false flags, with the user id read from preferences. They then
 * set flags by matching step strings against fixed keys, ignore keys that don't match, and treat a
 * null status as false.
 */
package com.galtania.fdcore.application.model.mapper

import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.fdcore.application.entity.beauty.CompleteProfileEntity
import com.galtania.fdcore.application.entity.beauty.StatusUserEntity
import com.galtania.fdcore.application.model.CompleteProfile
import com.galtania.fdcore.application.model.delete.DeletionReason
import com.galtania.fdcore.application.schema.response.auth.CompleteProfileRes
import com.galtania.fdcore.application.schema.response.auth.StatusUserRes
import com.galtania.fdcore.application.schema.response.delete.DeletionReasonResponse

object UserMapper {
    fun transformStatusUser(data: PayloadResponse<List<StatusUserRes>>) = PayloadResponse(
        data.meta,
        transformStatusUser(data.data),
        data.pagination,
        data.error,
        errorData = data.errorData
    )

    /**
     * Returns null for a null list, and an entity with every flag false for an empty list.
     * Preferences are read before the null check either way.
     */
    private fun transformStatusUser(data: List<StatusUserRes>?): StatusUserEntity? {
        val result = StatusUserEntity(
            Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt(),
            false,
            false,
            false,
            false,
            false
        )
        if (data == null) return null
        data.forEach {
            // A later entry overwrites an earlier one with the same step. For example, a
            // "complete_verify_phone" entry with status true followed by the same step with status
            // null leaves completeVerifyPhone false.
            when (it.step) {
                "complete_verify_email" -> result.completeVerifyEmail = it.status ?: false
                "complete_verify_phone" -> result.completeVerifyPhone = it.status ?: false
                "complete_personal_info" -> result.completePersonalInfo = it.status ?: false
                "complete_beauty_concern" -> result.completeBeautyConcern = it.status ?: false
                "complete_beauty_profile" -> result.completeBeautyProfile = it.status ?: false
            }
        }
        return result
    }

    fun transformCompleteProfile(data: PayloadResponse<CompleteProfileRes>) = PayloadResponse(
        data.meta,
        transformCompleteProfile(data.data),
        data.pagination,
        data.error,
        errorData = data.errorData
    )

    /**
     * Returns null when data or its step list is null. An empty step list still returns the
     * result, with only the account-status flags set.
     */
    private fun transformCompleteProfile(data: CompleteProfileRes?): CompleteProfile? {
        val result = CompleteProfile(
            Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt(),
            false, false, false, false, false, false,
            false, false
        )
        // Account-status entries are matched on description, not step, and are applied before the
        // step check. So they are discarded whenever step is null.
        data?.accountStatus?.forEach {
            when (it.description) {
                "complete_account_fd" -> result.completeAccount = it.status ?: false
                "complete_verify_email" -> result.completeVerifyEmail = it.status ?: false
                "complete_verify_phone" -> result.completeVerifyPhone = it.status ?: false
                "complete_beauty_id" -> result.completeBeautyId = it.status ?: false
            }
        }
        // Without step data the profile is treated as unavailable
        val step = data?.step ?: return null
        step.forEach {
            when (it.step) {
                "complete_personal_info" -> result.completePersonalInfo = it.status ?: false
                "complete_skin_profile" -> result.completeSkinProfile = it.status ?: false
                "complete_hair_profile" -> result.completeHairProfile = it.status ?: false
                "complete_beauty_concern" -> result.completeBeautyConcern = it.status ?: false
            }
        }
        return result
    }

    /**
     * The arguments are positional, so they depend on the entity constructor's parameter order.
     * The reverse mapper below passes the same fields in the same order, and both must change
     * together.
     */
    fun transformCompleteProfileEntity(data: CompleteProfile) = CompleteProfileEntity(
        data.userId,
        data.completePersonalInfo,
        data.completeSkinProfile,
        data.completeHairProfile,
        data.completeBeautyConcern,
        data.completeVerifyEmail,
        data.completeBeautyId,
        data.completeAccount,
        data.completeVerifyPhone
    )

    fun transformCompleteProfile(data: CompleteProfileEntity) = CompleteProfile(
        data.userId,
        data.completePersonalInfo,
        data.completeSkinProfile,
        data.completeHairProfile,
        data.completeBeautyConcern,
        data.completeVerifyEmail,
        data.completeBeautyId,
        data.completeAccount,
        data.completeVerifyPhone
    )

    fun transformReasonDeletion(data: PayloadResponse<DeletionReasonResponse>) = PayloadResponse(
        data.meta,
        transformReasonDeletion(data.data),
        data.pagination,
        data.error,
        errorData = data.errorData
    )

    /**
     * Never returns null. A null response or reason list gives an empty list and an empty
     * deletedAt, and a null id or message becomes 0 or an empty string.
     */
    private fun transformReasonDeletion(data: DeletionReasonResponse?): DeletionReason {
        val reason = mutableListOf<DeletionReason.Reason>()

        data?.reason?.forEach {
            reason.add(
                DeletionReason.Reason(
                    id = it.id.orZero(),
                    message = it.message.orEmpty()
                )
            )
        }

        return DeletionReason(
            list = reason,
            deletedAt = data?.deletedAt.orEmpty()
        )
    }
}
