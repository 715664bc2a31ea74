/*
 * On click, passes the triple's first Int to MainActivity.actionCompleteBeauty; nothing happens
 * when the cast to MainActivity yields null.
 */
package com.galtania.feed

import android.view.View
import com.galtania.main.ui.main.MainActivity
import kotlin.Triple

class StatusUserClickListener(private val userStatus: Triple<Int, *, *>, private val fragment: FeedFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.amActivityCastTo<MainActivity>()?.actionCompleteBeauty(userStatus.first)
    }
}
