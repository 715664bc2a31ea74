/*
 * Fetches one page of videos through the Video API into a new AmMutableLiveData per call, with the
 * same loading, success and error sequence as the other repositories.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.business.api.Video
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class VideoRepository {

  private val api: Video? = Video.init()

  /**
   * The page may be null and is passed on as it is; limit defaults to 18 items per page.
   */
  fun videos(page: Int?, limit: Int = 18): AmMutableLiveData<List<com.galtania.android.application.entity.Video>> {
    val data = AmMutableLiveData<List<com.galtania.android.application.entity.Video>>()
    api?.run {
      data.isLoading()
      observe(videos(page, limit))?.subscribe(
        {
          it?.run { data.isSuccess(this) }
        },
        {
          data.isError(it)
        }
      )
    }
    return data
  }
}
