/*
 * Declares eSIM operations: setup from an activity, a profile download check, profile activation,
 * and lifecycle-bound delivery of results, which may be null.
 */
package com.talrimex.mytelenor.genesys.core.service

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

interface ESimService {
    suspend fun activateProfile(
        carrierToken: String,
        msisdnInput: String,
        iccid: String,
        profileType: String
    ): Boolean

    suspend fun canDownloadProfile(): Boolean
    suspend fun initialize(activity: Activity)
    fun observeResult(
        lifecycleOwner: LifecycleOwner,
        completion: (ESimResult?) -> Unit
    )
}
