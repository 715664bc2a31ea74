/*
 * Resolves the SsoViewModel through Koin each time it is invoked. The view model goes into the
 * store of whatever owner ownerProducer returns, and the fragment's Koin scope is used for the
 * lookup.
 */
package com.galtania.main.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [SsoViewModel] through Koin, falling back to the fragment's default
 * creation extras when no extras producer is given.
 */
internal class SsoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<SsoViewModel> {
    /**
     * Opts into Koin's internal API because resolveViewModel is marked with KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    @Suppress("INVISIBLE_MEMBER")
    override fun invoke(): SsoViewModel {
        val store = ownerProducer().viewModelStore
        // A supplied extras producer takes precedence; without one, the fragment's default
        // creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Passes null for the key and forwards the qualifier and the parameters producer
        // unchanged.
        return resolveViewModel(
            SsoViewModel::class,
            store,
            null,
            creationExtras,
           qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
