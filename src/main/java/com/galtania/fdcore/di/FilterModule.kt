/*
 * Builds the two filter ViewModel factories. Each pairs a single use case with the dispatcher
 * provider, and every call returns a new factory instance.
 */
package com.galtania.fdcore.di

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.category.GetCategoryList
import com.galtania.fdcore.business.usecase.filter.GetShades
import com.galtania.fdcore.business.viewmodel.filter.FilterItemV2ViewModelFactory
import com.galtania.fdcore.business.viewmodel.filter.FilterViewModelFactory

internal object FilterModule {

    fun provideFilterFactory(
        getCategoryList: GetCategoryList,
        dispatcher: DispatcherProvider
    ): FilterViewModelFactory {
        return FilterViewModelFactory(getCategoryList, dispatcher)
    }

    fun provideFilterItemV2Factory(
        getShades: GetShades,
        dispatcher: DispatcherProvider
    ): FilterItemV2ViewModelFactory {
        // The V2 item factory is built from the shades use case, not the category list used above.
        return FilterItemV2ViewModelFactory(getShades, dispatcher)
    }
}
