/*
 * Creates the Retrofit implementation of LoyaltyService once, on the first read of loyaltyService.
 */
package com.galtania.data.fdloyalty.network.manager

import com.galtania.data.fdloyalty.network.LoyaltyService
import retrofit2.Retrofit

class LoyaltyNetworkManager(retrofit: Retrofit) {
    val loyaltyService: LoyaltyService by lazy {
        retrofit.create(LoyaltyService::class.java)
    }
}
