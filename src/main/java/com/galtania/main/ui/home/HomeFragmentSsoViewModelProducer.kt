/*
 * Resolves an SsoViewModel through Koin for a fragment. The owner producer supplies the
 * ViewModelStore that keeps the instance. The extras come from the given producer or from the
 * fragment's defaults. The fragment's Koin scope, the qualifier and the parameters select and
 * build the definition.
 */
package com.galtania.main.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class HomeFragmentSsoViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<SsoViewModel?> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SsoViewModel {
        // The owner is requested again on every invoke, so it decides which store, and therefore
        // which kept instance, is used.
        val owner: ViewModelStoreOwner = ownerProducer.invoke()
        val store: ViewModelStore = owner.viewModelStore
        // When there is no producer, or it returns null, the fallback is the fragment's own
        // extras, not the owner's.
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val viewModelClass = SsoViewModel::class

        val scope = fragment.getKoinScope()
        return resolveViewModel(
            viewModelClass,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
