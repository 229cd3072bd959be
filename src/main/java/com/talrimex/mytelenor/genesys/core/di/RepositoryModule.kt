/*
 * Makes each repository type injectable through Hilt by returning the matching property of
 * RepositoryFactory. Every provider takes no arguments and holds no state of its own, so
 * RepositoryFactory stays the only place that builds or keeps these objects. Code that injects a
 * repository and code that reads RepositoryFactory directly both go through the same property.
 * Adding a repository means adding a factory property and a provider here that returns it; until
 * then, injecting that type fails at build time.
 */
package com.talrimex.mytelenor.genesys.core.di

import com.talrimex.mytelenor.genesys.core.repository.SimpleRemoteDataRepository
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.AccountRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.BalancesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CardRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ContactRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CouponsRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.DAPRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.EmployeeRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.InsuranceRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.LoginRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.NetvilleRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.OffersRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ParkingRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeDrawRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeGameRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ProsuliRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.QuizGameRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.RoamingRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOInvoicesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOLoginRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ServicesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ShopRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SpeedtestRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ThrowAgbReopository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.TopupRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UserRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.XtvRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any injection site in the app can resolve these types. The
 * providers carry no scope annotation, so Hilt calls the method on every request and caches
 * nothing itself. Whether callers share one instance depends only on what each RepositoryFactory
 * property returns.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * Hilt matches a binding by its return type, so this method supplies every request for
     * AccountRepository. A second provider for the same type anywhere in SingletonComponent makes
     * the build fail with a duplicate binding, so moving a binding means removing it here.
     */
    @Provides
    fun provideAccountRepository(): AccountRepository {
            return RepositoryFactory.accountRepository
    }

    @Provides
    fun provideBalancesRepository(): BalancesRepository {
            return RepositoryFactory.balancesRepository
    }

    @Provides
    fun provideCardRepository(): CardRepository {
            return RepositoryFactory.cardRepository
    }

    @Provides
    fun provideConsentRepository(): ConsentRepository {
            return RepositoryFactory.consentRepository
    }

    @Provides
    fun provideContactRepository(): ContactRepository {
            return RepositoryFactory.contactRepository
    }

    @Provides
    fun provideCouponsRepository(): CouponsRepository {
            return RepositoryFactory.couponsRepository
    }

    @Provides
    fun provideCreditCardRepository(): CreditCardRepository {
            return RepositoryFactory.creditCardRepository
    }

    /**
     * The method name says Dap while the type is DAPRepository. Hilt ignores method names, so
     * renaming the method does not affect injection, but changing the return type does.
     */
    @Provides
    fun provideDapRepository(): DAPRepository {
            return RepositoryFactory.dapRepository
    }

    @Provides
    fun provideEmployeeRepository(): EmployeeRepository {
            return RepositoryFactory.employeeRepository
    }

    @Provides
    fun provideHandsetOffersRepository(): HandsetOffersRepository {
            return RepositoryFactory.handsetOffersRepository
    }

    @Provides
    fun provideInsuranceRepository(): InsuranceRepository {
            return RepositoryFactory.insuranceRepository
    }

    /**
     * LoginRepository and SSOLoginRepository are separate bindings with separate factory
     * properties. Nothing in this module links them, so injecting one never supplies the other.
     */
    @Provides
    fun provideLoginRepository(): LoginRepository {
            return RepositoryFactory.loginRepository
    }

    @Provides
    fun provideNetvilleRepository(): NetvilleRepository {
            return RepositoryFactory.netvilleRepository
    }

    @Provides
    fun provideOffersRepository(): OffersRepository {
            return RepositoryFactory.offersRepository
    }

    @Provides
    fun provideParkingRepository(): ParkingRepository {
            return RepositoryFactory.parkingRepository
    }

    @Provides
    fun providePrizeDrawRepository(): PrizeDrawRepository {
            return RepositoryFactory.prizeDrawRepository
    }

    @Provides
    fun providePrizeGameRepository(): PrizeGameRepository {
            return RepositoryFactory.prizeGameRepository
    }

    @Provides
    fun provideProsuliRepository(): ProsuliRepository {
            return RepositoryFactory.prosuliRepository
    }

    @Provides
    fun provideQuizGameRepository(): QuizGameRepository {
            return RepositoryFactory.quizGameRepository
    }

    @Provides
    fun provideRoamingRepository(): RoamingRepository {
            return RepositoryFactory.roamingRepository
    }

    @Provides
    fun provideSSOInvoicesRepository(): SSOInvoicesRepository {
            return RepositoryFactory.ssoInvoicesRepository
    }

    @Provides
    fun provideSSOLoginRepository(): SSOLoginRepository {
            return RepositoryFactory.ssoLoginRepository
    }

    @Provides
    fun provideServicesRepository(): ServicesRepository {
            return RepositoryFactory.servicesRepository
    }

    @Provides
    fun provideShopRepository(): ShopRepository {
            return RepositoryFactory.shopRepository
    }

    /**
     * Unlike its neighbours, this binds a concrete class from the repository package rather than
     * an interface type. Consumers therefore depend on that class directly, and supplying a
     * different implementation would require changing this return type and every injection site.
     */
    @Provides
    fun provideSimpleRemoteDataRepository(): SimpleRemoteDataRepository {
            return RepositoryFactory.simpleRemoteDataRepository
    }

    @Provides
    fun provideSpeedtestRepository(): SpeedtestRepository {
            return RepositoryFactory.speedtestRepository
    }

    /**
     * Consumers must request ThrowAgbReopository, the exact return type, to get this binding. The
     * factory property it reads is throwAgbRepository.
     */
    @Provides
    fun provideThrowAgbRepository(): ThrowAgbReopository {
            return RepositoryFactory.throwAgbRepository
    }

    @Provides
    fun provideTopupRepository(): TopupRepository {
            return RepositoryFactory.topupRepository
    }

    @Provides
    fun provideUserRepository(): UserRepository {
            return RepositoryFactory.userRepository
    }

    @Provides
    fun provideUtilRepository(): UtilRepository {
            return RepositoryFactory.utilRepository
    }

    /**
     * The last binding follows the same pattern as the others: it forwards to
     * RepositoryFactory.xtvRepository with no scope and no arguments.
     */
    @Provides
    fun provideXtvRepository(): XtvRepository {
        return RepositoryFactory.xtvRepository
    }
}
