/*
 * Builds one shared instance of every app repository by hand and publishes them through a
 * process-wide singleton. init copies the network service, Gson, database, coroutine scope,
 * dispatchers, preferences, cookie manager and account helpers into private lateinit fields, then
 * calls initializeRepositories, which builds each repository from those fields and stores it in a
 * public property with a private setter. Every repository receives the same api and gson
 * instances, while each local entity mapper is created new for the one repository that uses it.
 * Callers must run init before reading any repository property, because an unassigned lateinit
 * property throws UninitializedPropertyAccessException when read.
 */
package com.talrimex.mytelenor.genesys.core.repository.base

import android.content.Context

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreFactory
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.ConsentApi
import com.talrimex.mytelenor.genesys.core.network.api.CouponsApi
import com.talrimex.mytelenor.genesys.core.network.api.NetvilleApi
import com.talrimex.mytelenor.genesys.core.network.api.PrizeDrawApi
import com.talrimex.mytelenor.genesys.core.network.api.TextbookApi
import com.talrimex.mytelenor.genesys.core.network.api.ThrowAgbApi
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.core.repository.CreditCardRepositoryImpl
import com.talrimex.mytelenor.genesys.core.repository.PaymentRepositoryImpl
import com.talrimex.mytelenor.genesys.core.repository.SimpleRemoteDataRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelAccountRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelBalancesRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelCardRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelContactRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelCouponsRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelDAPRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelEmployeeRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelHandsetOffersRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelInsuranceRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelLoginRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelNetvilleRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelOffersRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelParkingRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelPrizeDrawRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelPrizeGameRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelProsuliRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelQuizGameRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelRoamingRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelSSOInvoicesRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelSSOLoginRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelServicesRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelShopRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelSpeedtestRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelThrowAgbRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelTopupRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelUserRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelUtilRepository
import com.talrimex.mytelenor.genesys.core.repository.YtelXtvRepository
import com.talrimex.mytelenor.genesys.core.repository.consent.YtelConsentRepository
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
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PaymentRepository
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
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import com.talrimex.mytelenor.genesys.local.mapper.account.EntityAccountLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.balance.EntityBalanceLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.contact.EntityContactLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.user.EntityUserLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.utility.EntityUtilityLocalMapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/**
 * Every Kotlin reference to this object or its members raises a deprecation warning at compile
 * time, but the object still works as before.
 */
@Deprecated("Use Hilt instead with constructor injection whenever possible, or with field injection when the class is created by the Android framework (e.g., Activity, Fragment)!")
object RepositoryFactory {
    /**
     * Dependencies handed in through init and kept for the life of the process; they are private,
     * so only initializeRepositories reads them, and it relies on init having assigned each one
     * first.
     */
    private lateinit var accountManagerV2: AccountManagerV2
    private lateinit var api: YtelService

    private lateinit var appDb: AppDatabase
    private lateinit var appScope: CoroutineScope
    private lateinit var authProvider: AuthProvider
    private lateinit var defaultDispatcher: CoroutineDispatcher
    private lateinit var gson: Gson
    private lateinit var ioDispatcher: CoroutineDispatcher
    private lateinit var mainDispatcher: CoroutineDispatcher
    private lateinit var throwAgbApi: ThrowAgbApi
    private lateinit var storedCookieManager: StoredCookieManager
    private lateinit var ytelPreferences: YtelPreferencies

    /**
     * Each public repository property can be read from anywhere but assigned only inside this
     * object, so initializeRepositories is the sole place that sets them; reading one before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var accountRepository: AccountRepository
        private set

    lateinit var userRepository: UserRepository
        private set

    lateinit var utilRepository: UtilRepository
        private set
    
    lateinit var balancesRepository: BalancesRepository
        private set
    
    lateinit var cardRepository: CardRepository
        private set
    
    lateinit var contactRepository: ContactRepository
        private set
    
    lateinit var loginRepository: LoginRepository
        private set
    
    lateinit var employeeRepository: EmployeeRepository
        private set
    
    lateinit var servicesRepository: ServicesRepository
        private set
    
    /**
     * Fixes the JVM getter name so Java callers use getSSOInvoicesRepository instead of the
     * default getSsoInvoicesRepository; Kotlin callers still use the property name.
     */
    @get:JvmName("getSSOInvoicesRepository")
    lateinit var ssoInvoicesRepository: SSOInvoicesRepository
        private set
    
