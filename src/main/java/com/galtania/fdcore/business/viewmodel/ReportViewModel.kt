/*
 * Sends reports about a talk, a topic or a user. Each report method stores the report type in a
 * shared field and then sets the matching id trigger. The trigger's switchMap calls the repository
 * with that id and the stored type. The type must be assigned before the id, because the lambda
 * reads _typeReport when it handles the new id. All three streams share the one field.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.ext.emptyString
import com.galtania.data.fdbr.repository.report.ReportRepository
import com.galtania.fdcore.application.base.FdViewModel

class ReportViewModel : FdViewModel() {

    private var reportRepository = ReportRepository()
    private var _talkReport: MutableLiveData<Int> = MutableLiveData()
    private var _topicReport: MutableLiveData<Int> = MutableLiveData()
    private var _userReport: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds the type from the latest report call of any kind. It is read by whichever switchMap
     * runs next.
     */
    private var _typeReport = emptyString()

    val reportTalk = _talkReport.switchMap {
        reportRepository.reportTalk(it, _typeReport)
    }

    fun reportTalk(id: Int, type: String) {
        _typeReport = type
        _talkReport.value = id
    }

    val reportTopic = _topicReport.switchMap {
        reportRepository.reportTopic(it, _typeReport)
    }

    fun reportTopic(id: Int, type: String) {
        _typeReport = type
        _topicReport.value = id
    }

    val reportUser = _userReport.switchMap {
        reportRepository.reportUser(it, _typeReport)
    }

    fun reportUser(id: Int, type: String) {
        _typeReport = type
        _userReport.value = id
    }
}
