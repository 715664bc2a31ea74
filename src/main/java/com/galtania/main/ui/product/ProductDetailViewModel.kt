/*
 * Backs a product detail screen by loading one product variant and using it for wishlist changes,
 * related videos, share links and a one-time tab expansion. Each request is launched on the main
 * dispatcher and runs its use case on the io dispatcher. Each one sets loading before it starts,
 * reports an error from catch, clears loading on completion and publishes every emission as
 * success. getProductDetail must succeed first, because the other requests read the cached product
 * and return early without it.
 */
package com.galtania.main.ui.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.model.variant.Wishlist
import com.galtania.domain.fdbr.request.product.ProductRequest
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domain.fdbr.usecase.product.AddToWishlist
import com.galtania.domain.fdbr.usecase.product.GetProductDetail
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.fdeditorial.usecase.video.GetVideosByTag
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ProductDetailViewModel constructor(
    private val getProductDetail: GetProductDetail,
    private val addToWishlist: AddToWishlist,
    private val getVideosByTag: GetVideosByTag,
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Each state flow holds FDInitiate until its request is first launched.
     */
    private val _productDetail: MutableStateFlow<FDResources<PayloadShared<Variant?>>> =
        MutableStateFlow(FDInitiate())
    val productDetail: StateFlow<FDResources<PayloadShared<Variant?>>> = _productDetail

    private val _wishlist: MutableStateFlow<FDResources<PayloadShared<Wishlist?>>> =
        MutableStateFlow(FDInitiate())
    val wishlist: StateFlow<FDResources<PayloadShared<Wishlist?>>> = _wishlist

    private val _relatedVideos: MutableStateFlow<FDResources<PayloadShared<List<Video?>?>>> =
        MutableStateFlow(FDInitiate())
    val relatedVideos: StateFlow<FDResources<PayloadShared<List<Video?>?>>> = _relatedVideos

    private val _shareUrl: MutableStateFlow<FDResources<PayloadShared<ShareUrl?>>> =
        MutableStateFlow(FDInitiate())
    val shareUrl: StateFlow<FDResources<PayloadShared<ShareUrl?>>> = _shareUrl
    private val _expandTab: MutableStateFlow<Boolean?> =
        MutableStateFlow(false)
    val expandTab: StateFlow<Boolean?> = _expandTab

    /**
     * Set from the product's wished flag on every successful detail load; addToWishlist does not
     * change it.
     */
    var lastStateWishList = false
    var product: Variant? = null
    var referral = emptyString()
    var isToolbarTransparent: Boolean = false
    /**
     * Must be set before getProductDetail, which passes it to the use case unchanged.
     */
    var productIdOrSlug: String = emptyString()
    var prioritizedReviewerId: Int? = null
    /**
     * One-shot gate for expandTab: only an exact true triggers a pulse, and expandTab clears it.
     */
    var isExpandTab: Boolean? = null
    var banner: Banner? = null
    var productDetailReviewFragment: FdFragment? = null

    fun getProductDetail() {
        val request = ProductRequest()
        // The query map comes from a ProductRequest built with its default values.
        val param = request.createQueryMap()
        viewModelScope.launch(dispatcher.main()) {
            _productDetail.isLoading(true)
            getProductDetail.invoke(productIdOrSlug, param)
                .flowOn(dispatcher.io())
                .catch { error ->
                    _productDetail.isError(error)
                }
                .onCompletion {
                    // onCompletion runs after normal completion, a caught error or cancellation,
                    // so loading is cleared in every case.
                    _productDetail.isLoading(false)
                }
                .collect {
                    // Later wishlist, video and share calls read this cached product.
                    product = it.data
                    lastStateWishList = it.data?.wished.orFalse()
                    _productDetail.isSuccess(it)
                }
        }
    }

    fun addToWishlist(isWish: Boolean) {
        // No request is sent while the cached product's id reads as 0, for example before any
        // detail load has succeeded.
        if (product?.id.orZero() == 0) return

        val request = WishlistRequest(
            product?.id.orZero(),
            isWish
        )
        viewModelScope.launch(dispatcher.main()) {
            _wishlist.isLoading(true)
            addToWishlist.invoke(request).flowOn(dispatcher.io())
                .catch {
                    _wishlist.isError(it)
                }.onCompletion {
                    _wishlist.isLoading(false)
                }.collect {
                    _wishlist.isSuccess(it)
                }
        }
    }

    fun getRelatedVideos() {
        // orEmpty turns a missing product or name into "", and the check below then skips the
        // request.
        val tag = product?.brandAndProductNameDash.orEmpty()
        if (tag.isEmpty()) return
        viewModelScope.launch(dispatcher.main()) {
            _relatedVideos.isLoading(true)
            getVideosByTag.invoke(tag).flowOn(dispatcher.io())
                .catch {
                    _relatedVideos.isError(it)
                }.onCompletion {
                    _relatedVideos.isLoading(false)
                }.collect {
                    _relatedVideos.isSuccess(it)
                }
        }
    }

    fun shareUrl() {
        val productId = product?.id.orZero()
        if (productId == 0) return
        viewModelScope.launch(dispatcher.main()) {
            _shareUrl.isLoading(true)
            // The share request pairs the fixed type "product" with the cached numeric id.
            val request = ShareUrlRequest("product", productId)
            getShareUrl(request).flowOn(dispatcher.io()).catch {
                _shareUrl.isError(it)
            }.onCompletion {
                _shareUrl.isLoading(false)
            }.collect {
                _shareUrl.isSuccess(it)
            }
        }
    }

    fun expandTab() {
        viewModelScope.launch(dispatcher.main()) {
            // A null or false gate does nothing. Resetting the gate means the tab expands once for
            // each time isExpandTab is set to true.
            if (isExpandTab != true) return@launch
            isExpandTab = false
            _expandTab.value = true
            // Let collectors on this dispatcher receive true before the value is reset.
            yield()
            // StateFlow drops values equal to the current one, so without this reset a later true
            // would reach no collector.
            _expandTab.value = false
        }
    }
}