    /**
     * Same getter renaming as above, so Java sees getSSOLoginRepository rather than
     * getSsoLoginRepository.
     */
    @get:JvmName("getSSOLoginRepository")
    lateinit var ssoLoginRepository: SSOLoginRepository
        private set
    
    lateinit var topupRepository: TopupRepository
        private set
    
    lateinit var insuranceRepository: InsuranceRepository
        private set
    
    lateinit var roamingRepository: RoamingRepository
        private set
    
    lateinit var shopRepository: ShopRepository
        private set
    
    lateinit var consentRepository: ConsentRepository
        private set
    
    lateinit var parkingRepository: ParkingRepository
        private set

    lateinit var xtvRepository: XtvRepository
        private set
    
    private lateinit var client: OkHttpClient

    val okHttpClient: OkHttpClient
        get() = client
    
    lateinit var netvilleRepository: NetvilleRepository
        private set

    lateinit var couponsRepository: CouponsRepository
        private set

    lateinit var quizGameRepository: QuizGameRepository
        private set

    lateinit var throwAgbRepository: ThrowAgbReopository
        private set

    lateinit var speedtestRepository: SpeedtestRepository
        private set

    /**
     * Gives Java callers getDAPRepository instead of the default getDapRepository.
     */
    @get:JvmName("getDAPRepository")
    lateinit var dapRepository: DAPRepository
        private set

    lateinit var prizeGameRepository: PrizeGameRepository
        private set

    lateinit var prizeDrawRepository: PrizeDrawRepository
        private set

    lateinit var simpleRemoteDataRepository: SimpleRemoteDataRepository
        private set

    lateinit var prosuliRepository: ProsuliRepository
        private set

    lateinit var offersRepository: OffersRepository
        private set

    lateinit var paymentRepository: PaymentRepository
        private set

    lateinit var creditCardRepository: CreditCardRepository
        private set

    lateinit var handsetOffersRepository: HandsetOffersRepository
        private set

