// Stand-in for Google Ad Manager's banner view (not served by the registry): a plain, empty view that loads no ad.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize

class AdManagerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun setAdSizes(vararg sizes: AdSize) = Unit

    fun loadAd(request: AdManagerAdRequest) = Unit

    fun resume() = Unit

    fun pause() = Unit

    fun destroy() = Unit
}
