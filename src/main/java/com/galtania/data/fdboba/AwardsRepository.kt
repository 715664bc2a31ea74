/*
 * Fronts a remote award service and a local award DAO. Each network method creates its own
 * FdMutableLiveData, marks it loading, subscribes to the matching service call and passes the
 * result to isSuccess or isError, so every call gets a separate state holder for its caller to
 * observe. When the service instance is null, the live data is returned without being set. The
 * suspend and mapping methods below read and write cached category entities through the DAO, apart
 * from the network calls.
 */
package com.galtania.data.fdboba

import androidx.lifecycle.map
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdboba.local.dao.AwardDao
import com.galtania.data.fdboba.local.entity.CategoryAwardEntity
import com.galtania.data.fdboba.network.AwardService
import com.galtania.data.fdboba.network.response.awards.BobaAwardsResponse
import com.galtania.data.fdboba.network.response.winner.mapToPayloadWinners
import com.galtania.domain.fdboba.model.BobaAward
import com.galtania.domain.fdboba.model.BobaReminder
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdboba.model.winner.Winner
import com.galtania.domain.fdboba.request.Vote
import com.galtania.domain.fdboba.request.VoteRequest
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

class AwardsRepository(private val awardDao: AwardDao) {
    /**
     * Created once per repository, and nullable, so every network method guards with a safe-call
     * let.
     */
    private val api = AwardService.init()

    fun boba() : FdMutableLiveData<List<BobaAwardsResponse>>{
        val data = FdMutableLiveData<List<BobaAwardsResponse>>()
        api?.let {
            with(data){
                // Loading is set before subscribing, so observers get the loading state ahead of
                // any result or error.
                isLoading()
                it.boba().observe()?.subscribe(
                        ::isSuccess,
                        ::isError
                )
            }

        }
        return data
    }

    fun bobaList(isWinner :Boolean) : FdMutableLiveData<List<BobaAward>>{
        val data = FdMutableLiveData<List<BobaAward>>()
        api?.let {
            with(data){
                isLoading()
                // The isWinner flag is passed unchanged to the service, which decides which award
                // list comes back.
                it.bobaList(isWinner).observe()?.subscribe(
                        ::isSuccess,
                        ::isError
                )
            }
        }

        return data
    }

    fun winner(categoryId : String): FdMutableLiveData<List<Winner>>{
        val data = FdMutableLiveData<List<Winner>>()
        api?.let {
            with(data){
                isLoading()
                // The raw winner response is converted with mapToPayloadWinners before being
                // published; this lambda's it is the response, shadowing the outer service it.
                it.winner(categoryId).observe()?.subscribe(
                        { isSuccess(it.mapToPayloadWinners()) },
                        ::isError
                )
            }
        }
        return data
    }

    fun myVote(categoryId : String): FdMutableLiveData<List<Winner>>{
        val data = FdMutableLiveData<List<Winner>>()
        api?.let {
            with(data){
                isLoading()
                // Same conversion as winner, applied to the caller's own votes for the category.
                it.myVote(categoryId).observe()?.subscribe(
                        { isSuccess(it.mapToPayloadWinners()) },
                        ::isError
                )
            }
        }

        return data
    }

    fun getBobaCategory(awardId: String): FdMutableLiveData<List<CategoryAward>>{
        val data = FdMutableLiveData<List<CategoryAward>>()
        api?.let {
            with(data){
                isLoading()
                it.getBobaCategory(awardId).observe()?.subscribe(
                        ::isSuccess,
                        ::isError
                )
            }
        }

        return data
    }

    fun getDetailCategory(categoryId: String): FdMutableLiveData<CategoryAward>{
        val data = FdMutableLiveData<CategoryAward>()
        api?.let {
            with(data){
                isLoading()
                it.getCategoryDetail(categoryId).observe()?.subscribe(
                    {
                        // Only a 2xx meta code counts as success, so 201 passes while 404 does
                        // not; a null response or meta gives a null code, which is not in the
                        // range and falls to the error branch.
                        if(it?.meta?.code in 200..299){
                            isSuccess(it)
                        }else{
                            // Server-side failures reported in meta go through isErrorFromMeta
                            // with an empty list, while transport failures reach isError below.
                            isErrorFromMeta(emptyList(), it)
                        } },
                    ::isError
                )
            }
        }

        return data
    }

    fun postVote(
            votes: List<Vote>
    ) : FdMutableLiveData<BaseResponse>{
        val data = FdMutableLiveData<BaseResponse>()
        api?.let {
            with(data){
                isLoading()
                // The votes are wrapped in one VoteRequest, so all of them go out in a single call
                // and get the same meta check as the category detail.
                it.postVote(VoteRequest(votes)).observe()?.subscribe(
                    {
                        if(it?.meta?.code in 200..299){
                            isSuccess(it)
                        }else{
                            isErrorFromMeta(emptyList(), it)
                        } },
                    ::isError
                )
            }
        }

        return data
    }

    fun reminder(): FdMutableLiveData<BobaReminder> {
        val data = FdMutableLiveData<BobaReminder>()
        api?.let {
            with(data){
                isLoading()
                it.reminder().observe()?.subscribe(
                    ::isSuccess,
                    ::isError
                )
            }

        }
        return data
    }

    /**
     * Null category or award ids become empty strings through orEmpty, so every entity built here
     * has non-null ids.
     */
    suspend fun insertCategoriesAward(categories: List<CategoryAward>) = awardDao.insertOrUpdate(categories.map {
        CategoryAwardEntity(it.categoryId.orEmpty(), it.awardId.orEmpty(), it.categoryName, it.categoryImg, it.categoryDesc, isVoted = it.isVoted)
    })

    suspend fun insertCategoryAward(categoryAward: CategoryAward) = awardDao.insertCategoryAward(CategoryAwardEntity(categoryAward.categoryId.orEmpty(), categoryAward.awardId.orEmpty(), categoryAward.categoryName, categoryAward.categoryImg, categoryAward.categoryDesc, isVoted = categoryAward.isVoted))

    /**
     * The DAO's LiveData is mapped so each entity becomes a domain CategoryAward; a null list from
     * the DAO stays null.
     */
    fun getCategoriesAward(awardId: String) = awardDao.getCategoriesAward(awardId).map {
        it?.map { category -> category.transformCategoryAward() }
    }

    /**
     * Changes only the cached voted flag; no vote is sent to the server.
     */
    suspend fun updateIsVotedLocal(categoryId: String, isVoted: Boolean) = awardDao.updateIsVotedLocal(categoryId, isVoted)
}
