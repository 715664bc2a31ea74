/*
 * Converts the profile completion response into domain objects. The first three mappers copy
 * fields one to one into CompleteProfileDomainModel. mapToPayloadCompleteProfile instead builds a
 * PayloadShared whose data is a flat CompleteProfile: transformCompleteProfile reads the stored
 * user id from preferences, starts every flag at false, then sets flags by matching known labels
 * in the two lists.
 */
@file:JvmName("CompleteProfileResponseKt")

package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.fdauth.model.auth.CompleteProfileDomainModel
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun CompleteProfileResponse.AccountStatusResponse.mapToAccountStatus() =
	CompleteProfileDomainModel.AccountStatus(
		id = id,
		description = description,
		status = status
	)

fun CompleteProfileResponse.StepResponse.mapToStep() =
	CompleteProfileDomainModel.Step(
		id = id,
		step = step,
		status = status
	)

/**
 * Null lists stay null rather than becoming empty.
 */
fun CompleteProfileResponse.mapToCompleteProfile() =
	CompleteProfileDomainModel(
		accountStatus = accountStatus?.map {
			it.mapToAccountStatus()
		},
		step = step?.map {
			it.mapToStep()
		},
		isProfileComplete = isProfileComplete
	)

fun PayloadResponse<CompleteProfileResponse>.mapToPayloadCompleteProfile(): PayloadShared<CompleteProfile> {
	val meta = this.meta?.mapToMeta()
	val pagination = this.pagination?.mapToPagination()
	val error = this.errorData?.map {
		it.mapToErrorData()
	}
	// Passes the nullable data through; meta, pagination and errors are mapped independently, each
	// null when absent.
	val data = transformCompleteProfile(data)
	return PayloadShared(
		data = data,
		meta = meta,
		pagination = pagination,
		errorData = error
	)
}

/**
 * Labels not listed are ignored, and a null status counts as false; e.g. step
 * complete_skin_profile with status null leaves completeSkinProfile false.
 */
private fun transformCompleteProfile(data: CompleteProfileResponse?): CompleteProfile? {
	// Reads the user id stored under constPrefUserId through the application context, so
	// preferences must be reachable at call time.
	val transformData = CompleteProfile(
		Preferences(
			ApplicationProviderUtils.get(),
			"constPrefUserId"
		).getInt(),
		false, false, false, false, false, false, false, false
	)
	// Account status entries are matched by description, steps below by step label.
	data?.accountStatus?.forEach { statusResponse ->
		when (statusResponse.description) {
			"complete_verify_phone" -> transformData.completeVerifyPhone =
				statusResponse.status.orFalse()

			"complete_verify_email" -> transformData.completeVerifyEmail =
				statusResponse.status.orFalse()

			"complete_beauty_id" -> transformData.completeBeautyId =
				statusResponse.status.orFalse()

			"complete_account_fd" -> transformData.completeAccount =
				statusResponse.status.orFalse()
		}
	}
	data?.step?.forEach { stepResponse ->
		when (stepResponse.step) {
			"complete_personal_info" -> transformData.completePersonalInfo =
				stepResponse.status.orFalse()

			"complete_skin_profile" -> transformData.completeSkinProfile =
				stepResponse.status.orFalse()

			"complete_hair_profile" -> transformData.completeHairProfile =
				stepResponse.status.orFalse()

			"complete_beauty_concern" -> transformData.completeBeautyConcern =
				stepResponse.status.orFalse()
		}
	}
	// A profile is only returned when the response carries step data
	if (data?.step != null) {
		return transformData
	}
	return null
}
