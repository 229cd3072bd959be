package com.talrimex.mytelenor.genesys.viewmodel.initialize

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.talrimex.mytelenor.genesys.app.YettelHmsApplication
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreImpl
import com.talrimex.mytelenor.genesys.core.localisation.LocalisationManagerImpl
import com.talrimex.mytelenor.genesys.core.localisation.TextBookLoaderImpl
import com.talrimex.mytelenor.genesys.core.manager.ResourceManagerImpl
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerImpl
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.TextbookApi
import com.talrimex.mytelenor.genesys.core.repository.YtelUtilRepository
import com.talrimex.mytelenor.genesys.core.usecase.GetAndSaveTextBookUseCase
import com.talrimex.mytelenor.genesys.local.mapper.balance.EntityBalanceLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.user.EntityUserLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.utility.EntityUtilityLocalMapper
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.usecase.CheckInternetConnectionUseCase
import com.talrimex.mytelenor.genesys.usecase.GetDynatraceEnvironmentConfigUseCase
import com.talrimex.mytelenor.genesys.usecase.IsForceUpdateRequiredUseCase
import com.talrimex.mytelenor.genesys.usecase.IsTermsOfUseAcceptedUseCase
import com.talrimex.mytelenor.genesys.usecase.LoadRemoteConfigUseCase
import com.talrimex.mytelenor.genesys.usecase.UpdateAppVersionUseCase
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The start's checks (InitializeViewModel.initialize) against the local back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitializeViewModelStartTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun initializeFollowsTheBackEndState() {
        BackendServer().start().use { server ->
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(
                connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also {
                    shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            )
            YtelPreferencies.init(context as Application)
            // Remote config as HmsApplication.onCreate sets it up; the AGConnect stand-in fetches from the server.
            val application = object : YettelHmsApplication {
                override val agConnectConfig: AGConnectConfig = AGConnectConfig.getInstance()
            }
            RemoteConfigManager.init(application, Dispatchers.IO)

            assertTrue(runInitialize(server) is InitState.SetupSdk)

            post(server.baseUrl + "backend/state", """{"maintenance": true}""")
            assertEquals(InitState.Maintenance, runInitialize(server))

            post(server.baseUrl + "backend/state", """{"maintenance": false, "appVersions": {"android": {"minimumVersion": "13.0.0"}}}""")
            assertEquals(InitState.ForceUpdate, runInitialize(server))
        }
    }

    private fun runInitialize(server: BackendServer): InitState {
        val defaultGson = GsonModule().provideDefaultGson()
        val apiGson = GsonModule().provideApiGson()
        val service = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(apiGson)).build().create(YtelService::class.java)
        val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val utilRepository = YtelUtilRepository(
            service, apiGson, appDb, CoroutineScope(SupervisorJob() + Dispatchers.IO), Dispatchers.IO, Dispatchers.Main,
            YtelPreferencies, TextbookApi(service, apiGson), EntityUtilityLocalMapper(), EntityBalanceLocalMapper(),
            EntityUserLocalMapper()
        )
        val localization = LocalisationManagerImpl(ResourceManagerImpl(context), TextBookLoaderImpl(context, defaultGson))
        val viewModel = InitializeViewModel(
            CheckInternetConnectionUseCase(context),
            IsTermsOfUseAcceptedUseCase(context, YtelPreferencies),
            YtelPreferencies,
            RemoteConfigManager,
            GetAndSaveTextBookUseCase(defaultGson, utilRepository, context, Dispatchers.IO, localization),
            LoadRemoteConfigUseCase(RemoteConfigManager),
            IsForceUpdateRequiredUseCase(RemoteConfigManager),
            UpdateAppVersionUseCase(RemoteConfigManager),
            ExceptionManagerImpl(YtelPreferencies),
            GetDynatraceEnvironmentConfigUseCase(EnvironmentConfigStoreImpl()),
        )
        viewModel.initialize()
        // viewModelScope runs on the main looper; the back-end calls finish on IO threads.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.initState.value == InitState.Idle && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        appDb.close()
        return viewModel.initState.value
    }

    private fun post(url: String, json: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }
}
