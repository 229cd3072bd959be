/*
 * Parcelable vehicle identity of plate number, country code and fixed VehicleCategory, passed
 * between Android components.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BaseVehicle(
        val licensePlateNumber: String,
        val countryCode: String,
        val category: VehicleCategory
) : Parcelable
