// Stand-in for the support Fragment in ucrop 2.2.0's UCrop.start(Context, Fragment): an AndroidX Fragment.
package android.support.v4.app

open class Fragment : androidx.fragment.app.Fragment()
