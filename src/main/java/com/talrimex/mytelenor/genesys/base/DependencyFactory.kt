/*
 * Process-wide holder for an Android Context and a LocalisationManager built from it. Only the
 * first init call fills them, and reading either one before init throws
 * UninitializedPropertyAccessException.
 */
package com.talrimex.mytelenor.genesys.base

import android.annotation.SuppressLint
import android.content.Context
import com.talrimex.mytelenor.genesys.localisation.LocalisationManager

@SuppressLint("StaticFieldLeak")
object DependencyFactory {

    lateinit var localisationManager: LocalisationManager
        private set
    lateinit var context: Context
        private set

    @Volatile
    private var isInited = false

    fun getString(resource: Int): String {
        return context.getString(resource)
    }

    @Synchronized
    fun init(context: Context) {
        // The synchronized method together with the volatile flag makes concurrent first calls
        // create one LocalisationManager.
        if (!isInited) {
            this.context = context
            localisationManager = LocalisationManager(context)
            isInited = true
        }
    }
}