    /**
     * Builds every repository from the fields set by init. Order among repositories does not
     * matter, because none receives another repository; order matters only where a helper API or
     * mapper created in a local val must exist before the repository that takes it. Being private,
     * it runs only from init, and each run replaces every published instance.
     */
    private fun initializeRepositories(context: Context) {
        // This balance mapper goes only to balancesRepository; utilRepository is given a separate
        // instance further down.
        val entityBalanceMapper = EntityBalanceLocalMapper()

        // Besides api and gson, the balances repository receives the database, the IO dispatcher
        // and its mapper.
        balancesRepository = YtelBalancesRepository(
            api = api,
            gson = gson,
            appDb = appDb,
            ioDispatcher = ioDispatcher,
            entityBalanceLocalMapper = entityBalanceMapper)
        
        cardRepository = YtelCardRepository(
            api = api,
            gson = gson)
        
        // Created just before the contact repository and passed only to it.
        val entityContactMapper = EntityContactLocalMapper()
        contactRepository = YtelContactRepository(
            api = api,
            gson = gson,
            appDb = appDb,
            entityContactLocalMapper = entityContactMapper)
        
        employeeRepository = YtelEmployeeRepository(
            api = api,
            gson = gson)
        
        ssoInvoicesRepository = YtelSSOInvoicesRepository(
            api = api,
            gson = gson)
        
        // This account mapper is used only by accountRepository; the SSO login repository gets its
        // own instance below.
        val entityAccountMapper = EntityAccountLocalMapper()
        // accountRepository takes both the IO and main dispatchers plus the application scope,
        // along with the database, cookie manager and preferences.
        accountRepository = YtelAccountRepository(
            api = api,
            gson = gson,
            appScope = appScope,
            appDb = appDb,
            storedCookieManager = storedCookieManager,
            ytelPreferences = ytelPreferences,
            ioDispatcher = ioDispatcher,
            mainDispatcher = mainDispatcher,
            entityAccountLocalMapper = entityAccountMapper)
        
        // loginRepository is the only repository here that receives accountManagerV2.
        loginRepository = YtelLoginRepository(
            api = api,
            gson = gson,
            appDb = appDb,
            ytelPreferences = ytelPreferences,
            accountManagerV2 = accountManagerV2,
            storedCookieManager = storedCookieManager)
        
        servicesRepository = YtelServicesRepository(
            api = api,
            gson = gson)
        
        shopRepository = YtelShopRepository(
            api = api,
            gson = gson)
        
        // A second EntityAccountLocalMapper, separate from the one given to accountRepository.
        val entityAccountMapperSSO = EntityAccountLocalMapper()
        // The environment config store is fetched from EnvironmentConfigStoreFactory.getInstance()
        // at this moment rather than passed into init; this is also the only repository that
        // receives defaultDispatcher.
        ssoLoginRepository = YtelSSOLoginRepository(
            api = api,
            gson = gson,
            appDb = appDb,
            appScope = appScope,
            environmentConfigStore = EnvironmentConfigStoreFactory.getInstance(),
            ytelPreferences = ytelPreferences,
            storedCookieManager = storedCookieManager,
            defaultDispatcher = defaultDispatcher,
            ioDispatcher = ioDispatcher,
            mainDispatcher = mainDispatcher,
            entityAccountLocalMapper = entityAccountMapperSSO)
        
        topupRepository = YtelTopupRepository(
            api = api,
            gson = gson)
        
        val entityUserMapper = EntityUserLocalMapper()
        // userRepository gets the database and its own user mapper in addition to api and gson.
        userRepository = YtelUserRepository(
            api = api,
            gson = gson,
            appDb = appDb,
            entityUserLocalMapper = entityUserMapper)
        // Wraps the same api and gson (the latter passed positionally) and is handed only to
        // utilRepository.
        val textbookApi = TextbookApi(
            api = api,
            gson,
        )

        // utilRepository gets its own utility, balance and user mappers, three instances separate
        // from those given to balancesRepository and userRepository.
        val entityUtilityMapper = EntityUtilityLocalMapper()
        val entityBalancesMapper = EntityBalanceLocalMapper()
        val utilEntityUserMapper = EntityUserLocalMapper()
        // The largest constructor here: it combines database, scope, both IO and main dispatchers,
        // preferences, the textbook API and three mappers.
        utilRepository = YtelUtilRepository(
            api = api,
            gson = gson,
            appDb = appDb,
            appScope = appScope,
            ioDispatcher = ioDispatcher,
            mainDispatcher = mainDispatcher,
            ytelPreferences = ytelPreferences,
            textbookApi = textbookApi,
            entityUtilityLocalMapper = entityUtilityMapper,
            entityBalanceLocalMapper = entityBalancesMapper,
            entityUserLocalMapper = utilEntityUserMapper
            )
        
        // Of the dispatchers, insuranceRepository receives only mainDispatcher.
        insuranceRepository = YtelInsuranceRepository(
            api = api,
            gson = gson,
            mainDispatcher = mainDispatcher)
        
        roamingRepository = YtelRoamingRepository(
            api = api,
            gson = gson)
        
        // The IO dispatcher goes to the consent API wrapper, not to the consent repository itself,
        // which receives only api, gson and this wrapper.
        val consentApi = ConsentApi(
            gson = gson,
            api = api,
            ioDispatcher = ioDispatcher)
        
        consentRepository = YtelConsentRepository(
            api = api,
            gson = gson,
            consentApi = consentApi)
        
        parkingRepository = YtelParkingRepository(
            api = api,
            gson = gson)

        xtvRepository = YtelXtvRepository(
            api = api,
            gson = gson)

        // Helper API built from the shared api and gson; it must be created before
        // couponsRepository, which takes it.
        val couponsApi = CouponsApi(
            api = api,
            gson = gson
        )

        // couponsRepository also gets the application scope and the IO dispatcher.
        couponsRepository = YtelCouponsRepository(
            appScope = appScope,
            couponsApi = couponsApi,
            ioDispatcher = ioDispatcher,
            api = api,
            gson = gson
        )

        quizGameRepository = YtelQuizGameRepository(
            api = api,
            gson = gson
        )

        // Built before netvilleRepository, the only consumer of this wrapper.
        val netvilleApi = NetvilleApi(
            api = api,
            gson = gson
        )

        netvilleRepository = YtelNetvilleRepository(
            api = api,
            gson = gson,
            netvilleApi = netvilleApi,
            appScope = appScope,
            ioDispatcher = ioDispatcher
        )

        // Unlike the other helper APIs, throwAgbApi is not built here but comes from the value
        // stored by init.
        throwAgbRepository = YtelThrowAgbRepository(
            api = api,
            gson = gson,
            appScope = appScope,
            throwAgbApi = throwAgbApi
        )

        // speedtestRepository and prizeGameRepository receive the application scope but no
        // dispatcher.
        speedtestRepository = YtelSpeedtestRepository(
            api = api,
            gson = gson,
            appScope = appScope
        )

        dapRepository = YtelDAPRepository(
            api = api,
            gson = gson
        )

        prizeGameRepository = YtelPrizeGameRepository(
            api = api,
            gson = gson,
            appScope = appScope
        )

        // Created before prizeDrawRepository, which takes it as a constructor argument.
        val prizeDrawApi = PrizeDrawApi(
            api = api,
            gson = gson
        )

        // The parameter named dispatcher receives ioDispatcher.
        prizeDrawRepository = YtelPrizeDrawRepository(
            gson = gson,
            dispatcher = ioDispatcher,
            prizeDrawApi = prizeDrawApi,
            api = api
        )
        // simpleRemoteDataRepository receives the AssetManager taken from the Context rather than
        // the Context itself.
        val assetManager = context.assets
        simpleRemoteDataRepository = SimpleRemoteDataRepository(
            api = api,
            gson = gson,
            assets = assetManager
        )

        // prosuliRepository keeps the Context passed to init, so that Context stays reachable for
        // as long as this property holds the repository.
        prosuliRepository = YtelProsuliRepository(
            api = api,
            gson = gson,
            context = context,
            ioDispatcher = ioDispatcher,
        )

        offersRepository = YtelOffersRepository(
            api = api,
            gson = gson,
            appScope = appScope,
            ioDispatcher = ioDispatcher
        )

        // PaymentRepositoryImpl and CreditCardRepositoryImpl need only the shared api and gson.
        paymentRepository = PaymentRepositoryImpl(
            api = api,
            gson = gson
        )

        creditCardRepository = CreditCardRepositoryImpl(
            api = api,
            gson = gson
        )

        // As with prizeDrawRepository, the constructor parameter named dispatcher is given
        // ioDispatcher.
        handsetOffersRepository = YtelHandsetOffersRepository(
            api = api,
            gson = gson,
            dispatcher = ioDispatcher
        )
    }

