package com.galtania.testing

import android.content.Context
import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.domain.fdauth.request.AuthRequest
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.network.interceptor.HeaderInterceptor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A signed-in user for tests whose job needs one (the sign-in screens have their own tests). */
object AppSession {

    /**
     * Logs in with the app's login request, encrypted for the stub server's test key (README "Stub server"),
     * and keeps the session as FdActivity.signIn does, also for the context the app's shared HTTP client was
     * built with (an object that outlives each test's application in one JVM). Returns the user's id.
     */
    fun logIn(username: String, password: String): Int {
        val key = RSAHelper.getPublicKeyFromString(File(System.getProperty("stubserver.home"), "auth-key.pub").readText().trim())!!
        val body = AuthRequest(RSAHelper.encryptText(Gson().toJson(LoginReq(username, password)), key)!!)
        val api = NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2()).create(AuthV2Service::class.java)
        val login = runBlocking { api.login(body) }.body()!!.data!!
        val header = NetworkModule.provideOkHttpClient().interceptors.first { it is HeaderInterceptor }
        val clientContext = HeaderInterceptor::class.java.getDeclaredField("context").apply { isAccessible = true }.get(header) as Context
        val userId = login.rows?.id ?: 0
        for (context in setOf(clientContext, RuntimeEnvironment.getApplication())) {
            Preferences(context, "constPrefUserToken").setString(login.token!!)
            Preferences(context, "constPrefUserId").setInt(userId)
            Preferences(context, "constPrefUserName").setString(username)
            Preferences(context, "prefLogin").setBoolean(true)
        }
        // The signed-in user's profile, stored as the sign-in screens' AuthViewModel.flowSignIn stores it.
        val rows = login.rows
        val user = User(id = userId, name = rows?.fullname.orEmpty(), username = rows?.username.orEmpty(), email = rows?.email, forumId = rows?.forumId)
        runBlocking { FdDatabase.database(RuntimeEnvironment.getApplication()).user().insert(user) }
        return userId
    }
}
