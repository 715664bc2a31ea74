/*
 * Wraps each authentication call of AuthV2Service in a cold Flow that emits at most one
 * PayloadResponse, so the request runs only when the flow is collected and runs again on each new
 * collection. postLogin, postPassword, postSendCode, sendCode and verifyLogin emit the body when
 * there is one; otherwise they try to parse a PayloadResponse from the error body, which
 * peekErrorBody reads, and they throw only when nothing can be parsed. Every other method throws
 * through throwErrorNetwork on a non-success status and completes without emitting when a
 * successful response has no body. The only state is the injected api, and a new Gson is built for
 * each parse.
 */
package com.galtania.data.fdauth.remote

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.data.fdauth.network.response.auth.CompleteProfileResponse
import com.galtania.data.fdauth.network.response.auth.ForgotPasswordResponse
import com.galtania.data.fdauth.network.response.auth.LoginResponse
import com.galtania.data.fdauth.network.response.auth.PasswordResponse
import com.galtania.data.fdauth.network.response.auth.RegisterResponse
import com.galtania.data.fdauth.network.response.auth.SendCodeResponse
import com.galtania.data.fdauth.network.response.auth.VerifyCodeResponse
import com.galtania.domain.fdauth.request.AuthRequest
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.utils.throwErrorNetwork
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRemoteDataSource(
	private val api: AuthV2Service,
) : AuthRemote {

	/**
	 * testingToken may be null and is handed to the api unchanged.
	 */
	override suspend fun postLogin(
		request: AuthRequest,
		testingToken: String?
	): Flow<PayloadResponse<LoginResponse>> =
		flow<PayloadResponse<LoginResponse>> {
			val response = api.login(request, testingToken)
			// This tests for a body rather than isSuccessful, so a successful response with no
			// body also takes the error path; with no error body there, peekErrorBody returns null
			// and the call ends in throwErrorNetwork.
			if (response.body() != null) {
				emit(response.body()!!)
			} else {
				// A failed call may still carry a payload in its error body
				val errorBody = peekErrorBody(response.errorBody())
				val errorResponse = errorBody?.let {
					try {
						// The anonymous TypeToken subclass keeps the generic arguments at runtime,
						// so Gson builds a LoginResponse inside the payload instead of a generic
						// map.
						Gson().fromJson<PayloadResponse<LoginResponse>>(
							errorBody,
							object : TypeToken<PayloadResponse<LoginResponse>>() {}.type
						)
					} catch (e: JsonParseException) {
						FdLogsUtils.e("JsonParseException " + PayloadResponse::class.java.simpleName + " : " + e)
						null
					}
				}
				if (errorResponse != null) {
					// A failed call with a parseable payload reaches collectors as an ordinary
					// value, not an exception; for example, a 401 whose body is valid
					// PayloadResponse JSON is emitted like a success.
					emit(errorResponse)
				} else {
					// The error body was only peeked, so it is still unread when it is handed over
					// here.
					throw throwErrorNetwork(response.errorBody())
				}
			}
		}

	override suspend fun checkPassword(request: AuthRequest): Flow<PayloadResponse<PasswordResponse>> =
		flow {
			val response = api.checkPassword(request)
			// The strict pattern never tries to parse the error body, so any non-2xx status
			// becomes an exception.
			if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
			// A successful response without a body, such as a 204, completes the flow with no
			// emission, so collectors get no value and no error.
			val body = response.body() ?: return@flow
			emit(body)
		}

	override suspend fun postPassword(request: AuthRequest): Flow<PayloadResponse<SendCodeResponse>> =
		flow {
			val response = api.postPassword(request)
			if (response.body() != null) {
				emit(response.body()!!)
			} else {
				// Same recovery path as postLogin, parsed as a SendCodeResponse payload.
				val errorBody = peekErrorBody(response.errorBody())
				val errorResponse = errorBody?.let {
					try {
						Gson().fromJson<PayloadResponse<SendCodeResponse>>(
							errorBody,
							object : TypeToken<PayloadResponse<SendCodeResponse>>() {}.type
						)
					} catch (e: JsonParseException) {
						FdLogsUtils.e("JsonParseException " + PayloadResponse::class.java.simpleName + " : " + e)
						null
					}
				}
				if (errorResponse != null) {
					emit(errorResponse)
				} else {
					throw throwErrorNetwork(response.errorBody())
				}
			}
		}

	override suspend fun verifyCodeExistingUser(
		request: VerifyReq,
		testingToken: String?
	): Flow<PayloadResponse<VerifyCodeResponse>> =
		flow {
			// Unlike the tolerant methods, a failure here never yields a parsed payload.
			val response = api.verifyCodeExistingUser(request, testingToken)
			if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
			val body = response.body() ?: return@flow
			emit(body)
		}

	override suspend fun postSendCode(
		request: CodeReq,
		testingToken: String?
	): Flow<PayloadResponse<SendCodeResponse>> =
		flow {
			val response = api.postSendCode(request, testingToken)
			if (response.body() != null) {
				emit(response.body()!!)
			} else {
				// Same error-body recovery as postLogin, for the send-code response type.
				val errorBody = peekErrorBody(response.errorBody())
				val errorResponse = errorBody?.let {
					try {
						Gson().fromJson<PayloadResponse<SendCodeResponse>>(
							errorBody,
							object : TypeToken<PayloadResponse<SendCodeResponse>>() {}.type
						)
					} catch (e: JsonParseException) {
						FdLogsUtils.e("JsonParseException " + PayloadResponse::class.java.simpleName + " : " + e)
						null
					}
				}
				if (errorResponse != null) {
					emit(errorResponse)
				} else {
					throw throwErrorNetwork(response.errorBody())
				}
			}
		}

	/**
	 * Because Nothing has no instances, any data this payload carries can only be null to Kotlin
	 * code.
	 */
	override suspend fun checkAuth(request: CheckAuthReq): Flow<PayloadResponse<Nothing>> = flow {
		val response = api.checkAuth(request)
		if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
		val body = response.body() ?: return@flow
		emit(body)
	}

	override suspend fun getCompleteProfile(): Flow<PayloadResponse<CompleteProfileResponse>> =
		flow {
			val response = api.getCompleteProfile()
			if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
			val body = response.body() ?: return@flow
			emit(body)
		}

	override suspend fun sendCode(
		request: CodeReq,
		testingToken: String?
	): Flow<PayloadResponse<SendCodeResponse>> =
		flow {
			val response = api.sendCode(request, testingToken)
			if (response.body() != null) {
				emit(response.body()!!)
			} else {
				// sendCode repeats postSendCode's tolerant handling against a different endpoint.
				val errorBody = peekErrorBody(response.errorBody())
				val errorResponse = errorBody?.let {
					try {
						Gson().fromJson<PayloadResponse<SendCodeResponse>>(
							errorBody,
							object : TypeToken<PayloadResponse<SendCodeResponse>>() {}.type
						)
					} catch (e: JsonParseException) {
						FdLogsUtils.e("JsonParseException " + PayloadResponse::class.java.simpleName + " : " + e)
						null
					}
				}
				if (errorResponse != null) {
					emit(errorResponse)
				} else {
					throw throwErrorNetwork(response.errorBody())
				}
			}
		}

	override suspend fun verifyLogin(
		request: VerifyReq,
		testingToken: String?
	): Flow<PayloadResponse<LoginResponse>> =
		flow {
			val response = api.verifyLogin(request, testingToken)
			if (response.body() != null) {
				emit(response.body()!!)
			} else {
				// Parsed as a LoginResponse payload, matching postLogin's recovery path.
				val errorBody = peekErrorBody(response.errorBody())
				val errorResponse = errorBody?.let {
					try {
						Gson().fromJson<PayloadResponse<LoginResponse>>(
							errorBody,
							object : TypeToken<PayloadResponse<LoginResponse>>() {}.type
						)
					} catch (e: JsonParseException) {
						FdLogsUtils.e("JsonParseException " + PayloadResponse::class.java.simpleName + " : " + e)
						null
					}
				}
				if (errorResponse != null) {
					emit(errorResponse)
				} else {
					throw throwErrorNetwork(response.errorBody())
				}
			}
		}

	override suspend fun verifyCode(
		request: VerifyReq,
		testingToken: String?
	): Flow<PayloadResponse<VerifyCodeResponse>> =
		flow {
			val response = api.verifyCode(request, testingToken)
			if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
			val body = response.body() ?: return@flow
			emit(body)
		}

	override suspend fun completeRegister(
		request: AuthRequest,
		testingToken: String?
	): Flow<PayloadResponse<RegisterResponse>> =
		flow {
			// Registration failures surface only as exceptions from throwErrorNetwork.
			val response = api.completeRegister(request, testingToken)
			if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
			val body = response.body() ?: return@flow
			emit(body)
		}

	/**
	 * The email is sent as given, with no check that it is blank or well formed.
	 */
	override suspend fun forgotPassword(email: String): Flow<PayloadResponse<ForgotPasswordResponse>> =
		flow {
			val response = api.forgotPassword(email)
			if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
			val body = response.body() ?: return@flow
			emit(body)
		}

	override suspend fun resendCode(
		request: CodeReq,
		testingToken: String?
	): Flow<PayloadResponse<SendCodeResponse>> =
		flow {
			// Unlike sendCode and postSendCode, resending uses the strict pattern, so a failed
			// resend throws instead of emitting a payload.
			val response = api.resendCode(request, testingToken)
			if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
			val body = response.body() ?: return@flow
			emit(body)
		}

	override suspend fun changePassword(request: AuthRequest): Flow<PayloadResponse<Nothing>> = flow {
		val res = api.changePassword(request)
		// Same strict handling as the other Nothing-typed calls; a success without a body emits
		// nothing.
		if (!res.isSuccessful) throw throwErrorNetwork(res.errorBody())
		val body = res.body() ?: return@flow
		emit(body)
	}

	override suspend fun logout(request: LogoutReq): Flow<PayloadResponse<Nothing>> = flow {
		val response = api.logout(request)
		// A failed logout throws, so collectors that must clear local state on any outcome have to
		// handle the exception.
		if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
		val body = response.body() ?: return@flow
		emit(body)
	}

	// Reads the error body without consuming it, so it can still be passed on afterwards.
	private fun peekErrorBody(body: ResponseBody?): String? {
		if (body == null) return null
		// Uses the charset from the Content-Type header and falls back to UTF-8; for example,
		// "application/json; charset=ISO-8859-1" decodes as ISO-8859-1, while plain
		// "application/json" decodes as UTF-8.
		val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
		// peek returns a buffered view that reads ahead without consuming the source, so the whole
		// body is loaded into memory but stays available to throwErrorNetwork.
		return body.source().peek().readString(charset)
	}

}
