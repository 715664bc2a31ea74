/*
 * Declares the award requests: the award overview and list, the categories of an award, one
 * category's detail, the winners and the user's own votes per category, a bulk vote post and a
 * reminder. Path placeholders are filled from the @Path arguments, and init builds the
 * implementation from BuildConfigUtils.baseUrl through Networks.bridge. Responses mix data-layer
 * types such as BobaAwardsResponse with domain and application models.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.awards.BobaAward
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.fdcore.application.model.awards.Winner
import com.galtania.domain.fdboba.model.BobaReminder
import com.galtania.domain.fdboba.request.VoteRequest
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.data.fdboba.network.response.awards.BobaAwardsResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AwardService {

    @GET(boba)
    fun boba(): Observable<PayloadResponse<List<BobaAwardsResponse>>>

    /**
     * isWinner is a non-null Boolean, so this query parameter is always sent, as is_winner=true or
     * is_winner=false.
     */
    @GET(boba_list)
    fun bobaList(@Query("is_winner") isWinner: Boolean): Observable<PayloadResponse<List<BobaAward>>>

    @GET(boba_category)
    fun getBobaCategory(@Path("awardId") awardId: String): Observable<PayloadResponse<List<CategoryAward>>>

    @GET(reminder)
    fun reminder(): Observable<PayloadResponse<BobaReminder>>

    @POST(boba_vote)
    fun postVote(@Body request: VoteRequest): Observable<PayloadResponse<BaseResponse>>

    /**
     * winner and myVote take the same categoryId and both parse a List<Winner>; only the path
     * differs.
     */
    @GET(boba_winner_category)
    fun winner(@Path("categoryId") categoryId: String): Observable<PayloadResponse<List<Winner>>>

    @GET(boba_my_vote_category)
    fun myVote(@Path("categoryId") categoryId: String): Observable<PayloadResponse<List<Winner>>>

    @GET(boba_category_detail)
    fun getCategoryDetail(@Path("categoryId") awardId: String): Observable<PayloadResponse<CategoryAward>>

    companion object {
        private const val boba = "/app/v1/boba-award"

        private const val boba_list = "/app/v1/boba-award/list"

        private const val boba_category = "/app/v1/boba-category/{awardId}"

        private const val boba_category_detail = "/app/v1/boba-category/detail/{categoryId}"

        private const val boba_winner_category = "/app/v1/boba-winner/category/{categoryId}"

        private const val boba_vote = "/app/v1/boba-vote/bulk"

        private const val reminder = "/app/v1/boba-reminder"

        private const val boba_my_vote_category = "/app/v1/boba-award/myvote/{categoryId}"

        fun init(): AwardService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            ).create(AwardService::class.java)
        }
    }
}
