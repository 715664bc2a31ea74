/*
 * Runs each awards query through its own trigger LiveData: writing a trigger makes switchMap ask
 * AwardsRepository for a fresh result. The retry methods write the current trigger back to repeat
 * that request. The repository is built on a DAO from the app database. Writes to local storage
 * run on the IO dispatcher in viewModelScope and are cancelled when the view model is cleared. The
 * awards list reads isWinner when it fires, so getAwards sets the flag before setting its trigger.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.data.fdboba.AwardsRepository
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdboba.request.Vote
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AwardsViewModel : FdViewModel() {
    /**
     * The awards switchMap reads this field when it fires; the field is not captured with the
     * trigger value.
     */
    private var isWinner = false

    private val awardDao = FdDatabase.database(context, viewModelScope).awardDao()

    private var awardsRepository = AwardsRepository(awardDao)

    private val _boba = MutableLiveData<String>()
    var boba = _boba.switchMap {
        awardsRepository.boba()
    }

    // JVM name keeps this apart from the getter of the boba property
    @JvmName("requestBoba")
    fun getBoba() {
        _boba.value = "getBoba"
    }

    fun retryBoba() {
        // This only fires after a request has been made; a null trigger means there is nothing to
        // retry.
        _boba.value?.let {
            _boba.value = it
        }
    }

    private val _awardId = MutableLiveData<String>()
    val bobaCategories = _awardId.switchMap {
        awardsRepository.getBobaCategory(it)
    }

    fun getBobaCategories(awardId: String) {
        _awardId.value = awardId
    }

    fun retryBobaCategories() {
        _awardId.value?.let {
            _awardId.value = it
        }
    }

    private val _winnerAwardId = MutableLiveData<String>()
    val winners = _winnerAwardId.switchMap {
        awardsRepository.winner(it)
    }

    fun getWinners(categoryId: String) {
        _winnerAwardId.value = categoryId
    }

    fun retryWinners() {
        _winnerAwardId.value?.let {
            _winnerAwardId.value = it
        }
    }

    private val _myVoteAwardId = MutableLiveData<String>()
    val myVotes = _myVoteAwardId.switchMap {
        awardsRepository.myVote(it)
    }

    fun getMyVote(categoryId: String) {
        _myVoteAwardId.value = categoryId
    }

    fun retryMyVote() {
        _myVoteAwardId.value?.let {
            _myVoteAwardId.value = it
        }
    }

    private val _awards = MutableLiveData<String>()
    val awards = _awards.switchMap {
        awardsRepository.bobaList(isWinner)
    }

    fun getAwards(isWinner: Boolean) {
        this.isWinner = isWinner
        _awards.value = "awards"
    }

    fun retryAwards() {
        _awards.value?.let {
            _awards.value = it
        }
    }

    /**
     * Returns a Deferred so a caller can await the insert before reading the local categories
     * back.
     */
    fun insertCategoriesAward(categories: List<CategoryAward>): Deferred<Unit> =
        viewModelScope.async(Dispatchers.IO) {
            awardsRepository.insertCategoriesAward(categories)
        }

    /**
     * This runs without waiting; the returned Job lets a caller join or cancel the insert.
     */
    fun insertCategoryAward(categoryAward: CategoryAward): Job = viewModelScope.launch(Dispatchers.IO) {
        awardsRepository.insertCategoryAward(categoryAward)
    }

    private val _awardIdForLocalCategory = MutableLiveData<String>()
    val categoriesAwardLocal = _awardIdForLocalCategory.switchMap {
        awardsRepository.getCategoriesAward(it)
    }

    fun getLocalCategories(awardId: String) {
        // postValue lets this be called off the main thread. The trigger is applied on the main
        // thread later, and if several posts happen before that, only the last one fires.
        _awardIdForLocalCategory.postValue(awardId)
    }

    private val _categoryDetail = MutableLiveData<String>()
    val categoryDetail = _categoryDetail.switchMap {
        awardsRepository.getDetailCategory(it)
    }

    fun getDetailCategory(categoryId: String) {
        _categoryDetail.value = categoryId
    }

    fun updateIsVotedLocal(awardId: String, categoryId: String, isVoted: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            awardsRepository.updateIsVotedLocal(categoryId, isVoted)
        }

    private val _postVote = MutableLiveData<List<Vote>>()
    val postVote = _postVote.switchMap {
        awardsRepository.postVote(it)
    }

    fun postVote(votes: List<Vote>) {
        // The same postValue rule applies: if two vote lists are posted in quick succession, only
        // the last may be sent.
        _postVote.postValue(votes)
    }

    private val _reminder = MutableLiveData<String>()
    val reminder = _reminder.switchMap {
        awardsRepository.reminder()
    }

    // JVM name keeps this apart from the getter of the reminder property
    @JvmName("requestReminder")
    fun getReminder() {
        _reminder.value = "reminder"
    }
}
