/*
 * Builds the app's generated Hilt singleton component by hand, giving it only the application
 * context module, and reads bindings through entry points. Two calls to provideAccountManager must
 * return the same object. The cookie handler entry point must produce a stored cookie manager, so
 * both bindings resolve in the graph.
 */
package com.talrimex.mytelenor.genesys.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.app.DaggerYtelApp_HiltComponents_SingletonC
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's dependency graph, as Hilt_YtelApp builds it, hands the same account manager to every caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingletonGraphTest {

    @Test
    fun graphSharesOneAccountManagerAndReachesTheStoredCookies() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val component = DaggerYtelApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(application))
            .build()
        // EntryPoints.get casts the component to the entry point interface, which Hilt has the
        // generated component implement.
        val entryPoint = EntryPoints.get(component, SSOLoginViewModelEntryPoint::class.java)
        assertSame(entryPoint.provideAccountManager(), entryPoint.provideAccountManager())
        assertNotNull(EntryPoints.get(component, CookieHandlerEntrypointModule::class.java).provideStoredCookieManager())
    }
}
