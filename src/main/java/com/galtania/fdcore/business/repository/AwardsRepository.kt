/*
 * Wraps the award network service and the local award DAO. Each network method creates a fresh
 * FdMutableLiveData, marks it loading, subscribes to one service call, and then pushes either
 * success or error into it. The caller must observe the returned LiveData to see the result. The
 * suspend methods write CategoryAwardEntity rows, and getCategoriesAward reads them back as domain
 * objects through CategoryAwardListFunction.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.model.awards.BobaAward
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.fdcore.application.model.awards.Winner
import com.galtania.domain.fdboba.model.BobaReminder
import com.galtania.domain.fdboba.request.Vote
import com.galtania.domain.fdboba.request.VoteRequest
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.data.fdboba.network.response.awards.BobaAwardsResponse
import com.galtania.fdcore.business.api.AwardService
import com.galtania.data.fdboba.local.dao.AwardDao
import com.galtania.data.fdboba.local.entity.CategoryAwardEntity

open class AwardsRepository(private val awardDao: AwardDao) {

    /**
     * AwardService.init() may yield null; when it does, every network method below returns its
     * LiveData without ever setting a loading, success or error state.
     */
    private val api = AwardService.init()

    /**
     * Only a non-null emission reaches isSuccess, so a null item from the service leaves the
     * LiveData stuck in its loading state.
     */
    open fun boba(): FdMutableLiveData<List<BobaAwardsResponse>> {
        val liveData = FdMutableLiveData<List<BobaAwardsResponse>>()
        api?.let { service ->
            liveData.isLoading()
            service.boba()?.observe()?.subscribe({
                it?.let { response ->
                    liveData.isSuccess(response)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    /**
     * isWinner is forwarded unchanged to the service call; the emit pattern is the same as in
     * boba.
     */
    open fun bobaList(isWinner: Boolean): FdMutableLiveData<List<BobaAward>> {
        val liveData = FdMutableLiveData<List<BobaAward>>()
        api?.let { service ->
            liveData.isLoading()
            service.bobaList(isWinner)?.observe()?.subscribe({
                it?.let { response->
                    liveData.isSuccess(response)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    /**
     * Uses the same loading, success and error flow as boba, keyed by categoryId.
     */
    open fun winner(categoryId: String): FdMutableLiveData<List<Winner>> {
        val liveData = FdMutableLiveData<List<Winner>>()
        api?.let { service ->
            liveData.isLoading()
            service.winner(categoryId)?.observe()?.subscribe({
                it?.let { response ->
                    liveData.isSuccess(response)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    open fun myVote(categoryId: String): FdMutableLiveData<List<Winner>> {
        val liveData = FdMutableLiveData<List<Winner>>()
        api?.let { service ->
            liveData.isLoading()
            service.myVote(categoryId)?.observe()?.subscribe({
                it?.let { response ->
                    liveData.isSuccess(response)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    open fun getBobaCategory(awardId: String): FdMutableLiveData<List<CategoryAward>> {
        val liveData = FdMutableLiveData<List<CategoryAward>>()
        api?.let { service ->
            liveData.isLoading()
            service.getBobaCategory(awardId)?.observe()?.subscribe({
                it?.let { response ->
                    liveData.isSuccess(response)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    /**
     * Unlike the plain fetchers, this method checks the response meta code before reporting
     * success.
     */
    open fun getDetailCategory(categoryId: String): FdMutableLiveData<CategoryAward> {
        val liveData = FdMutableLiveData<CategoryAward>()
        api?.let { service ->
            liveData.isLoading()
            service.getCategoryDetail(categoryId)?.observe()?.subscribe({
                it?.let { response ->
                    if (response.meta?.code in 200..299){
                        liveData.isSuccess(response)
                    }else{
                        // An HTTP-level success with a non-2xx meta code is reported as an error
                        // that carries the response and an empty list.
                        liveData.isErrorFromMeta(emptyList(), response)
                    }
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    open fun postVote(votes: List<Vote>): FdMutableLiveData<BaseResponse> {
        val liveData = FdMutableLiveData<BaseResponse>()
        api?.let { service ->
            liveData.isLoading()
            // The votes are wrapped in a VoteRequest body, and the result is checked against the
            // same 2xx meta rule as getDetailCategory.
            service.postVote(VoteRequest(votes))?.observe()?.subscribe({
                it?.let { response ->
                    if (response.meta?.code in 200..299){
                        liveData.isSuccess(response)
                    }else{
                        liveData.isErrorFromMeta(emptyList(), response)
                    }
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    open fun reminder(): FdMutableLiveData<BobaReminder> {
        val liveData = FdMutableLiveData<BobaReminder>()
        api?.let { service ->
            liveData.isLoading()
            service.reminder()?.observe()?.subscribe({
                it?.let { response ->
                    liveData.isSuccess(response)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    suspend fun insertCategoriesAward(categories: List<CategoryAward>){
        // Each domain category becomes an entity, and a null categoryId or awardId is stored as an
        // empty string by orEmpty. As a result, two categories with null ids map to the same
        // categoryId value.
        awardDao.insertOrUpdate(categories.map {
            CategoryAwardEntity(it.categoryId.orEmpty(), it.awardId.orEmpty(), it.categoryName, it.categoryImg, it.categoryDesc, isVoted = it.isVoted)
        })
    }

    suspend fun insertCategoryAward(categoryAward: CategoryAward){
        // Builds the entity with the same field mapping as insertCategoriesAward, but for a single
        // category.
        awardDao.insertCategoryAward(CategoryAwardEntity(categoryAward.categoryId.orEmpty(), categoryAward.awardId.orEmpty(), categoryAward.categoryName, categoryAward.categoryImg, categoryAward.categoryDesc, isVoted = categoryAward.isVoted))
    }

    fun getCategoriesAward(awardId: String): LiveData<List<CategoryAward>?> {
        // The map call transforms every emission from the DAO, and a null list passes through as
        // null.
        return awardDao.getCategoriesAward(awardId).map(CategoryAwardListFunction()::apply)
    }

    /**
     * Writes only the local flag; nothing here sends the change to the server.
     */
    suspend fun updateIsVotedLocal(categoryId: String, isVoted: Boolean) {
        awardDao.updateIsVotedLocal(categoryId, isVoted)
    }

}
