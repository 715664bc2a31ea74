/*
 * Maps each state of the profile update to the fragment. Loading toggles the loader, and each of
 * the three final states first hides the loader. Both error kinds show the meta message as an
 * error snackbar, and success passes the returned profile to redirectToNextPage.
 */
package com.galtania.beauty.verifypersonalinfo

import androidx.lifecycle.Observer
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.components.message.ResultType
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.extension.showSnackBarMessageApp

/**
 * Follows the personal info update: the page loader while it runs, the server's message on a
 * failure, and the fragment's next page on success.
 */
class UpdateProfileObserver(
  private val fragment: VerifyPersonalInfoFragment,
  private val activity: FdActivity
) : Observer<FDResources<PayloadShared<ProfileRes>>> {

  override fun onChanged(value: FDResources<PayloadShared<ProfileRes>>) {
    when (value) {
      is FDLoading -> fragment.loader(value.isLoading)
      is FDError -> {
        // The loader is hidden on every final state so it never stays on screen after the request
        // ends.
        fragment.loader(false)
        fragment.showSnackBarMessageApp(value.meta.message, ResultType.ERROR)
      }
      is FDErrorMeta -> {
        fragment.loader(false)
        fragment.showSnackBarMessageApp(value.meta.message, ResultType.ERROR)
      }
      is FDSuccess -> {
        fragment.loader(false)
        fragment.redirectToNextPage(value.payload.data)
      }
    }
  }
}
