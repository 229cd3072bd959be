/*
 * Keeps one process-wide Gson, event bus and preferences object, all built together by the first
 * init call from the given SharedPreferences. Reading any of them before init throws
 * UninitializedPropertyAccessException. Later init calls do nothing, because the flag is checked
 * under the same lock that sets it.
 */
package com.talrimex.mytelenor.genesys.core

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.otto.Bus
import com.talrimex.mytelenor.genesys.core.network.adapter.DateTypeAdapter
import java.util.Date

object CoreDependencyFactory {

    // Middleware declarations
    @get:Synchronized
    @Volatile
    lateinit var gson: Gson
        private set

    @get:Synchronized
    @Volatile
    lateinit var bus: Bus
        private set

    // Preferences
    @get:Synchronized
    @Volatile
    lateinit var yettelPreferences: YtelPreferencies
        private set

    @Volatile
    private var isInited = false

    @Synchronized
    fun init(sharedPreferences: SharedPreferences) {
        if(!isInited) {
            // preferences
            YtelPreferencies.init(sharedPreferences)
            yettelPreferences = YtelPreferencies

            // Gson
            gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                .create()

            // Bus that always delivers events on the main thread
            bus = object: Bus() {
                // Each post is queued on the main looper, so subscribers run on the main thread
                // and post returns before any delivery happens.
                override fun post(event: Any?) {
                    Handler(Looper.getMainLooper()).post { super.post(event) }
                }
            }
            isInited = true
        }
    }

    fun getApiKey() = "YOUR_API_KEY"
}
