/*
 * Bundles a named eSIM platform environment with its URL and organization as a Parcelable value.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.mellano.iot.mobile.esim.sdk.PlatformEnvironment
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties.
 */
@Parcelize
data class ESimEnvironmentConfig(
    val name: String,
    val url: String,
    val environment: PlatformEnvironment,
    val organization: String,
) : Parcelable
