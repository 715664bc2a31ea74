/*
 * Builds a user-status entity from a list of onboarding step records. It stamps the entity with
 * the user id read from preferences and turns each recognized step's status into a boolean flag.
 * Payload metadata passes through unchanged.
 */
package com.galtania.android.application.model.mapper

import com.galtania.android.application.entity.beauty.StatusUserEntity
import com.galtania.android.application.schema.response.auth.StatusUserRes
import com.galtania.android.util.common.ApplicationProvider
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.schema.network.Payload

object UserMapper {

    fun transformStatusUser(data: Payload<List<StatusUserRes>>):Payload<StatusUserEntity> =
        Payload(meta = data.meta,
            data = transformStatusUser(data.data),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData)

    private fun transformStatusUser(list:List<StatusUserRes>?):StatusUserEntity?{

        // Every flag starts false, so a step missing from the list stays incomplete; the user id
        // comes from the "constPrefUserId" preference.
        val result = StatusUserEntity(Preferences(ApplicationProvider.get(),
            "constPrefUserId").getInt(), false, false, false, false, false)

        // Unknown step names are ignored, a null status counts as false, and a repeated step keeps
        // its last value. A null list makes the result null, while an empty list gives all flags
        // false.
        list?.forEach { item ->
            when (item.step) {
                "complete_beauty_concern" -> {
                    result.completeBeautyConcern = item.status ?: false
                }
                "complete_beauty_profile" -> {
                    result.completeBeautyProfile = item.status ?: false
                }
                "complete_personal_info" -> {
                    result.completePersonalInfo = item.status ?: false
                }
                "complete_verify_phone" -> {
                    result.completeVerifyPhone = item.status ?: false
                }
                "complete_verify_email" -> {
                    result.completeVerifyEmail = item.status ?: false
                }
            }
        } ?: return null
        return result
    }

}
