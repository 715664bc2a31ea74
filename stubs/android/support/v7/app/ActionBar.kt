// Stand-in for the support ActionBar ucrop 2.2.0 reads: forwards to the framework action bar.
package android.support.v7.app

open class ActionBar(private val bar: android.app.ActionBar) {
    open fun setDisplayShowTitleEnabled(showTitle: Boolean) = bar.setDisplayShowTitleEnabled(showTitle)
}
