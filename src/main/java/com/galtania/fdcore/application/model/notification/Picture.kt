/*
 * Holds four size variants of a picture as strings, which Gson fills from the keys small, medium,
 * xtra_small and large; any key missing from the JSON leaves its field null.
 */
package com.galtania.fdcore.application.model.notification

import com.google.gson.annotations.SerializedName

data class Picture (

        @SerializedName("small")
        var small : String? = null,

        @SerializedName("medium")
        var medium : String? = null,

        @SerializedName("xtra_small")
        var xtraSmall : String? = null,

        @SerializedName("large")
        var large : String? = null

)
