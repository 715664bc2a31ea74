/*
 * Checks in the background whether the installed app version should be updated. If so, it
 * publishes an UpdateAppEvent on RxBus with the server's title and message and, unless priority is
 * "high", a "later" label. doWork sends the installed version name and takes the first result of
 * the use case's flow on the IO dispatcher; errors are logged and give a null result.
 * isShowUpdateAppDialog decides by priority. For "mid" it throttles by comparing against a
 * timestamp kept in preferences.
 */
package com.galtania.fdcore.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UpdateAppEvent
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.AppUtils
import com.galtania.domain.fdbr.request.checkversion.CheckVersionRequest
import com.galtania.domain.fdbr.usecase.checkversion.GetCheckVersion
import com.galtania.domain.sharing.model.CheckVersion
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaLater
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
class CheckVersionWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val getCheckVersion: GetCheckVersion by inject()
    private val dispatcher: DispatcherProvider by inject()

    override suspend fun doWork(): Result {
        val request = CheckVersionRequest(appVersion = AppUtils.getVersionName(context))
            .createBodyMap()
        val result = getCheckVersion(request)
            .flowOn(dispatcher.io())
            .catch { it.printStackTrace() }
            .firstOrNull()

        // A null result (caught errors included) or a non-200 code still returns success, so
        // WorkManager does not retry the check.
        if (result?.meta?.code != 200) return Result.success()

        // A 200 response with null data is the only path that returns failure.
        result.data?.let { response ->
            return if (isShowUpdateAppDialog(response)) {
                // Every priority except "high" gets the later label; "high" passes null in its
                // place.
                val priority = if (response.priority != "high".lowercase()) FDString.ctaLater() else null
                RxBus.publish(UpdateAppEvent(response.title, response.message, priority))
                Result.success()
            } else {
                Result.success()
            }
        } ?: return Result.failure()
    }

    private fun isShowUpdateAppDialog(response: CheckVersion): Boolean {
        var isShowDialog = false
        val appVersionName = AppUtils.getVersionName(context)
        val lastUpdateVersionUserApp = Preferences(context, "prefUserAppVersionMillis").getString()
        val currentTimeInMillis = System.currentTimeMillis().toString()
        // The versions are compared by string equality, so any difference from latestVersion goes
        // on to the priority check.
        if (appVersionName == response.latestVersion) return isShowDialog
        // Matching is case-sensitive against lowercase literals, so a value such as "High" falls
        // to the else branch.
        when (response.priority) {
            "mid".lowercase() -> {
                // Example: midInterval 3 gives 3*24*60*60*1000 = 259,200,000 ms. A missing or
                // unparsable stored time becomes 0, so the first check always shows the dialog.
                isShowDialog =
                    lastUpdateVersionUserApp.toLongOrNull().orZero() + (response.midInterval.toLong() * 24 * 60 * 60 * 1000) < System.currentTimeMillis()
                if (isShowDialog) {
                    // The timestamp is saved only when the dialog is shown, so the next one waits
                    // a full interval from that point.
                    Preferences(context, "prefUserAppVersionMillis").setString(currentTimeInMillis)
                }
            }

            "high".lowercase() -> isShowDialog = true
            else -> isShowDialog = false

        }
        return isShowDialog
    }
}
