/*
 * Drives two LiveData outputs from repository calls: setting a channel, or a device and event
 * pair, makes the matching switchMap call the repository again and emit its result. A private IO
 * scope can run a loop that re-posts the device and event pair every 30 seconds, so the view
 * totals refresh until stopped. Only one loop runs at a time. Clearing the view model cancels the
 * scope's parent job, which ends any loop still running.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.data.fdbr.repository.livestream.LiveStreamRepository
import com.galtania.fdcore.application.model.livestream.TotalViewsLiveStream
import com.galtania.fdcore.application.model.livestream.VideoLiveStream
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveStreamViewModel : FdViewModel() {

    private var job: Job? = null
    private val parentJob = Job()
    /**
     * Receives exceptions that a coroutine launched in coroutineScope does not catch, and only
     * logs their message.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        FdLogsUtils.e("Coroutine Exception: ${exception.message}")
    }
    private val coroutineScope = CoroutineScope(Dispatchers.IO + parentJob + handler)
    private val repository = LiveStreamRepository()
    private val _videoLiveStream = MutableLiveData<String>()
    private val _totalViewsLiveStream = MutableLiveData<Pair<String, String>>()
    val videoLiveStream: LiveData<Resource<PayloadResponse<VideoLiveStream>>> = _videoLiveStream
        .switchMap { repository.videoLiveStream(it) }
    val totalViewsLiveStream: LiveData<Resource<PayloadResponse<TotalViewsLiveStream>>> = _totalViewsLiveStream
        .switchMap { repository.totalViewsLiveStream(it.first, it.second) }

    fun videoLiveStream(channel: String) {
        // Uses value rather than postValue, so this must be called on the main thread.
        _videoLiveStream.value = channel
    }

    fun totalViews(deviceId: String, event: String) {
        _totalViewsLiveStream.value = Pair(deviceId, event)
    }

    /**
     * Posts the pair after each 30-second wait, then waits again, so the first update comes
     * 30 seconds after the call.
     */
    fun startTimerTotalViews(deviceId: String, event: String = "playing") {
        // Cancelling the prior job first keeps a second call from leaving two loops posting at
        // once.
        job?.cancel()
        job = coroutineScope
            .launch {
                while (true) {
                    delay(30 * 1000)
                    // postValue is needed here because the loop runs on Dispatchers.IO, not the
                    // main thread.
                    _totalViewsLiveStream.postValue(Pair(deviceId, event))
                }
            }
    }

    fun stopTimerTotalViews() {
        // Cancels only the loop; parentJob stays active, so startTimerTotalViews can launch a new
        // one later.
        job?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // job is a child of parentJob, so this also stops the timer loop at its next delay.
        parentJob.cancel()
    }
}
