/*
 * Channel kinds; ParkingTransaction.channel holds one, or null when unknown.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

enum class ChannelType {
    SMS,
    APP,
    IVR,
    USSD
}
