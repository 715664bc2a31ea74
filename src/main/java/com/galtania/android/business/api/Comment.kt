/*
 * Declares the Retrofit calls for adding, listing, deleting and reporting comments, and for
 * searching users to mention. All of them are built on Networks().bridge().
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.comment.CommentReq
import com.galtania.android.application.schema.request.comment.ReportReq
import com.galtania.android.application.schema.response.comment.DeleteRes
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Comment {
    @POST(add)
    fun addComment(
        @Body body: CommentReq
    ): Observable<Payload<com.galtania.android.application.entity.Comment>>

    /**
     * Both path values must be non-null, because Retrofit rejects null path parameters. For
     * example, type "x" and id 7 give /app/v1/user/comment/x/7. Paging uses next_id, which is
     * omitted when null, and limit is 18 unless a caller passes another value.
     */
    @GET(all)
    fun comments(
        @Path("id") id: Int?,
        @Path("type") type: String?,
        @Query("next_id") next: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Comment>>>

    /**
     * Deletes the comment whose id fills {commentId} and reads the result as a DeleteRes.
     */
    @DELETE(delete)
    fun deleteComment(
        @Path("commentId") id: Int
    ): Observable<Payload<DeleteRes>>

    /**
     * Both q and user_id are non-null, so every search sends the name fragment and the user id.
     */
    @GET(mention)
    fun mentions(
        @Query("q") name: String,
        @Query("user_id") id: Int
    ): Observable<Payload<List<com.galtania.android.application.entity.User>>>

    @POST(report)
    fun reportComment(
        @Body body: ReportReq
    ): Observable<Payload<ReportReq>>

    companion object {
        fun init(): Comment = Networks().bridge().create(Comment::class.java)

        private const val add = "/app/v1/user/comment"
        private const val report = "/app/v1/user/comment/report"
        private const val delete = "/app/v1/user/comment/{commentId}"
        private const val mention = "/app/v1/search/user"
        private const val all = "/app/v1/user/comment/{type}/{id}"
    }
}
