/*
 * Declares the Koin module that provides the filter-search view model.
 */
package com.galtania.fds.di.koin.module

import com.galtania.fds.presentation.filtersearch.viewmodel.FilterSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val fdsFeatureKoinModule = module {

    viewModel {
        // Both constructor arguments are resolved by type from the Koin graph.
        FilterSearchViewModel(
            get(),
            get()
        )
    }

}
