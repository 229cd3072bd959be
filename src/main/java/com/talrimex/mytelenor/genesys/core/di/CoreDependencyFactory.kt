/*
 * Deprecated global holder for an Otto bus and the preferences object. init must run before either
 * getter is read, since reading an unset lateinit field throws. The getters and init lock on the
 * same object, so a read never sees init half done.
 */
package com.talrimex.mytelenor.genesys.core.di

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.talrimex.mytelenor.genesys.core.YtelPreferencies

@Deprecated(
    message = "Use Hilt instead with constructor injection whenever possible, or with field injection when the class is created by the Android framework (e.g., Activity, Fragment)!"
)
object CoreDependencyFactory {

    @Volatile private lateinit var busInstance: Bus
    val bus: Bus
        @Synchronized get() = this.busInstance

    private lateinit var yettelPreferencesInstance: YtelPreferencies
    val yettelPreferences: YtelPreferencies
        @Synchronized get() = this.yettelPreferencesInstance

    @Synchronized
    fun init(yettelPreferences: YtelPreferencies) {
        this.yettelPreferencesInstance = yettelPreferences
        this.busInstance = object : Bus() {
            override fun post(event: Any) {
                // Every post is queued onto the main thread, so subscribers run there whichever
                // thread posted, and delivery happens after post returns.
                Handler(Looper.getMainLooper()).post {
                    super.post(event)
                }
            }
        }
    }
}
