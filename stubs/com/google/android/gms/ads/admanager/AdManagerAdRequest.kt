// Stand-in for Google Ad Manager's ad request (not served by the registry): carries nothing.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor() {

    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
