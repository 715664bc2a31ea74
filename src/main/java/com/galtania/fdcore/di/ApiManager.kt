/*
 * Turns one Retrofit instance into typed client proxies for the app's HTTP service interfaces,
 * with one read-only property per interface. Each property is a Kotlin `lazy` delegate, so
 * `retrofit.create` runs only on the first read and later reads return that same proxy. The
 * default `lazy` mode is synchronized, so concurrent first reads still build a single proxy. Every
 * proxy is created from the same constructor argument, so all of them share that Retrofit's base
 * URL, converters and HTTP client. The data-source factories in the module objects below take
 * these proxies as arguments.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.network.service.BrandV2Service
import com.galtania.data.fdbr.network.service.CSRFV2Service
import com.galtania.data.fdbr.network.service.CategoryService
import com.galtania.data.fdbr.network.service.MediaV2Service
import com.galtania.data.fdbr.network.service.POSService
import com.galtania.data.fdbr.network.service.ProductService
import com.galtania.data.fdbr.network.service.ReviewV2Service
import com.galtania.data.fdbr.network.service.SearchFDSService
import com.galtania.data.fdbr.network.service.SearchService
import com.galtania.data.fdbr.network.service.ShareV2Service
import com.galtania.data.fdbr.network.service.SuggestionService
import com.galtania.data.fdbr.network.service.VariantService
import com.galtania.data.fdeditorial.network.VideoService
import com.galtania.data.fdevent.network.EventService
import com.galtania.data.fdprofile.network.UserService
import retrofit2.Retrofit

/**
 * `retrofit` is a plain constructor parameter and not a property; it stays reachable only through
 * the lazy lambdas that capture it.
 */
class ApiManager(retrofit: Retrofit) {

    /**
     * With Retrofit's default settings, `create` does not check the interface's methods up front,
     * so a malformed method fails when it is first called and not here.
     */
    val searchService: SearchService by lazy {
        retrofit.create(SearchService::class.java)
    }

    val posService: POSService by lazy {
        retrofit.create(POSService::class.java)
    }

    val searchFDSService: SearchFDSService by lazy {
        retrofit.create(SearchFDSService::class.java)
    }

    val variantService: VariantService by lazy {
        retrofit.create(VariantService::class.java)
    }

    val brandV2Service: BrandV2Service by lazy {
        retrofit.create(BrandV2Service::class.java)
    }

    val categoryService: CategoryService by lazy {
        retrofit.create(CategoryService::class.java)
    }

    val reviewV2Service: ReviewV2Service by lazy {
        retrofit.create(ReviewV2Service::class.java)
    }

    val mediaV2Service: MediaV2Service by lazy {
        retrofit.create(MediaV2Service::class.java)
    }

    val csrfService: CSRFV2Service by lazy {
        retrofit.create(CSRFV2Service::class.java)
    }

    val suggestionService: SuggestionService by lazy {
        retrofit.create(SuggestionService::class.java)
    }

    val shareService: ShareV2Service by lazy {
        retrofit.create(ShareV2Service::class.java)
    }

    val videoService: VideoService by lazy {
        retrofit.create(VideoService::class.java)
    }

    val productService: ProductService by lazy {
        retrofit.create(ProductService::class.java)
    }

    val userService: UserService by lazy {
        retrofit.create(UserService::class.java)
    }

    /**
     * This is the only `EventService` proxy built here, and it is exposed under a name that does
     * not match its interface.
     */
    val crossEventService: EventService by lazy {
        retrofit.create(EventService::class.java)
    }
}
