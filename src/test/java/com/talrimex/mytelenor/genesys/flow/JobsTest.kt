package com.talrimex.mytelenor.genesys.flow

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * What the job tests share: each job runs on a new device (the app's preferences object is given this test's empty
 * preferences) against the back end's state from its data files, and starts from the program's start: the test account
 * signs in, then the user's steps (or the job's deep link given to the signed-in app) reach its result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class JobsTest {

    @Before
    fun freshDevice() = YtelPreferencies.init(prefs())

    @After
    fun close() {
        ProgramStart.close()
        prefs().edit().clear().commit()
        // the back end's state from its data files again
        ProgramStart.stopBackend()
        ProgramStart.startBackend()
    }

    protected fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())

    /** The back end's whole state. */
    protected fun state(): JsonObject = JsonParser.parseString(URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/backend/state").readText()).asJsonObject

    companion object {
        const val LOGIN = "teszt@localhost:Teszt1234"

        @JvmStatic
        @BeforeClass
        fun startBackend() = ProgramStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ProgramStart.stopBackend()
    }
}
