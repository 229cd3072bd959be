/*
 * Type-safe route for the device page graph's single landing destination.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.controller

import kotlinx.serialization.Serializable

sealed interface DevicePageRoute {
    @Serializable
    object DevicePageLanding : DevicePageRoute
}
