/*
 * Writes environment configs through YtelPreferencies and reads them back through
 * EnvironmentProviderImpl, which wraps SpEnvironmentProvider over the same SharedPreferences with
 * a Gson codec. The assertions show that both sides agree on where the value is stored and how it
 * is encoded.
 */
package com.talrimex.mytelenor.genesys.local.preferences

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment
import com.talrimex.mytelenor.genesys.local.preferences.di.PreferencesModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentProviderTest {

    @Test
    fun networkLayerSeesTheEnvironmentTheAppSelected() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // A single SharedPreferences instance from PreferencesModule is shared by the writer and
        // the reader.
        val preferences = PreferencesModule.provideSharedPreferences(application)
        // The app's preferences and the network layer's provider (as PreferencesModule binds it) on one file.
        YtelPreferencies.init(preferences)
        val provider = EnvironmentProviderImpl(SpEnvironmentProvider(preferences, GsonEnvironmentConfigCodec()))
        // The fresh preferences hold no config yet, so the provider returns null.
        assertNull(provider.environment)

        YtelPreferencies.setEnvironmentConfig(Environment.UAT8.config)
        // The whole config is compared with equals after a round trip through the codec.
        assertEquals(Environment.UAT8.config, provider.environment)

        // A second write replaces the first, and only the name is checked.
        YtelPreferencies.setEnvironmentConfig(Environment.PROD.config)
        assertEquals("PROD", provider.environment?.name)
    }
}
