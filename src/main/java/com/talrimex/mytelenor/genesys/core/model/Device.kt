/*
 * Describes a device by IMEI, manufacturer, model and type, with optional serial, material,
 * solution and TAC identifiers, a text list price and storage size.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so a Device can be put in an Intent or Bundle;
 * isNewDevice is nullable but defaults to false.
 */
@Parcelize
data class Device(
    val imei: String,
    val serialNumber: String?,
    val materialId: String?,
    val solId: String?,
    val tacCode: String?,
    val listPrice: String?,
    val manufacturer: String,
    val model: String,
    val internalStorageSize: Int?,
    val type: String,
    val isNewDevice: Boolean? = false
): Parcelable
