/*
 * Lazily assembles a private review repository from MainDependencies' review and treatment
 * remotes, AppInjector's CSRF remote and block store, a remote-config block flag and the stored
 * user id.
 */
package com.galtania.fdcore.di.injector

import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.fdcore.di.PrefModule
import com.galtania.fdcore.di.RemoteConfigModule
import com.galtania.fdcore.di.ReviewModule

object AddDependencies {

    private val reviewRepository: ReviewRepository by lazy {
        ReviewModule.provideReviewRepository(
            MainDependencies.reviewRemote,
            MainDependencies.treatmentRemote,
            AppInjector.csrfRemote,
            AppInjector.blockLocal,
            RemoteConfigModule.provideIsBlockActive(),
            PrefModule.provideUserId(AppInjector.appContext)
        )
    }
}
