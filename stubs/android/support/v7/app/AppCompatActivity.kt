// Stand-in for the pre-AndroidX support AppCompatActivity that ucrop 2.2.0's UCropActivity extends: a framework Activity with its toolbar as the action bar.
package android.support.v7.app

import android.app.Activity
import android.support.v7.widget.Toolbar

open class AppCompatActivity : Activity() {
    private var supportBar: ActionBar? = null

    open fun setSupportActionBar(toolbar: Toolbar?) {
        setActionBar(toolbar)
        supportBar = actionBar?.let { ActionBar(it) }
    }

    open fun getSupportActionBar(): ActionBar? = supportBar
}