    /**
     * Public entry point that must run before any repository or dependency field is read. It
     * stores all arguments except context in fields and then builds the repositories. For example,
     * reading RepositoryFactory.userRepository before this call throws
     * UninitializedPropertyAccessException. A second call overwrites every field and replaces all
     * repositories, while objects that already hold the old instances keep them.
     */
    fun init(
        context: Context,
        appDatabase: AppDatabase,
        gson: Gson,
        api: YtelService,
        appScope: CoroutineScope,
        ytelPreferences: YtelPreferencies,
        defaultDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
        throwAgbApi: ThrowAgbApi,
        storedCookieManager: StoredCookieManager,
        authProvider: AuthProvider,
        accountManagerV2: AccountManagerV2
    ) {
        // All fields must be assigned before initializeRepositories runs, because it reads them
        // and a lateinit field read while unassigned throws.
        this.appDb = appDatabase
        this.appScope = appScope
        this.gson = gson
        this.api = api
        this.ytelPreferences = ytelPreferences
        this.defaultDispatcher = defaultDispatcher
        this.ioDispatcher = ioDispatcher
        this.mainDispatcher = mainDispatcher
        this.throwAgbApi = throwAgbApi
        this.storedCookieManager = storedCookieManager
        this.authProvider = authProvider
        this.accountManagerV2 = accountManagerV2
        // context is not stored in a field; it is used only during this build step, for the asset
        // manager and for prosuliRepository.
        initializeRepositories(context)
    }
}
