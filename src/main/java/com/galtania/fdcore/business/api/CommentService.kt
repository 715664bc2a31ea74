/*
 * Declares RxJava endpoints for comments on an item: paging through its comments, adding,
 * reporting and deleting a comment, and searching users by text. init binds the interface to the
 * plain base URL through Networks.bridge. Every path starts with a slash, so only the scheme, host
 * and port of that base URL end up in the request.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.Comment
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdbr.request.comment.CommentReq
import com.galtania.domain.fdbr.request.comment.ReportReq
import com.galtania.fdcore.application.schema.response.comment.DeleteRes
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentService {

    /**
     * The signature allows null for both path values, but Retrofit rejects a null path argument
     * with an IllegalArgumentException, so a real id and type must be passed. A null nextId is
     * simply dropped from the URL, and limit defaults to 18.
     */
    @GET(all)
    fun comments(
        @Path("id") id: Int?,
        @Path("type") type: String?,
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = 18,
    ): Observable<PayloadResponse<List<Comment>>>

    @POST(add)
    fun addComment(@Body body: CommentReq): Observable<PayloadResponse<Comment>>

    @POST(report)
    fun reportComment(@Body body: ReportReq): Observable<PayloadResponse<ReportReq>>

    /**
     * Returns User models that match the text q; user_id is always sent alongside it.
     */
    @GET(mention)
    fun mentions(
        @Query("q") query: String,
        @Query("user_id") userId: Int
    ): Observable<PayloadResponse<List<User>>>

    @DELETE(delete)
    fun deleteComment(@Path("commentId") commentId: Int): Observable<PayloadResponse<DeleteRes>>

    companion object {
        private const val all = "/app/v1/user/comment/{type}/{id}"
        private const val add = "/app/v1/user/comment"
        private const val report = "/app/v1/user/comment/report"
        private const val delete = "/app/v1/user/comment/{commentId}"
        private const val mention = "/app/v1/search/user"

        fun init(): CommentService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                .create(CommentService::class.java)
        }
    }
}
