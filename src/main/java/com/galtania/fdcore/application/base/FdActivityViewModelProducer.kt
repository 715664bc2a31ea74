/*
 * Supplies a view model on demand: each invoke resolves SsoViewModel through Koin in the
 * activity's ViewModelStore and Koin scope, using the given qualifier and parameters.
 */
package com.galtania.fdcore.application.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class FdActivityViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val mViewModelStore = { activity.viewModelStore }
        // Creation extras come from extrasProducer when one is given and from the activity's
        // defaults otherwise; both lambdas are evaluated only inside invoke.
        val mExtrasProducer = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }

        return mViewModelStore.run {
            // The requested class is always SsoViewModel, and because the store belongs to the
            // activity, the instance is held for as long as that store keeps it.
            resolveViewModel(
                SsoViewModel::class,
                (this).invoke(),
                extras = mExtrasProducer.invoke(),
                qualifier = qualifier,
                scope = activity.getKoinScope(),
                parameters = parameters
            )
        }
    }
}
