/*
 * Declares the comment endpoints as Retrofit calls that emit RxJava Observables, each wrapping its
 * payload in PayloadResponse. A caller gets an instance from init, which picks one of two base
 * URLs, then lists, adds, deletes or reports comments and searches users to mention. Every path
 * starts with a slash, so Retrofit resolves it from the host root and drops any path segment on
 * the base URL.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.comment.DeleteRes
import com.galtania.domain.fdbr.request.comment.CommentReq
import com.galtania.domain.fdbr.request.comment.ReportReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Comment

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentService {
    companion object {
        private const val COMMENT = "/fdn-post/v2/comment/{type}/{id}"
        private const val ADD = "/fdn-post/v2/comment"
        private const val REPORT = "/fdn-post/v2/comment/report"
        private const val DELETE = "/fdn-post/v2/comment/{commentId}"
        private const val MENTION = "/app/v1/search/user"

        /**
         * isV2 = true selects getBaseUrlV2(), otherwise baseUrl; that URL and the application
         * context go to Networks.bridge, whose result creates the proxy.
         */
        fun init(isV2: Boolean = false): CommentService {
            val url = if (isV2) BuildConfigUtils.getBaseUrlV2() else BuildConfigUtils.baseUrl
            return Networks.bridge(url, ApplicationProviderUtils.get()).create(CommentService::class.java)
        }
    }

    @GET(COMMENT)
    fun comments(
        @Path("id")
        id: Int?,
        @Path("type")
        type: String?,
        @Query("next_id")
        nextId: Int? = null,
        @Query("limit")
        limit: Int? = 18
    ): Observable<PayloadResponse<List<Comment>>>

    @POST(ADD)
    fun addComment(
        @Body body: CommentReq
    ): Observable<PayloadResponse<Comment>>

    @DELETE(DELETE)
    fun deleteComment(
        @Path("commentId")
        commentId: Int
    ) : Observable<PayloadResponse<DeleteRes>>

    @POST(REPORT)
    fun reportComment(@Body body: ReportReq): Observable<PayloadResponse<ReportReq>>

    @GET(MENTION)
    fun mentions(
        @Query("q") query: String,
        @Query("user_id") userId: Int
    ): Observable<PayloadResponse<List<User>>>
}
