/*
 * Entry point through which code outside Hilt injection pulls five repository bindings from the
 * singleton component. Each accessor returns whatever instance and scope the repository's own
 * binding declares. This interface creates nothing of its own; it only exposes those existing
 * bindings to callers that cannot receive constructor injection.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.repository.interfaces.BalancesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CardRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOInvoicesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ServicesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HmsMessageServiceEntryPoint {
    fun utilRepository(): UtilRepository
    fun ssoInvoicesRepository(): SSOInvoicesRepository
    fun balancesRepository(): BalancesRepository
    fun cardRepository(): CardRepository
    fun servicesRepository(): ServicesRepository
}
