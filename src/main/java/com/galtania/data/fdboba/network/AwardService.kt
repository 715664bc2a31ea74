/*
 * Retrofit definition of the award endpoints: award lists, a reminder, the categories of an award,
 * one category's detail, the user's votes and the winners per category, and a bulk vote post. Each
 * call returns an RxJava Observable of a PayloadResponse wrapper, and the request runs only once
 * it is subscribed. init builds the service through Networks.bridge with the build's base URL and
 * the application context.
 */
package com.galtania.data.fdboba.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdboba.network.response.awards.BobaAwardsResponse
import com.galtania.data.fdboba.network.response.winner.WinnerResponse
import com.galtania.domain.fdboba.model.BobaAward
import com.galtania.domain.fdboba.model.BobaReminder
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdboba.request.VoteRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AwardService {

    @GET(boba)
    fun boba(): Observable<PayloadResponse<List<BobaAwardsResponse>>>

    @GET(reminder)
    fun reminder(): Observable<PayloadResponse<BobaReminder>>

    /**
     * isWinner is sent as the is_winner query parameter, so true gives
     * /app/v1/boba-award/list?is_winner=true.
     */
    @GET(boba_list)
    fun bobaList(@Query("is_winner") isWinner: Boolean): Observable<PayloadResponse<List<BobaAward>>>


    @GET(boba_category)
    fun getBobaCategory(@Path("awardId") awardId: String): Observable<PayloadResponse<List<CategoryAward>>>

    /**
     * The awardId argument fills the {categoryId} placeholder of the detail path.
     */
    @GET(boba_category_detail)
    fun getCategoryDetail(@Path("categoryId") awardId: String): Observable<PayloadResponse<CategoryAward>>

    @GET(boba_my_vote_category)
    fun myVote(@Path("categoryId") categoryId: String): Observable<PayloadResponse<List<WinnerResponse>>>

    @GET(boba_winner_category)
    fun winner(@Path("categoryId") categoryId: String): Observable<PayloadResponse<List<WinnerResponse>>>

    /**
     * The whole VoteRequest is serialized as the body sent to the bulk vote path.
     */
    @POST(boba_vote)
    fun postVote(
        @Body request: VoteRequest
    ): Observable<PayloadResponse<BaseResponse>>

    companion object {

        private const val reminder = "/app/v1/boba-reminder"
        private const val boba = "/app/v1/boba-award"
        private const val boba_category = "/app/v1/boba-category/{awardId}"
        private const val boba_category_detail = "/app/v1/boba-category/detail/{categoryId}"
        private const val boba_vote = "/app/v1/boba-vote/bulk"
        private const val boba_winner_category = "/app/v1/boba-winner/category/{categoryId}"
        private const val boba_my_vote_category = "/app/v1/boba-award/myvote/{categoryId}"
        private const val boba_list = "/app/v1/boba-award/list"

        // Each call invokes create again and returns a new service proxy.
        fun init(): AwardService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                .create(AwardService::class.java)
        }

    }
}
