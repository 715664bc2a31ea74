/*
 * Data for one list row on a settings screen, identified by elementId, with type choosing between
 * ACTION and LOGOUT.
 */
package com.galtania.android.application.model

data class Setting (
        var title:String? = null,
        var subtitle:String? = null,
        var type:Int = ACTION,
        val elementId: String,
        override val itemType: Int = 1
):ListType{
    companion object{
        const val ACTION = 1
        const val LOGOUT = 2
    }
}
