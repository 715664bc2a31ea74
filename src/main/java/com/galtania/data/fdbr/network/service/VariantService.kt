/*
 * Reads product and treatment variants: editor picks, filter types, detail by slug or id, similar
 * products and lists, all as suspend calls returning Response-wrapped PayloadResponse. Treatment
 * calls use v1 service paths while product calls use v2 product paths, and both decode to
 * VariantResponse. Path arguments are URL-encoded by Retrofit, so a slug containing a slash
 * becomes %2F instead of a new path segment.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.filter.FilterTypeResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface VariantService {
    /**
     * Editor-choice queries take String values only, unlike the list and detail calls below, which
     * accept Any values converted with toString.
     */
    @GET(editorProducts)
    suspend fun getEditorProducts(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<List<VariantResponse>>>

    @GET(editorTreatments)
    suspend fun getEditorTreatments(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<List<VariantResponse>>>

    @GET(filterTypes)
    suspend fun getFilterTypes(): Response<PayloadResponse<List<FilterTypeResponse>>>

    @GET(treatment)
    suspend fun getTreatmentDetail(
        @Path("slug") slug: String
    ): Response<PayloadResponse<VariantResponse>>

    @GET(treatments)
    suspend fun getTreatmentList(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<VariantResponse>>>

    /**
     * idOrSlug is a String so one path serves both lookups; a numeric id must be passed as its
     * decimal text, for example 42 as "42".
     */
    @GET(product)
    suspend fun getProductDetail(
        @Path("idOrSlug") idOrSlug: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<VariantResponse>>

    @GET(similarProducts)
    suspend fun getSimilarProducts(
        @Path("id") id: Int,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<VariantResponse>>>

    @GET(products)
    suspend fun getProductList(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<VariantResponse>>>

    companion object {
        private const val editorProducts = "/app/v2/editor-choice/product"
        private const val editorTreatments = "/app/v2/editor-choice/service"
        private const val filterTypes = "/app/v2/filter/type"
        private const val treatment = "/app/v1/service/variant/{slug}"
        private const val treatments = "/app/v1/service/variant"
        private const val product = "/app/v2/product/variant/{idOrSlug}"
        private const val similarProducts = "/app/v2/product/variant/similar/{id}"
        private const val products = "/app/v2/product/variant"
    }
}
