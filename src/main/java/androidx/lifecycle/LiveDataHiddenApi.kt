package androidx.lifecycle

/**
 * Exposes version of [LiveData] because it is hidden api in androidx.lifecycle.
 */
object LiveDataHiddenApi {

  /**
   * Sits in androidx.lifecycle to reach LiveData's package-private version getter.
   */
  fun version(liveData: LiveData<*>) = liveData.version
}
