/*
 * Tells Hilt which concrete class to supply whenever one of six repository interfaces is injected
 * anywhere in the singleton component. Each @Binds method maps an implementation type to its
 * interface and has no body. Hilt builds each implementation through that class's own injectable
 * constructor. Callers depend only on the interface, so changing an implementation means changing
 * only the parameter type here.
 */
package com.talrimex.mytelenor.genesys.di.data

import com.talrimex.mytelenor.genesys.addresssearch.data.AddressSearchRepository
import com.talrimex.mytelenor.genesys.addresssearch.data.MockAddressSearchRepositoryImpl
import com.talrimex.mytelenor.genesys.consent.data.ConsentRepository
import com.talrimex.mytelenor.genesys.consent.data.ConsentRepositoryImpl
import com.talrimex.mytelenor.genesys.extraservices.data.ExtraServicesRepository
import com.talrimex.mytelenor.genesys.extraservices.data.ExtraServicesRepositoryMockImpl
import com.talrimex.mytelenor.genesys.installationschedule.data.InstallationScheduleRepository
import com.talrimex.mytelenor.genesys.installationschedule.data.InstallationScheduleRepositoryMockImpl
import com.talrimex.mytelenor.genesys.personalinfo.data.PersonalInfoRepository
import com.talrimex.mytelenor.genesys.personalinfo.data.PersonalInfoRepositoryImpl
import com.talrimex.mytelenor.genesys.prospect.data.ProspectRepository
import com.talrimex.mytelenor.genesys.prospect.data.ProspectRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * No scope annotation appears on these bindings, so whether callers share one instance depends
     * on how each implementation class is annotated.
     */
    @Binds
    abstract fun bindExtraServicesRepository(
        implementation: ExtraServicesRepositoryMockImpl
    ): ExtraServicesRepository

    @Binds
    abstract fun bindConsentRepository(
        implementation: ConsentRepositoryImpl
    ): ConsentRepository

    @Binds
    abstract fun bindPersonalInfoRepository(
        implementation: PersonalInfoRepositoryImpl
    ): PersonalInfoRepository

    @Binds
    abstract fun bindProspectRepository(
        implementation: ProspectRepositoryImpl
    ): ProspectRepository

    @Binds
    abstract fun bindInstallationScheduleRepository(
        implementation: InstallationScheduleRepositoryMockImpl
    ): InstallationScheduleRepository

    @Binds
    abstract fun bindAddressSearchRepository(
        implementation: MockAddressSearchRepositoryImpl
    ): AddressSearchRepository
}
