/*
 * Sealed set of referral sources for adding a post, covering both entry points and the kind of
 * post that was made.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class AddPostReferral(
    override val key: String
) : AnalyticsReferral {
    // from plus button
    class PlusButton : AddPostReferral(key = "fromplusbutton")

    class Profile : AddPostReferral(key = "fromprofile")

    class BeautyLevel : AddPostReferral(key = "frombeautylevelpage")

    /**
     * Unlike most keys here, this one has no "from" prefix and contains an underscore.
     */
    class PostOnly : AddPostReferral(key = "post_only")

    /**
     * This key and the next two describe what the post contains rather than where the user came
     * from.
     */
    class TagProduct : AddPostReferral(key = "posttagproduct")

    class TagProductReview : AddPostReferral(key = "posttagproductandreview")

    class Tagging : AddPostReferral(key = "tagging")
}
