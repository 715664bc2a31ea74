/*
 * Wires the notification feature for Koin as a chain: Retrofit service, remote data source,
 * repository, use cases, view model. Every binding except the view model is a single, so one
 * instance is shared by all consumers. Each get() resolves its argument by declared type from the
 * bindings above. Koin resolves lazily, so the order of declarations within the module does not
 * matter.
 */
package com.galtania.android.koin

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.NotificationRepositoryImpl
import com.galtania.data.fdbr.network.service.NotificationService
import com.galtania.data.fdbr.remote.notification.NotificationDataSource
import com.galtania.data.fdbr.remote.notification.NotificationRemote
import com.galtania.domain.fdbr.NotificationRepository
import com.galtania.domain.fdbr.usecase.notification.DeleteTokenFCM
import com.galtania.domain.fdbr.usecase.notification.GetCountNotification
import com.galtania.domain.fdbr.usecase.notification.GetListNotification
import com.galtania.domain.fdbr.usecase.notification.SaveTokenFCM
import com.galtania.domain.fdbr.usecase.notification.UpdateReadNotification
import com.galtania.fdcore.business.viewmodel.NotificationViewModel
import com.galtania.fdcore.di.NetworkModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationModule = module {
    // Retrofit builds the service implementation from the interface, against the V2 base URL.
    single<NotificationService> {
        NetworkModule.provideRetrofit(
            baseUrl = BuildConfigUtils.getBaseUrlV2()
        ).create(NotificationService::class.java)
    }

    single<NotificationRemote> {
        NotificationDataSource(
            api = get()
        )
    }

    single<NotificationRepository> {
        NotificationRepositoryImpl(
            remote = get()
        )
    }
    // Every use case here receives the same repository singleton.
    single<SaveTokenFCM> {
        SaveTokenFCM(
            repository = get()
        )
    }
    single<DeleteTokenFCM> {
        DeleteTokenFCM(
            repository = get()
        )
    }
    single<UpdateReadNotification> {
        UpdateReadNotification(
            repository = get()
        )
    }
    single<GetCountNotification> {
        GetCountNotification(
            repository = get()
        )
    }
    single<GetListNotification> {
        GetListNotification(
            repository = get()
        )
    }
    // A view model instance is scoped to its owner, not shared app-wide. DispatcherProvider has no
    // binding in this module, so another loaded module must provide it.
    viewModel {
        NotificationViewModel(
            get<DispatcherProvider>(),
            get<GetListNotification>(),
            get<UpdateReadNotification>()
        )
    }
}
