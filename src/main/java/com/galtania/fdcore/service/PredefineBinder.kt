/*
 * An Android started service that, on each start command, downloads predefined profile lookup
 * lists and replaces the local copies. onStartCommand calls getPredefine, which builds a fresh IO
 * scope around a new Job and launches the request. On a good response, resetPredefine clears
 * predefineDao tables, insertPredefine writes the lists through both DAOs, and two preference ints
 * are saved. A bad response, or an exception inside the coroutine, publishes PredefineErrorEvent
 * on RxBus. onDestroy cancels the job, stopping a fetch still in progress.
 */
package com.galtania.fdcore.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.PredefineErrorEvent
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdbr.response.predefine.PredefineResponse
import com.galtania.data.fdprofile.local.dao.BeautyDao
import com.galtania.data.fdprofile.local.dao.PredefineDao
import com.galtania.data.fdprofile.network.PredefineService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PredefineBinder : Service(), KoinComponent {

    /**
     * These dependencies are resolved from the service's Koin scope on first use, which happens
     * inside the launched coroutine.
     */
    private val predefineService: PredefineService by lazy {
        getKoinScope().get()
    }

    private val predefineDao: PredefineDao by lazy { getKoinScope().get() }
    private val beautyDao: BeautyDao by lazy { getKoinScope().get() }

    private val dispatcher by lazy { getKoinScope().get<DispatcherProvider>() }
    /**
     * Both are replaced on every start, so onDestroy cancels only the job from the most recent
     * start.
     */
    private var job: Job? = null
    private var coroutineScope: CoroutineScope? = null

    /**
     * Takes uncaught coroutine failures, such as network or DAO errors, prints them and publishes
     * the error event, so the service does not crash and listeners learn the fetch failed.
     */
    val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("CoroutineExceptionHandler got $exception")
            RxBus.publish(PredefineErrorEvent())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        getPredefine()
        // The system will not recreate this service by itself after killing it, so a fetch
        // interrupted that way is not retried.
        return START_NOT_STICKY
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    private fun getPredefine() {
        job = Job()
        if (job != null) {
            coroutineScope = CoroutineScope(dispatcher.io() + job!!)
        }

        // launch returns at once, so this catch sees only failures starting the coroutine;
        // exceptions thrown inside it go to handler, which publishes the error event.
        try {
            coroutineScope?.launch(handler) {
                val call = predefineService.getPredefine()
                val response = call.body()
                val code = response?.meta?.code

                // Both checks must pass: HTTP 200 with a meta code of 404 goes to the else branch,
                // and a missing body or meta gives a null code, which the range check treats as
                // false.
                if (call.isSuccessful && code in 200..299) {
                    // If data is null, nothing is cleared or inserted, yet both preferences below
                    // are still written.
                    response?.data?.let {
                        // The reset must come before the insert, or freshly inserted rows would be
                        // wiped.
                        resetPredefine()
                        insertPredefine(it)
                    }
                    // Stores the number of user levels; a null list gives 0 through orZero.
                    Preferences(this@PredefineBinder, "constPrefUserPredefined").setInt(
                        response?.data?.userLevel?.size.orZero()
                    )
                    // Stores the remote config predefine version, or 1 when no value is available.
                    Preferences(
                        this@PredefineBinder,
                        "constPrefVersionPredefine"
                    ).setInt(RemoteConfigUtils.getData(RemoteConfigUtils.predefineVersion, Int::class.java) ?: 1)
                } else {
                    RxBus.publish(PredefineErrorEvent())
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            RxBus.publish(PredefineErrorEvent())
        }
    }

    private suspend fun resetPredefine() {
        predefineDao.resetCity()
        predefineDao.resetAgeRange()
        predefineDao.resetHairType()
        predefineDao.resetSkinType()
        predefineDao.resetSkinTone()
        predefineDao.resetSkinUndertone()
        predefineDao.resetHairColor()
        predefineDao.resetHijab()
        predefineDao.resetHairConcern()
        predefineDao.resetSkinConcern()
        predefineDao.resetBodyConcern()
    }

    private suspend fun insertPredefine(data: PredefineResponse) {
        with(data) {
            // Each list that is null is skipped, so its table keeps whatever state the reset left
            // it in.
            city?.let { predefineDao.insertCities(it) }
            ageRange?.let { predefineDao.insertAgeRanges(it) }
            userLevel?.let { predefineDao.insertUserLevels(it) }
            bodyConcerns?.let { beautyDao.insertBodyConcerns(it) }
            hairColor?.let { beautyDao.insertHairColor(it) }
            hairConcerns?.let { beautyDao.insertHairConcerns(it) }
            hairType?.let { beautyDao.insertHairType(it) }
            isHijab?.let { beautyDao.insertIsHijab(it) }
            skinConcerns?.let { beautyDao.insertSkinConcerns(it) }
            skinTone?.let { beautyDao.insertSkinTones(it) }
            skinType?.let { beautyDao.insertSkinType(it) }
            skinUndertone?.let { beautyDao.insertSkinUndertones(it) }
        }
    }
}
