/*
 * Handles a feed-detail result by either opening the post editor or showing a product dialog for
 * the post. A dialog loader follows the loading status, and the isError result is passed to
 * fragment.error before the success path runs. The success path acts only while the fragment's
 * dialogLoaded flag is set and clears the flag afterwards, so the fragment has to set
 * dialogLoaded, and isShowEditPost for editing, before the result arrives.
 */
package com.galtania.feed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.schema.response.feed.FeedDetailRes
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.main.ui.profile.feed.dialog.ProductDialogFragment

/**  [FeedDetailObserver] is used as Observer for handle FeedDetail only */
class FeedDetailObserver(
    private val fragment: FeedFragment,
    private val activity: AmActivity
) : Observer<Resource<Payload<FeedDetailRes>>> {

    override fun onChanged(resource: Resource<Payload<FeedDetailRes>>) {

        activity.dialogLoader(isLoading(resource.status))
        resource.meta.isError( activity) {
            fragment.message(it)
        }.also {
            // The bottom error layout is used when the list already has items; otherwise null is
            // passed.
            fragment.error(
                it,
                if (fragment.adapterItemCount() > 0) fragment.view!!.findViewById<View>(R.id.layoutErrorBottom) else null,
                false)
        }.let {
            if (it) return@let
            resource.payload?.let { payload ->
                payload.data?.let { data ->
                    if(fragment.dialogLoaded){
                        // isShowEditPost is consumed here, so the next detail result shows the
                        // product dialog instead.
                        if (fragment.isShowEditPost) {
                            fragment.isShowEditPost = false
                            fragment.openEditPost(data)
                        } else {
                            // Each product is stored with only its first review, if it has one.
                            data.products?.forEach { product ->
                                fragment.feedVm?.insertProduct(product)
                                product.review?.firstOrNull()?.let { review ->
                                    fragment.feedVm?.insertReview(review)
                                }
                            }
                            val mixPanel = MixPanel(activity, activity.userProfile)

                            /*== mix panel == TapOnFeedItem ==*/
                            mixPanel.TapOnFeedItem( data.id?:0)
                            val productDialog = ProductDialogFragment()
                            val bundle = Bundle()
                            // Product ids are joined with joinToString's default separator, so ids
                            // 3 and 7 give "3, 7"; a null product list stores null.
                            bundle.putString("products", data.products?.joinToString { p -> p.id.toString() })
                            bundle.putString("userName", data.user?.username)
                            bundle.putInt("userId", data.user?.id?:0)
                            bundle.putBoolean("discover",false)
                            productDialog.arguments = bundle
                            productDialog.show(fragment.childFragmentManager, "ProductDialog")
                        }
                        // Cleared in both branches, so later emissions do nothing until the
                        // fragment sets the flag again.
                        fragment.dialogLoaded = false
                    }
                }
            }
        }
    }

}
